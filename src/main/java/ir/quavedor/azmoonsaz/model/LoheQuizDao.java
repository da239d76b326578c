/*
 * Maps LoheQuiz objects to and from the ten-column lohe_quiz table, and adds a joined load that
 * fills a quiz and its LoheKindOfQuestion in one query. Column order is shared by the Property
 * ordinals, the bind indexes (ordinal plus one) and the cursor offsets in readEntity. The
 * DaoSession kept by the two-argument constructor is handed to each attached entity so its lazy
 * relation getters can query, and it also supplies the kind-of-question DAO for the join. loadDeep
 * builds its SQL from getSelectDeep, then reads one row through loadCurrentDeep.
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
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * DAO for table "lohe_quiz".
 */
public class LoheQuizDao extends AbstractDao<LoheQuiz, Long> {

    public static final String TABLENAME = "lohe_quiz";

    /**
     * Properties of entity LoheQuiz.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The Java field loheKindOfQuestionId is stored in the column lohe_kind_of_question, which
         * the deep join matches against lohe_kind_of_question.id.
         */
        public final static Property LoheKindOfQuestionId = new Property(1, Long.class, "loheKindOfQuestionId", false, "lohe_kind_of_question");
        public final static Property Name = new Property(2, String.class, "name", false, "name");
        public final static Property Geo = new Property(3, Integer.class, "geo", false, "geo");
        public final static Property Priod = new Property(4, Integer.class, "priod", false, "priod");
        public final static Property BeginYears = new Property(5, Integer.class, "beginYears", false, "begin_years");
        public final static Property Src = new Property(6, String.class, "src", false, "src");
        public final static Property Descr = new Property(7, String.class, "descr", false, "descr");
        public final static Property AllTime = new Property(8, Integer.class, "allTime", false, "all_time");
        public final static Property NumbersQuestions = new Property(9, Integer.class, "numbersQuestions", false, "numbers_questions");
    }

    /**
     * Set only by the two-argument constructor; used by attachEntity and the deep-load methods.
     */
    private DaoSession daoSession;

    public LoheQuizDao(DaoConfig config) {
        super(config);
    }

    public LoheQuizDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No FOREIGN KEY clause is declared, so lohe_kind_of_question is a plain INTEGER that
        // SQLite does not check against the other table.
        db.execSQL("CREATE TABLE " + constraint + "\"lohe_quiz\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"lohe_kind_of_question\" INTEGER," + // 1: loheKindOfQuestionId
                "\"name\" TEXT," + // 2: name
                "\"geo\" INTEGER," + // 3: geo
                "\"priod\" INTEGER," + // 4: priod
                "\"begin_years\" INTEGER," + // 5: beginYears
                "\"src\" TEXT," + // 6: src
                "\"descr\" TEXT," + // 7: descr
                "\"all_time\" INTEGER," + // 8: allTime
                "\"numbers_questions\" INTEGER);"); // 9: numbersQuestions
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lohe_quiz\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoheQuiz entity) {
        // Reset first because the statement is reused; any null field below skips its bind and
        // must end up as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long loheKindOfQuestionId = entity.getLoheKindOfQuestionId();
        if (loheKindOfQuestionId != null) {
            stmt.bindLong(2, loheKindOfQuestionId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Integer geo = entity.getGeo();
        if (geo != null) {
            // Integer fields are bound as long, which widens without loss; readEntity narrows them
            // back with getInt.
            stmt.bindLong(4, geo);
        }
 
        Integer priod = entity.getPriod();
        if (priod != null) {
            stmt.bindLong(5, priod);
        }
 
        Integer beginYears = entity.getBeginYears();
        if (beginYears != null) {
            stmt.bindLong(6, beginYears);
        }
 
        String src = entity.getSrc();
        if (src != null) {
            stmt.bindString(7, src);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(8, descr);
        }
 
        Integer allTime = entity.getAllTime();
        if (allTime != null) {
            stmt.bindLong(9, allTime);
        }
 
        Integer numbersQuestions = entity.getNumbersQuestions();
        if (numbersQuestions != null) {
            stmt.bindLong(10, numbersQuestions);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoheQuiz entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(LoheQuiz entity) {
        super.attachEntity(entity);
        // Injects the session after the base class attaches the entity, so getLoheKindOfQuestion
        // and getLessions work on quizzes this DAO attaches.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LoheQuiz readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL first so that numeric fields stay null instead of
        // reading as 0.
        LoheQuiz entity = new LoheQuiz( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // loheKindOfQuestionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // geo
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // priod
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // beginYears
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // src
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // descr
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // allTime
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // numbersQuestions
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoheQuiz entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoheKindOfQuestionId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGeo(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPriod(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setBeginYears(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSrc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAllTime(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setNumbersQuestions(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(LoheQuiz entity, long rowId) {
        // id is INTEGER PRIMARY KEY and so aliases SQLite's rowid; the insert's row id is the new
        // id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoheQuiz entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(LoheQuiz entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows in-place refresh of a loaded instance through the three-argument readEntity.
        return true;
    }

    /**
     * Cached SQL prefix for the joined query, built once on first use.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Quiz columns under alias T come first, then the kind-of-question columns under T0;
            // loadCurrentDeep relies on this order to split the row.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getLoheKindOfQuestionDao().getAllColumns());
            builder.append(" FROM lohe_quiz T");
            // LEFT JOIN keeps quizzes whose kind id is null or matches no row; the T0 columns are
            // then NULL.
            builder.append(" LEFT JOIN lohe_kind_of_question T0 ON T.\"lohe_kind_of_question\"=T0.\"id\"");
            // The trailing space lets callers append WHERE or other clauses directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    protected LoheQuiz loadCurrentDeep(Cursor cursor, boolean lock) {
        // Quiz columns start at offset 0; lock is passed through to the base class.
        LoheQuiz entity = loadCurrent(cursor, 0, lock);
        // The kind-of-question columns start right after the quiz columns: lohe_quiz has ten
        // columns, so they begin at cursor index 10.
        int offset = getAllColumns().length;

        LoheKindOfQuestion loheKindOfQuestion = loadCurrentOther(daoSession.getLoheKindOfQuestionDao(), cursor, offset);
        // Going through the setter marks the relation resolved for this id, so a later
        // getLoheKindOfQuestion call does not query again.
        entity.setLoheKindOfQuestion(loheKindOfQuestion);

        return entity;
    }

    public LoheQuiz loadDeep(Long key) {
        // Throws unless the table has exactly one primary-key column; lohe_quiz has only id.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds T."id"=? to the prefix; the key is passed as a bound string argument, not spliced
        // into the SQL.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);

        try {
            // No row means no quiz with that key, so null is returned.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }
}
