/*
 * Maps LoheSubtopics to and from the lohe_subtopics table, whose only column is the id primary
 * key. Writes bind that id, reads rebuild an entity from it, and an insert with no id gets one
 * back from updateKeyAfterInsert.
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
 * DAO for table "lohe_subtopics".
 */
public class LoheSubtopicsDao extends AbstractDao<LoheSubtopics, Long> {

    public static final String TABLENAME = "lohe_subtopics";

    /**
     * Properties of entity LoheSubtopics.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id is both the key and the sole column, at ordinal and cursor offset 0 and bind
         * index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
    }

    public LoheSubtopicsDao(DaoConfig config) {
        super(config);
    }

    public LoheSubtopicsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false this throws if the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"lohe_subtopics\" (" + //
                "\"id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lohe_subtopics\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoheSubtopics entity) {
        // Reset so that a null id leaves the parameter as SQL NULL rather than one bound for a
        // previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving a null id unbound lets SQLite pick the key, so inserting an empty entity
            // still creates a row.
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoheSubtopics entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoheSubtopics readEntity(Cursor cursor, int offset) {
        LoheSubtopics entity = new LoheSubtopics( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoheSubtopics entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(LoheSubtopics entity, long rowId) {
        // The row id SQLite returns is the new id, since an INTEGER PRIMARY KEY column aliases the
        // rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoheSubtopics entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(LoheSubtopics entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows refreshing an existing instance in place, though the id is the only field it can
        // change.
        return true;
    }
}
