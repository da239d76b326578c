/*
 * Maps LoheCourse objects to rows of the lohe_course table, which links a base-of-study row to a
 * lesson row through two nullable long columns. Each column's Property ordinal is also its cursor
 * offset and, plus one, its statement bind index, so the Properties list, createTable, bindValues
 * and both readEntity methods must keep the same column order. Entities attached through an
 * instance built with a session receive that session in attachEntity.
 * _queryLoheBaseOfStudy_Courses lazily builds one cached query that lists the courses for a given
 * base-of-study id.
 */
package ir.quavedor.azmoonsaz.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "lohe_course".
 */
public class LoheCourseDao extends AbstractDao<LoheCourse, Long> {

    public static final String TABLENAME = "lohe_course";

    /**
     * Properties of entity LoheCourse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set, so key-based loads, updates and deletes go
         * through the "id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The Java field name and the column name differ; raw SQL must use "lohe_base_of_study".
         * Ordinal 1 means cursor offset+1 and bind index 2.
         */
        public final static Property LoheBaseOfStudyId = new Property(1, Long.class, "loheBaseOfStudyId", false, "lohe_base_of_study");
        public final static Property LoheLessionId = new Property(2, Long.class, "loheLessionId", false, "lohe_lession");
    }

    /**
     * Stays null when the config-only constructor is used, and attachEntity then hands each entity
     * a null session.
     */
    private DaoSession daoSession;

    /**
     * Built once on first use by _queryLoheBaseOfStudy_Courses under this DAO's lock, then reused
     * by every later call.
     */
    private Query<LoheCourse> loheBaseOfStudy_CoursesQuery;

    public LoheCourseDao(DaoConfig config) {
        super(config);
    }

    public LoheCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "id" as INTEGER PRIMARY KEY makes it SQLite's rowid alias. A row inserted with
        // no bound id therefore gets a new rowid, which updateKeyAfterInsert copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"lohe_course\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"lohe_base_of_study\" INTEGER," + // 1: loheBaseOfStudyId
                "\"lohe_lession\" INTEGER);"); // 2: loheLessionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lohe_course\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoheCourse entity) {
        // Statements are reused and a null field is skipped below. Without the clear, a skipped
        // slot would keep the previous entity's value instead of being bound as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long loheBaseOfStudyId = entity.getLoheBaseOfStudyId();
        if (loheBaseOfStudyId != null) {
            stmt.bindLong(2, loheBaseOfStudyId);
        }
 
        Long loheLessionId = entity.getLoheLessionId();
        if (loheLessionId != null) {
            stmt.bindLong(3, loheLessionId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoheCourse entity) {
        // Wraps the Android statement so both overloads share one binding routine and one column
        // order.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(LoheCourse entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset+0, so the same reader works when this entity's columns start
        // partway through a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoheCourse readEntity(Cursor cursor, int offset) {
        LoheCourse entity = new LoheCourse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // loheBaseOfStudyId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // loheLessionId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoheCourse entity, int offset) {
        // Refills an existing instance in place instead of allocating one, using the same offsets
        // as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoheBaseOfStudyId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLoheLessionId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(LoheCourse entity, long rowId) {
        // Because id is the rowid alias, the rowid SQLite assigned is also the key, so the entity
        // can be updated or deleted by key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoheCourse entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(LoheCourse entity) {
        // Unlike getKey, this dereferences entity without a null check, so callers must pass a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "courses" to-many relationship of LoheBaseOfStudy. */
    public List<LoheCourse> _queryLoheBaseOfStudy_Courses(Long loheBaseOfStudyId) {
        // Only the one-time build is guarded; using the built query relies on the per-thread copy
        // below instead.
        synchronized (this) {
            if (loheBaseOfStudy_CoursesQuery == null) {
                QueryBuilder<LoheCourse> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0 in the WHERE clause; the real id is set
                // on each call below.
                queryBuilder.where(Properties.LoheBaseOfStudyId.eq(null));
                queryBuilder.orderRaw("T.'id' ASC");
                loheBaseOfStudy_CoursesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setting parameter 0
        // here does not disturb a call running on another thread.
        Query<LoheCourse> query = loheBaseOfStudy_CoursesQuery.forCurrentThread();
        query.setParameter(0, loheBaseOfStudyId);
        // Rows come back in ascending id order; for example, rows with ids 7, 3 and 12 that all
        // have loheBaseOfStudyId 5 are listed as 3, 7, 12.
        return query.list();
    }
}
