/*
 * Maps LoheLevel objects to and from the lohe_level table for the greenDAO base class. The column
 * order id, name, descr must agree in three places: the Property ordinals, the 1-based bind
 * indexes in bindValues, and the cursor offsets in readEntity. Writes go through bindValues, reads
 * through readKey and readEntity, and a fresh insert gets its id back through
 * updateKeyAfterInsert.
 */
package ir.quavedor.azmoonsaz.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "lohe_level".
 */
public class LoheLevelDao extends AbstractDao<LoheLevel, Long> {

    public static final String TABLENAME = "lohe_level";

    /**
     * Properties of entity LoheLevel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; each Property ordinal equals the cursor offset from the
         * row start and is one less than its bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Descr = new Property(2, String.class, "descr", false, "descr");
    }

    public LoheLevelDao(DaoConfig config) {
        super(config);
    }

    public LoheLevelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes the CREATE fail if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"lohe_level\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"descr\" TEXT);"); // 2: descr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lohe_level\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoheLevel entity) {
        // Clearing comes first because the statement is reused; a null field below skips its bind,
        // so it must fall back to SQL NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so SQLite assigns the INTEGER PRIMARY KEY itself on insert.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(3, descr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoheLevel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoheLevel readEntity(Cursor cursor, int offset) {
        // offset lets this entity's columns start partway along the cursor row, as in joined
        // queries; with offset 4, for example, name comes from column 5.
        LoheLevel entity = new LoheLevel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // descr
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoheLevel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(LoheLevel entity, long rowId) {
        // An INTEGER PRIMARY KEY column is SQLite's rowid, so the insert's row id is the new id
        // and is written back into the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoheLevel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(LoheLevel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class refresh an already loaded instance in place through the
        // three-argument readEntity.
        return true;
    }
}
