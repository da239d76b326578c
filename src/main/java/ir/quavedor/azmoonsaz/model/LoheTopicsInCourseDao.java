/*
 * Maps LoheTopicsInCourse objects to lohe_topics_in_course, whose lohe_course and lohe_topics
 * columns hold the course and topic ids and whose active column holds an integer flag. It binds
 * and reads the columns in the order id, course, topic, active. It also gives each attached entity
 * the DaoSession, so the entity's topic can be loaded lazily. A cached per-course query lists a
 * course's rows in id order.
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
 * DAO for table "lohe_topics_in_course".
 */
public class LoheTopicsInCourseDao extends AbstractDao<LoheTopicsInCourse, Long> {

    public static final String TABLENAME = "lohe_topics_in_course";

    /**
     * Properties of entity LoheTopicsInCourse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The Java property is loheCourseId but the column is lohe_course; QueryBuilder conditions
         * built from this Property use the column name.
         */
        public final static Property LoheCourseId = new Property(1, Long.class, "loheCourseId", false, "lohe_course");
        public final static Property LoheTopicsId = new Property(2, Long.class, "loheTopicsId", false, "lohe_topics");
        public final static Property Active = new Property(3, Integer.class, "active", false, "active");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * entities attached through attachEntity get no session, and their getLoheTopics throws.
     */
    private DaoSession daoSession;

    /**
     * Built on the first _queryLoheCourse_Topics call and reused afterwards, guarded by this DAO's
     * lock.
     */
    private Query<LoheTopicsInCourse> loheCourse_TopicsQuery;

    public LoheTopicsInCourseDao(DaoConfig config) {
        super(config);
    }

    public LoheTopicsInCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"lohe_topics_in_course\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"lohe_course\" INTEGER," + // 1: loheCourseId
                "\"lohe_topics\" INTEGER," + // 2: loheTopicsId
                "\"active\" INTEGER);"); // 3: active
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lohe_topics_in_course\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoheTopicsInCourse entity) {
        // Clears bindings from the last use of this statement, since null fields below stay
        // unbound and must end up NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long loheCourseId = entity.getLoheCourseId();
        if (loheCourseId != null) {
            stmt.bindLong(2, loheCourseId);
        }
 
        Long loheTopicsId = entity.getLoheTopicsId();
        if (loheTopicsId != null) {
            stmt.bindLong(3, loheTopicsId);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            // The Integer active flag is widened to long for the INTEGER column; readEntity reads
            // it back with getInt.
            stmt.bindLong(4, active);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoheTopicsInCourse entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(LoheTopicsInCourse entity) {
        // The base attach step runs first; then the entity receives the session that getLoheTopics
        // needs to load its topic.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoheTopicsInCourse readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + 0 to offset + 3 in the order of Properties, so changing the
        // table definition means changing these offsets too.
        LoheTopicsInCourse entity = new LoheTopicsInCourse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // loheCourseId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // loheTopicsId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // active
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoheTopicsInCourse entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoheCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLoheTopicsId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setActive(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(LoheTopicsInCourse entity, long rowId) {
        // Copies the generated SQLite row id into the entity when it was inserted without an id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoheTopicsInCourse entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(LoheTopicsInCourse entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "topics" to-many relationship of LoheCourse. */
    public List<LoheTopicsInCourse> _queryLoheCourse_Topics(Long loheCourseId) {
        // The lock lets only one thread build and store the shared query; later calls just find it
        // non-null.
        synchronized (this) {
            if (loheCourse_TopicsQuery == null) {
                QueryBuilder<LoheTopicsInCourse> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; each call fills it with the requested course
                // id before running the query.
                queryBuilder.where(Properties.LoheCourseId.eq(null));
                // T is the alias greenDAO's QueryBuilder gives the main table, so rows come back
                // in ascending id order.
                queryBuilder.orderRaw("T.'id' ASC");
                loheCourse_TopicsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance for this thread, so setting parameter 0 here
        // cannot change the course id that another thread is about to list.
        Query<LoheTopicsInCourse> query = loheCourse_TopicsQuery.forCurrentThread();
        query.setParameter(0, loheCourseId);
        return query.list();
    }
}
