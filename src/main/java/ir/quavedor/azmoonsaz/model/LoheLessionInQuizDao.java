/*
 * Maps LoheLessionInQuiz objects to the nine-column lohe_lession_in_quiz table, which points to a
 * quiz, a lesson and a level by id. Besides the per-column read and write methods, it passes its
 * session to each attached entity so the entity's lesson and level links can resolve. It also
 * serves the cached per-quiz query behind a quiz's lessons list, and it offers loadDeep, which
 * fetches a row together with its lesson and level in one LEFT JOIN query. getSelectDeep fixes the
 * joined column order that loadCurrentDeep walks by offset, so the two must change together.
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
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "lohe_lession_in_quiz".
 */
public class LoheLessionInQuizDao extends AbstractDao<LoheLessionInQuiz, Long> {

    public static final String TABLENAME = "lohe_lession_in_quiz";

    /**
     * Properties of entity LoheLessionInQuiz.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The field loheQuizId is stored in the column lohe_quiz, and _queryLoheQuiz_Lessions
         * filters on it.
         */
        public final static Property LoheQuizId = new Property(1, Long.class, "loheQuizId", false, "lohe_quiz");
        public final static Property LoheLessionId = new Property(2, Long.class, "loheLessionId", false, "lohe_lession");
        public final static Property Name = new Property(3, String.class, "name", false, "name");
        public final static Property Sublession = new Property(4, String.class, "sublession", false, "sublession");
        public final static Property Zarib = new Property(5, Integer.class, "zarib", false, "zarib");
        public final static Property TimeQuestions = new Property(6, Integer.class, "timeQuestions", false, "time_questions");
        public final static Property NumbersQuestions = new Property(7, Integer.class, "numbersQuestions", false, "numbers_questions");
        /**
         * The field levelId maps to the column lohe_level, which the deep select joins to
         * lohe_level."id".
         */
        public final static Property LevelId = new Property(8, Long.class, "levelId", false, "lohe_level");
    }

    /**
     * attachEntity and the deep-load methods both need this session; the deep-load methods
     * dereference it to reach the lesson and level DAOs, so they require the constructor that
     * takes a session.
     */
    private DaoSession daoSession;

    /**
     * Built once by _queryLoheQuiz_Lessions under this DAO's lock and reused afterwards.
     */
    private Query<LoheLessionInQuiz> loheQuiz_LessionsQuery;

    public LoheLessionInQuizDao(DaoConfig config) {
        super(config);
    }

    public LoheLessionInQuizDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three foreign-key columns are plain nullable INTEGERs with no REFERENCES clause, so
        // a row may hold an id that has no matching row; the deep select copes with this through
        // LEFT JOIN.
        db.execSQL("CREATE TABLE " + constraint + "\"lohe_lession_in_quiz\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"lohe_quiz\" INTEGER," + // 1: loheQuizId
                "\"lohe_lession\" INTEGER," + // 2: loheLessionId
                "\"name\" TEXT," + // 3: name
                "\"sublession\" TEXT," + // 4: sublession
                "\"zarib\" INTEGER," + // 5: zarib
                "\"time_questions\" INTEGER," + // 6: timeQuestions
                "\"numbers_questions\" INTEGER," + // 7: numbersQuestions
                "\"lohe_level\" INTEGER);"); // 8: levelId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lohe_lession_in_quiz\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoheLessionInQuiz entity) {
        // Clearing keeps each of the nine slots from holding the previous entity's value when the
        // matching field is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long loheQuizId = entity.getLoheQuizId();
        if (loheQuizId != null) {
            stmt.bindLong(2, loheQuizId);
        }
 
        Long loheLessionId = entity.getLoheLessionId();
        if (loheLessionId != null) {
            stmt.bindLong(3, loheLessionId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String sublession = entity.getSublession();
        if (sublession != null) {
            stmt.bindString(5, sublession);
        }
 
        Integer zarib = entity.getZarib();
        if (zarib != null) {
            stmt.bindLong(6, zarib);
        }
 
        Integer timeQuestions = entity.getTimeQuestions();
        if (timeQuestions != null) {
            stmt.bindLong(7, timeQuestions);
        }
 
        Integer numbersQuestions = entity.getNumbersQuestions();
        if (numbersQuestions != null) {
            stmt.bindLong(8, numbersQuestions);
        }
 
        Long levelId = entity.getLevelId();
        if (levelId != null) {
            // Index 9 is the last slot and matches ordinal 8 of LevelId.
            stmt.bindLong(9, levelId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoheLessionInQuiz entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(LoheLessionInQuiz entity) {
        super.attachEntity(entity);
        // Gives each entity this DAO's session so that its getLoheLession and getLevel calls can
        // load the related rows.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoheLessionInQuiz readEntity(Cursor cursor, int offset) {
        // Maps columns offset+0 through offset+8 in Properties order; loadCurrentDeep reads this
        // part at offset 0.
        LoheLessionInQuiz entity = new LoheLessionInQuiz( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // loheQuizId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // loheLessionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sublession
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // zarib
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timeQuestions
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // numbersQuestions
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // levelId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoheLessionInQuiz entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoheQuizId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLoheLessionId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSublession(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setZarib(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimeQuestions(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setNumbersQuestions(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLevelId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(LoheLessionInQuiz entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoheLessionInQuiz entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(LoheLessionInQuiz entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "lessions" to-many relationship of LoheQuiz. */
    public List<LoheLessionInQuiz> _queryLoheQuiz_Lessions(Long loheQuizId) {
        synchronized (this) {
            if (loheQuiz_LessionsQuery == null) {
                QueryBuilder<LoheLessionInQuiz> queryBuilder = queryBuilder();
                // This is a placeholder for slot 0; the real quiz id is set on each call below.
                queryBuilder.where(Properties.LoheQuizId.eq(null));
                queryBuilder.orderRaw("T.'id' ASC");
                loheQuiz_LessionsQuery = queryBuilder.build();
            }
        }
        // A per-thread copy, so the parameter set next stays local to the calling thread.
        Query<LoheLessionInQuiz> query = loheQuiz_LessionsQuery.forCurrentThread();
        query.setParameter(0, loheQuizId);
        // Returns the lessons of one quiz in ascending id order.
        return query.list();
    }

    /**
     * Caches the deep SELECT text. getSelectDeep builds it on first use, and nothing here resets
     * it.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        // This check is not synchronized, so two threads may both build the text, but both produce
        // the same string.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // The order matters: T's own columns come first, then T0 for the lesson, then T1 for
            // the level, and loadCurrentDeep reads them by offset in exactly this order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getLoheLessionDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getLoheLevelDao().getAllColumns());
            builder.append(" FROM lohe_lession_in_quiz T");
            // LEFT JOIN keeps the row when lohe_lession is NULL or matches nothing; in that case
            // the T0 columns come back NULL.
            builder.append(" LEFT JOIN lohe_lession T0 ON T.\"lohe_lession\"=T0.\"id\"");
            builder.append(" LEFT JOIN lohe_level T1 ON T.\"lohe_level\"=T1.\"id\"");
            // The trailing space lets loadDeep append "WHERE ..." directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    protected LoheLessionInQuiz loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads this entity's own columns from offset 0, and passes lock through to loadCurrent.
        LoheLessionInQuiz entity = loadCurrent(cursor, 0, lock);
        // With nine Properties columns, the lesson's columns start at offset 9.
        int offset = getAllColumns().length;

        LoheLession loheLession = loadCurrentOther(daoSession.getLoheLessionDao(), cursor, offset);
        // setLoheLession also sets loheLessionId from the loaded object's id and marks it as
        // resolved, so a later getLoheLession does not query. If no lesson object is produced,
        // loheLessionId becomes null.
        entity.setLoheLession(loheLession);
        // Skips past the lesson's five columns: 9 + 5 = 14 is where the level's columns begin.
        offset += daoSession.getLoheLessionDao().getAllColumns().length;

        LoheLevel level = loadCurrentOther(daoSession.getLoheLevelDao(), cursor, offset);
        // setLevel likewise overwrites levelId with the loaded level's id, or with null.
        entity.setLevel(level);

        return entity;
    }

    public LoheLessionInQuiz loadDeep(Long key) {
        // Checks that the entity has exactly one primary-key column, which the single key argument
        // below relies on.
        assertSinglePk();
        if (key == null) {
            // A null key returns null without running a query.
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a ? placeholder on T's primary-key column.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        // rawQuery accepts only string arguments; the INTEGER affinity of the id column lets the
        // text "5" match the stored 5.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);

        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                // When no row has this key, the result is null.
                return null;
            } else if (!cursor.isLast()) {
                // More than one row for a single key is treated as an error rather than silently
                // taking the first row.
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every exit after the query, including the exception thrown
            // above.
            cursor.close();
        }
    }
}
