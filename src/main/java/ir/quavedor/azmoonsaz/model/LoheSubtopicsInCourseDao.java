/*
 * Maps LoheSubtopicsInCourse objects to the single-column lohe_subtopics_in_course table through
 * greenDAO's AbstractDao. The static createTable and dropTable build and remove the table.
 * bindValues feeds an entity's id into insert and update statements. readKey and both readEntity
 * forms turn a cursor row back into a key or an entity. After an insert assigns an id,
 * updateKeyAfterInsert writes the SQLite row id back into the entity.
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
 * DAO for table "lohe_subtopics_in_course".
 */
public class LoheSubtopicsInCourseDao extends AbstractDao<LoheSubtopicsInCourse, Long> {

    public static final String TABLENAME = "lohe_subtopics_in_course";

    /**
     * Properties of entity LoheSubtopicsInCourse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are column ordinal 0, Java type, property name, primary-key flag and column
         * name; the ordinal must match the cursor offsets that readKey and readEntity use.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
    }

    public LoheSubtopicsInCourseDao(DaoConfig config) {
        super(config);
    }

    public LoheSubtopicsInCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"lohe_subtopics_in_course\" (" + //
                "\"id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lohe_subtopics_in_course\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoheSubtopicsInCourse entity) {
        // The statement may be reused across entities, so old bindings are cleared first; a null
        // id then stays unbound, leaving NULL so SQLite picks the INTEGER PRIMARY KEY value
        // itself.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoheSubtopicsInCourse entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: 0 for plain loads, later for
        // joined queries; the id sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoheSubtopicsInCourse readEntity(Cursor cursor, int offset) {
        LoheSubtopicsInCourse entity = new LoheSubtopicsInCourse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoheSubtopicsInCourse entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(LoheSubtopicsInCourse entity, long rowId) {
        // After an insert with a null id, SQLite's row id is the generated primary key, so it is
        // copied into the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoheSubtopicsInCourse entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(LoheSubtopicsInCourse entity) {
        // Unlike getKey, this reads entity directly, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
