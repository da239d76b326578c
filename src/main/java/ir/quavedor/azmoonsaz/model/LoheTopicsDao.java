/*
 * Maps LoheTopics objects to the lohe_topics table, which has an INTEGER PRIMARY KEY id and a TEXT
 * name, following greenDAO's AbstractDao contract. Writes go through bindValues, which puts id at
 * statement index 1 and name at index 2. Reads go through readKey and both readEntity forms, which
 * take id at the cursor offset and name one column after it. LoheTopicsInCourse loads these rows
 * through this DAO when it resolves its topic.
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
 * DAO for table "lohe_topics".
 */
public class LoheTopicsDao extends AbstractDao<LoheTopics, Long> {

    public static final String TABLENAME = "lohe_topics";

    /**
     * Properties of entity LoheTopics.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Ordinal 1 puts the name column right after id, matching cursor offset + 1 in readEntity
         * and bind index 2 in bindValues.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "name");
    }

    public LoheTopicsDao(DaoConfig config) {
        super(config);
    }

    public LoheTopicsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"lohe_topics\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"name\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lohe_topics\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoheTopics entity) {
        // Bindings left from a previous entity are cleared first, because null fields are skipped
        // below and would otherwise keep the older values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoheTopics entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoheTopics readEntity(Cursor cursor, int offset) {
        // Builds a new object from the row; the other readEntity overload refreshes an existing
        // object using the same column order.
        LoheTopics entity = new LoheTopics( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoheTopics entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(LoheTopics entity, long rowId) {
        // Copies the row id that SQLite generated for a null id into the entity, so later updates
        // and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoheTopics entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(LoheTopics entity) {
        // Requires a non-null entity, since it calls getId without the null check that getKey
        // makes.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
