/*
 * Maps rows of the lohe_questions table to LoheQuestions objects and back for greenDAO, whose base
 * class calls the bind, read and key methods here during inserts, updates and loads. Several text
 * columns are run through an AES decryption step when rows are read, and a value that does not
 * decrypt passes through unchanged. The deep-load methods build one SELECT that LEFT JOINs ten
 * related tables, then split each wide cursor row into the question and its related entities by
 * walking column offsets in join order. Deep loading and entity attachment both rely on the
 * DaoSession given to the two-argument constructor.
 */
package ir.quavedor.azmoonsaz.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * DAO for table "lohe_questions".
*/
public class LoheQuestionsDao extends AbstractDao<LoheQuestions, Long> {

    /**
     * Table name used in the SQL of createTable, dropTable and the deep SELECT, which all spell it
     * out literally as well, so a rename must touch every one of them.
     */
    public static final String TABLENAME = "lohe_questions";

    /**
     * Properties of entity LoheQuestions.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, and it must equal the column's position
         * in createTable and its cursor index in readEntity; bindValues uses ordinal + 1 because
         * statement parameters are 1-based. Id is the only property flagged as primary key (fourth
         * argument true).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The Java property name and the column name differ here (loheKindOfQuestionId vs
         * lohe_kind_of_question); QueryBuilder conditions use the column name, which getSelectDeep
         * also joins on.
         */
        public final static Property LoheKindOfQuestionId = new Property(1, Long.class, "loheKindOfQuestionId", false, "lohe_kind_of_question");
        public final static Property Province = new Property(2, String.class, "province", false, "province");
        public final static Property LoheLevelId = new Property(3, Long.class, "loheLevelId", false, "lohe_level");
        public final static Property LoheFieldOfStudyId = new Property(4, Long.class, "loheFieldOfStudyId", false, "lohe_field_of_study");
        public final static Property LoheBaseOfStudyId = new Property(5, Long.class, "loheBaseOfStudyId", false, "lohe_base_of_study");
        public final static Property LoheCourseId = new Property(6, Long.class, "loheCourseId", false, "lohe_course");
        public final static Property LoheTopicsInCourseId = new Property(7, Long.class, "loheTopicsInCourseId", false, "lohe_topics_in_course");
        public final static Property LoheSubtopicsInCourseId = new Property(8, Long.class, "loheSubtopicsInCourseId", false, "lohe_subtopics_in_course");
        public final static Property LoheTopicsId = new Property(9, Long.class, "loheTopicsId", false, "lohe_topics");
        public final static Property LoheSubtopicsId = new Property(10, Long.class, "loheSubtopicsId", false, "lohe_subtopics");
        public final static Property Name = new Property(11, String.class, "name", false, "name");
        public final static Property NAnswer = new Property(12, Integer.class, "nAnswer", false, "n_answer");
        public final static Property Alter1 = new Property(13, String.class, "alter1", false, "alter_1");
        public final static Property Alter2 = new Property(14, String.class, "alter2", false, "alter_2");
        public final static Property Alter3 = new Property(15, String.class, "alter3", false, "alter_3");
        public final static Property Alter4 = new Property(16, String.class, "alter4", false, "alter_4");
        public final static Property Alter5 = new Property(17, String.class, "alter5", false, "alter_5");
        public final static Property Alter6 = new Property(18, String.class, "alter6", false, "alter_6");
        public final static Property SAnswer = new Property(19, Integer.class, "sAnswer", false, "s_answer");
        public final static Property CAnswer = new Property(20, String.class, "cAnswer", false, "c_answer");
        public final static Property DateOfQuestion = new Property(21, String.class, "dateOfQuestion", false, "date_of_question");
        public final static Property TimeOfQuestion = new Property(22, String.class, "timeOfQuestion", false, "time_of_question");
        public final static Property Descr = new Property(23, String.class, "descr", false, "descr");
        public final static Property FosUser = new Property(24, Integer.class, "fosUser", false, "fos_user");
        public final static Property Code = new Property(25, String.class, "code", false, "code");
        public final static Property Grade = new Property(26, String.class, "grade", false, "grade");
        public final static Property LoheLessionId = new Property(27, Long.class, "loheLessionId", false, "lohe_lession");
        public final static Property NumberLine = new Property(28, Integer.class, "numberLine", false, "number_line");
        public final static Property ModifiedAt = new Property(29, String.class, "modifiedAt", false, "modified_at");
        public final static Property Tip = new Property(30, String.class, "tip", false, "tip");
        public final static Property Priod = new Property(31, Integer.class, "priod", false, "priod");
        /**
         * Ordinal 32 is the last, so a row has 33 columns; loadCurrentDeep relies on that count
         * via getAllColumns().length to find where the first joined table's columns start.
         */
        public final static Property Myorder = new Property(32, Integer.class, "myorder", false, "myorder");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity passes null to every loaded entity.
     */
    private DaoSession daoSession;

    /**
     * The key text is not used directly as the AES key; decrypt hashes it first to get key bytes
     * of the right length.
     */
    private static final String ENCRYPTION_KEY = "ENCRYPTION_KEY_PLACEHOLDER";
    /**
     * One IV shared by every decrypt call, so no IV needs to be stored alongside each encrypted
     * column value.
     */
    private static byte[] iv = "0000000000000000".getBytes();

    /** Decrypts a hex-encoded AES value; returns the input unchanged if decryption fails. */
    private static String decrypt(String str){
        // Any exception in this block, from hex parsing, key setup or the cipher itself, falls
        // through to returning the input, so plain-text values stored in these columns are still
        // readable.
        try {
            // Key material is rebuilt on every call, so each decrypted column pays for a SHA-256
            // hash and a fresh Cipher instance.
            byte[] key = ENCRYPTION_KEY.getBytes("utf-8");
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // SHA-256 always yields 32 bytes, whatever the key text's length, which makes the
            // SecretKeySpec a 256-bit AES key.
            key = sha.digest(key);

            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");

            // CBC with PKCS5 padding: the ciphertext length must be a multiple of the 16-byte AES
            // block, otherwise doFinal throws and the raw input is returned.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));

            // The stored value is hex text, two characters per byte; an odd-length string or a
            // non-hex character such as "g" makes decodeHex throw, so plain text like a question's
            // wording reaches the catch and comes back unchanged.
            byte[] bytes = cipher.doFinal(Hex.decodeHex(str.toCharArray()));

            // Decrypted bytes are turned into a String with the platform default charset, not the
            // UTF-8 used for the key.
            return new String(bytes);
        } catch (Exception e) {
        }

        // Reached only when decryption threw; a null str would also end here, but readEntity never
        // passes null since it checks isNull first.
        return str;
    }

    /**
     * Builds a DAO without a session; deep loading and getSelectDeep need daoSession, so this form
     * only suits flat reads and writes.
     */
    public LoheQuestionsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session because getSelectDeep and loadCurrentDeep fetch the
     * related DAOs from it.
     */
    public LoheQuestionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes each column's index: it must match the Property ordinals, the
        // bind indexes in bindValues and the cursor offsets in readEntity. The id column is
        // INTEGER PRIMARY KEY, so SQLite uses it as the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"lohe_questions\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"lohe_kind_of_question\" INTEGER," + // 1: loheKindOfQuestionId
                "\"province\" TEXT," + // 2: province
                "\"lohe_level\" INTEGER," + // 3: loheLevelId
                "\"lohe_field_of_study\" INTEGER," + // 4: loheFieldOfStudyId
                "\"lohe_base_of_study\" INTEGER," + // 5: loheBaseOfStudyId
                "\"lohe_course\" INTEGER," + // 6: loheCourseId
                "\"lohe_topics_in_course\" INTEGER," + // 7: loheTopicsInCourseId
                "\"lohe_subtopics_in_course\" INTEGER," + // 8: loheSubtopicsInCourseId
                "\"lohe_topics\" INTEGER," + // 9: loheTopicsId
                "\"lohe_subtopics\" INTEGER," + // 10: loheSubtopicsId
                "\"name\" TEXT," + // 11: name
                "\"n_answer\" INTEGER," + // 12: nAnswer
                "\"alter_1\" TEXT," + // 13: alter1
                "\"alter_2\" TEXT," + // 14: alter2
                "\"alter_3\" TEXT," + // 15: alter3
                "\"alter_4\" TEXT," + // 16: alter4
                "\"alter_5\" TEXT," + // 17: alter5
                "\"alter_6\" TEXT," + // 18: alter6
                "\"s_answer\" INTEGER," + // 19: sAnswer
                "\"c_answer\" TEXT," + // 20: cAnswer
                "\"date_of_question\" TEXT," + // 21: dateOfQuestion
                "\"time_of_question\" TEXT," + // 22: timeOfQuestion
                "\"descr\" TEXT," + // 23: descr
                "\"fos_user\" INTEGER," + // 24: fosUser
                "\"code\" TEXT," + // 25: code
                "\"grade\" TEXT," + // 26: grade
                "\"lohe_lession\" INTEGER," + // 27: loheLessionId
                "\"number_line\" INTEGER," + // 28: numberLine
                "\"modified_at\" TEXT," + // 29: modifiedAt
                "\"tip\" TEXT," + // 30: tip
                "\"priod\" INTEGER," + // 31: priod
                "\"myorder\" INTEGER);"); // 32: myorder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lohe_questions\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from an entity; parameter n holds the property with
     * ordinal n - 1, for example name (ordinal 11) goes to parameter 12.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LoheQuestions entity) {
        // Statements are reused across entities, so bindings must be cleared first; a null field
        // is simply skipped and the parameter then stays NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which makes SQLite assign a new rowid on insert;
            // updateKeyAfterInsert then copies it back into the entity.
            stmt.bindLong(1, id);
        }
 
        Long loheKindOfQuestionId = entity.getLoheKindOfQuestionId();
        if (loheKindOfQuestionId != null) {
            stmt.bindLong(2, loheKindOfQuestionId);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            // String fields are bound exactly as the entity holds them; this method applies no
            // transformation to any column.
            stmt.bindString(3, province);
        }
 
        Long loheLevelId = entity.getLoheLevelId();
        if (loheLevelId != null) {
            stmt.bindLong(4, loheLevelId);
        }
 
        Long loheFieldOfStudyId = entity.getLoheFieldOfStudyId();
        if (loheFieldOfStudyId != null) {
            stmt.bindLong(5, loheFieldOfStudyId);
        }
 
        Long loheBaseOfStudyId = entity.getLoheBaseOfStudyId();
        if (loheBaseOfStudyId != null) {
            stmt.bindLong(6, loheBaseOfStudyId);
        }
 
        Long loheCourseId = entity.getLoheCourseId();
        if (loheCourseId != null) {
            stmt.bindLong(7, loheCourseId);
        }
 
        Long loheTopicsInCourseId = entity.getLoheTopicsInCourseId();
        if (loheTopicsInCourseId != null) {
            stmt.bindLong(8, loheTopicsInCourseId);
        }
 
        Long loheSubtopicsInCourseId = entity.getLoheSubtopicsInCourseId();
        if (loheSubtopicsInCourseId != null) {
            stmt.bindLong(9, loheSubtopicsInCourseId);
        }
 
        Long loheTopicsId = entity.getLoheTopicsId();
        if (loheTopicsId != null) {
            stmt.bindLong(10, loheTopicsId);
        }
 
        Long loheSubtopicsId = entity.getLoheSubtopicsId();
        if (loheSubtopicsId != null) {
            stmt.bindLong(11, loheSubtopicsId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(12, name);
        }
 
        Integer nAnswer = entity.getNAnswer();
        if (nAnswer != null) {
            // Integer fields are widened to long by bindLong, since SQLite stores all integers as
            // 64-bit values.
            stmt.bindLong(13, nAnswer);
        }
 
        String alter1 = entity.getAlter1();
        if (alter1 != null) {
            stmt.bindString(14, alter1);
        }
 
        String alter2 = entity.getAlter2();
        if (alter2 != null) {
            stmt.bindString(15, alter2);
        }
 
        String alter3 = entity.getAlter3();
        if (alter3 != null) {
            stmt.bindString(16, alter3);
        }
 
        String alter4 = entity.getAlter4();
        if (alter4 != null) {
            stmt.bindString(17, alter4);
        }
 
        String alter5 = entity.getAlter5();
        if (alter5 != null) {
            stmt.bindString(18, alter5);
        }
 
        String alter6 = entity.getAlter6();
        if (alter6 != null) {
            stmt.bindString(19, alter6);
        }
 
        Integer sAnswer = entity.getSAnswer();
        if (sAnswer != null) {
            stmt.bindLong(20, sAnswer);
        }
 
        String cAnswer = entity.getCAnswer();
        if (cAnswer != null) {
            stmt.bindString(21, cAnswer);
        }
 
        String dateOfQuestion = entity.getDateOfQuestion();
        if (dateOfQuestion != null) {
            stmt.bindString(22, dateOfQuestion);
        }
 
        Integer timeOfQuestion = entity.getTimeOfQuestion();
        if (timeOfQuestion != null) {
            stmt.bindLong(23, timeOfQuestion);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(24, descr);
        }
 
        Integer fosUser = entity.getFosUser();
        if (fosUser != null) {
            stmt.bindLong(25, fosUser);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(26, code);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(27, grade);
        }
 
        Long loheLessionId = entity.getLoheLessionId();
        if (loheLessionId != null) {
            stmt.bindLong(28, loheLessionId);
        }
 
        Integer numberLine = entity.getNumberLine();
        if (numberLine != null) {
            stmt.bindLong(29, numberLine);
        }
 
        String modifiedAt = entity.getModifiedAt();
        if (modifiedAt != null) {
            stmt.bindString(30, modifiedAt);
        }
 
        String tip = entity.getTip();
        if (tip != null) {
            stmt.bindString(31, tip);
        }
 
        Integer priod = entity.getPriod();
        if (priod != null) {
            stmt.bindLong(32, priod);
        }
 
        Integer myorder = entity.getMyorder();
        if (myorder != null) {
            stmt.bindLong(33, myorder);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for code paths that use Android's
     * SQLiteStatement directly; both methods must be kept identical, in order and in indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoheQuestions entity) {
        // Clears earlier bindings for the same reason as the other overload, so skipped null
        // fields end up NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long loheKindOfQuestionId = entity.getLoheKindOfQuestionId();
        if (loheKindOfQuestionId != null) {
            stmt.bindLong(2, loheKindOfQuestionId);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(3, province);
        }
 
        Long loheLevelId = entity.getLoheLevelId();
        if (loheLevelId != null) {
            stmt.bindLong(4, loheLevelId);
        }
 
        Long loheFieldOfStudyId = entity.getLoheFieldOfStudyId();
        if (loheFieldOfStudyId != null) {
            stmt.bindLong(5, loheFieldOfStudyId);
        }
 
        Long loheBaseOfStudyId = entity.getLoheBaseOfStudyId();
        if (loheBaseOfStudyId != null) {
            stmt.bindLong(6, loheBaseOfStudyId);
        }
 
        Long loheCourseId = entity.getLoheCourseId();
        if (loheCourseId != null) {
            stmt.bindLong(7, loheCourseId);
        }
 
        Long loheTopicsInCourseId = entity.getLoheTopicsInCourseId();
        if (loheTopicsInCourseId != null) {
            stmt.bindLong(8, loheTopicsInCourseId);
        }
 
        Long loheSubtopicsInCourseId = entity.getLoheSubtopicsInCourseId();
        if (loheSubtopicsInCourseId != null) {
            stmt.bindLong(9, loheSubtopicsInCourseId);
        }
 
        Long loheTopicsId = entity.getLoheTopicsId();
        if (loheTopicsId != null) {
            stmt.bindLong(10, loheTopicsId);
        }
 
        Long loheSubtopicsId = entity.getLoheSubtopicsId();
        if (loheSubtopicsId != null) {
            stmt.bindLong(11, loheSubtopicsId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(12, name);
        }
 
        Integer nAnswer = entity.getNAnswer();
        if (nAnswer != null) {
            stmt.bindLong(13, nAnswer);
        }
 
        String alter1 = entity.getAlter1();
        if (alter1 != null) {
            stmt.bindString(14, alter1);
        }
 
        String alter2 = entity.getAlter2();
        if (alter2 != null) {
            stmt.bindString(15, alter2);
        }
 
        String alter3 = entity.getAlter3();
        if (alter3 != null) {
            stmt.bindString(16, alter3);
        }
 
        String alter4 = entity.getAlter4();
        if (alter4 != null) {
            stmt.bindString(17, alter4);
        }
 
        String alter5 = entity.getAlter5();
        if (alter5 != null) {
            stmt.bindString(18, alter5);
        }
 
        String alter6 = entity.getAlter6();
        if (alter6 != null) {
            stmt.bindString(19, alter6);
        }
 
        Integer sAnswer = entity.getSAnswer();
        if (sAnswer != null) {
            stmt.bindLong(20, sAnswer);
        }
 
        String cAnswer = entity.getCAnswer();
        if (cAnswer != null) {
            stmt.bindString(21, cAnswer);
        }
 
        String dateOfQuestion = entity.getDateOfQuestion();
        if (dateOfQuestion != null) {
            stmt.bindString(22, dateOfQuestion);
        }
 
        Integer timeOfQuestion = entity.getTimeOfQuestion();
        if (timeOfQuestion != null) {
            stmt.bindLong(23, timeOfQuestion);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(24, descr);
        }
 
        Integer fosUser = entity.getFosUser();
        if (fosUser != null) {
            stmt.bindLong(25, fosUser);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(26, code);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(27, grade);
        }
 
        Long loheLessionId = entity.getLoheLessionId();
        if (loheLessionId != null) {
            stmt.bindLong(28, loheLessionId);
        }
 
        Integer numberLine = entity.getNumberLine();
        if (numberLine != null) {
            stmt.bindLong(29, numberLine);
        }
 
        String modifiedAt = entity.getModifiedAt();
        if (modifiedAt != null) {
            stmt.bindString(30, modifiedAt);
        }
 
        String tip = entity.getTip();
        if (tip != null) {
            stmt.bindString(31, tip);
        }
 
        Integer priod = entity.getPriod();
        if (priod != null) {
            stmt.bindLong(32, priod);
        }
 
        Integer myorder = entity.getMyorder();
        if (myorder != null) {
            stmt.bindLong(33, myorder);
        }
    }

    /**
     * Runs when the base class takes an entity under its management; handing over the session lets
     * the entity resolve its related objects later.
     */
    @Override
    protected final void attachEntity(LoheQuestions entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is the first column of this table's block, so offset + 0 works both for plain
     * queries (offset 0) and for a block inside a wider joined row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from this table's 33 columns starting at offset; loadCurrentDeep calls
     * this through the base class with offset 0, then reads the joined tables after it.
     */
    @Override    
    public LoheQuestions readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because getLong and getInt return 0 for SQL
        // NULL, which would turn a missing value into 0. The arguments must follow the entity
        // constructor's parameter order.
        LoheQuestions entity = new LoheQuestions( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // loheKindOfQuestionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // province
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // loheLevelId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // loheFieldOfStudyId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // loheBaseOfStudyId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // loheCourseId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // loheTopicsInCourseId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // loheSubtopicsInCourseId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // loheTopicsId
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // loheSubtopicsId
            cursor.isNull(offset + 11) ? null : decrypt(cursor.getString(offset + 11)), // name
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // nAnswer
            cursor.isNull(offset + 13) ? null : decrypt(cursor.getString(offset + 13)), // alter1
            cursor.isNull(offset + 14) ? null : decrypt(cursor.getString(offset + 14)), // alter2
            cursor.isNull(offset + 15) ? null : decrypt(cursor.getString(offset + 15)), // alter3
            cursor.isNull(offset + 16) ? null : decrypt(cursor.getString(offset + 16)), // alter4
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // alter5
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // alter6
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // sAnswer
            cursor.isNull(offset + 20) ? null : decrypt(cursor.getString(offset + 20)), // cAnswer
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // dateOfQuestion
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // timeOfQuestion
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // descr
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // fosUser
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // code
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // grade
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // loheLessionId
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // numberLine
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // modifiedAt
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // tip
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // priod
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32) // myorder
        );
        // The entity is not yet attached here; the base class attaches it after reading.
        return entity;
    }
     
    /**
     * Refreshes an existing object in place, with the same column offsets and the same decrypt
     * steps as the constructing readEntity; the two must stay in step.
     */
    @Override
    public void readEntity(Cursor cursor, LoheQuestions entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoheKindOfQuestionId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setProvince(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoheLevelId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setLoheFieldOfStudyId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setLoheBaseOfStudyId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setLoheCourseId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setLoheTopicsInCourseId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setLoheSubtopicsInCourseId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setLoheTopicsId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setLoheSubtopicsId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        // Decrypted just as in the constructing readEntity, so a refresh gives the same text as a
        // fresh load.
        entity.setName(cursor.isNull(offset + 11) ? null : decrypt(cursor.getString(offset + 11)));
        entity.setNAnswer(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setAlter1(cursor.isNull(offset + 13) ? null : decrypt(cursor.getString(offset + 13)));
        entity.setAlter2(cursor.isNull(offset + 14) ? null : decrypt(cursor.getString(offset + 14)));
        entity.setAlter3(cursor.isNull(offset + 15) ? null : decrypt(cursor.getString(offset + 15)));
        entity.setAlter4(cursor.isNull(offset + 16) ? null : decrypt(cursor.getString(offset + 16)));
        // Read without decrypt, matching the constructing readEntity.
        entity.setAlter5(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAlter6(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSAnswer(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setCAnswer(cursor.isNull(offset + 20) ? null : decrypt(cursor.getString(offset + 20)));
        entity.setDateOfQuestion(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTimeOfQuestion(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setDescr(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setFosUser(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setCode(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setGrade(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setLoheLessionId(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setNumberLine(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setModifiedAt(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTip(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPriod(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setMyorder(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
     }
    
    /**
     * Called after an insert; because id is declared INTEGER PRIMARY KEY, the rowid SQLite returns
     * is the id value, and the entity gets it.
     */
    @Override
    protected final Long updateKeyAfterInsert(LoheQuestions entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public Long getKey(LoheQuestions entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(LoheQuestions entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Cached deep SELECT text, built on first use by getSelectDeep and reused for the life of this
     * DAO.
     */
    private String selectDeep;

    /**
     * Builds the SELECT once: this table aliased T first, then T0 to T9 in a fixed order, and
     * loadCurrentDeep must walk the column blocks in exactly that order. Each block's width comes
     * from the related DAO's getAllColumns, so adding a column to any of those tables shifts the
     * later offsets automatically.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getLoheKindOfQuestionDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getLoheLevelDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getLoheFieldOfStudyDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T3", daoSession.getLoheBaseOfStudyDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T4", daoSession.getLoheCourseDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T5", daoSession.getLoheTopicsInCourseDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T6", daoSession.getLoheSubtopicsInCourseDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T7", daoSession.getLoheTopicsDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T8", daoSession.getLoheSubtopicsDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T9", daoSession.getLoheLessionDao().getAllColumns());
            // LEFT JOINs keep a question whose foreign-key column is NULL or matches no row; that
            // table's block of columns is then all NULL in the result.
            builder.append(" FROM lohe_questions T");
            builder.append(" LEFT JOIN lohe_kind_of_question T0 ON T.\"lohe_kind_of_question\"=T0.\"id\"");
            builder.append(" LEFT JOIN lohe_level T1 ON T.\"lohe_level\"=T1.\"id\"");
            builder.append(" LEFT JOIN lohe_field_of_study T2 ON T.\"lohe_field_of_study\"=T2.\"id\"");
            builder.append(" LEFT JOIN lohe_base_of_study T3 ON T.\"lohe_base_of_study\"=T3.\"id\"");
            builder.append(" LEFT JOIN lohe_course T4 ON T.\"lohe_course\"=T4.\"id\"");
            builder.append(" LEFT JOIN lohe_topics_in_course T5 ON T.\"lohe_topics_in_course\"=T5.\"id\"");
            builder.append(" LEFT JOIN lohe_subtopics_in_course T6 ON T.\"lohe_subtopics_in_course\"=T6.\"id\"");
            builder.append(" LEFT JOIN lohe_topics T7 ON T.\"lohe_topics\"=T7.\"id\"");
            builder.append(" LEFT JOIN lohe_subtopics T8 ON T.\"lohe_subtopics\"=T8.\"id\"");
            builder.append(" LEFT JOIN lohe_lession T9 ON T.\"lohe_lession\"=T9.\"id\"");
            // Ends with a space so callers can append "WHERE ..." directly, as loadDeep and
            // queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Splits one joined row into entities. Example: the question fills columns 0 to 32, so T0
     * starts at 33; if LoheKindOfQuestion has k columns, T1 starts at 33 + k, and so on down the
     * join order of getSelectDeep.
     */
    protected LoheQuestions loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads the question itself from offset 0, passing lock through to the base class's
        // identity-scope handling.
        LoheQuestions entity = loadCurrent(cursor, 0, lock);
        // The first related block starts right after this table's columns.
        int offset = getAllColumns().length;

        LoheKindOfQuestion loheKindOfQuestion = loadCurrentOther(daoSession.getLoheKindOfQuestionDao(), cursor, offset);
        entity.setLoheKindOfQuestion(loheKindOfQuestion);
        // Each step advances offset by the width of the block just read, so the next read lands on
        // the next table's first column.
        offset += daoSession.getLoheKindOfQuestionDao().getAllColumns().length;

        LoheLevel loheLevel = loadCurrentOther(daoSession.getLoheLevelDao(), cursor, offset);
        entity.setLoheLevel(loheLevel);
        offset += daoSession.getLoheLevelDao().getAllColumns().length;

        LoheFieldOfStudy loheFieldOfStudy = loadCurrentOther(daoSession.getLoheFieldOfStudyDao(), cursor, offset);
        entity.setLoheFieldOfStudy(loheFieldOfStudy);
        offset += daoSession.getLoheFieldOfStudyDao().getAllColumns().length;

        LoheBaseOfStudy loheBaseOfStudy = loadCurrentOther(daoSession.getLoheBaseOfStudyDao(), cursor, offset);
        entity.setLoheBaseOfStudy(loheBaseOfStudy);
        offset += daoSession.getLoheBaseOfStudyDao().getAllColumns().length;

        LoheCourse loheCourse = loadCurrentOther(daoSession.getLoheCourseDao(), cursor, offset);
        entity.setLoheCourse(loheCourse);
        offset += daoSession.getLoheCourseDao().getAllColumns().length;

        LoheTopicsInCourse loheTopicsInCourse = loadCurrentOther(daoSession.getLoheTopicsInCourseDao(), cursor, offset);
        entity.setLoheTopicsInCourse(loheTopicsInCourse);
        offset += daoSession.getLoheTopicsInCourseDao().getAllColumns().length;

        LoheSubtopicsInCourse loheSubtopicsInCourse = loadCurrentOther(daoSession.getLoheSubtopicsInCourseDao(), cursor, offset);
        entity.setLoheSubtopicsInCourse(loheSubtopicsInCourse);
        offset += daoSession.getLoheSubtopicsInCourseDao().getAllColumns().length;

        LoheTopics loheTopics = loadCurrentOther(daoSession.getLoheTopicsDao(), cursor, offset);
        entity.setLoheTopics(loheTopics);
        offset += daoSession.getLoheTopicsDao().getAllColumns().length;

        LoheSubtopics loheSubtopics = loadCurrentOther(daoSession.getLoheSubtopicsDao(), cursor, offset);
        entity.setLoheSubtopics(loheSubtopics);
        offset += daoSession.getLoheSubtopicsDao().getAllColumns().length;

        // Last block in the join, so offset needs no further advance.
        LoheLession loheLession = loadCurrentOther(daoSession.getLoheLessionDao(), cursor, offset);
        entity.setLoheLession(loheLession);

        return entity;    
    }

    /**
     * Loads one question and its ten related entities by primary key; a null key returns null
     * without querying.
     */
    public LoheQuestions loadDeep(Long key) {
        // Fails when the table does not have exactly one primary-key column, since the WHERE below
        // binds a single value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."id"=? so the condition refers to the main table, not to a joined table that
        // also has an id column.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is bound as text; SQLite still matches it against the INTEGER id column because
        // that column's affinity converts the numeric text.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No matching row gives null instead of an exception.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                // More than one row for a single key is treated as an error, and the message
                // reports the row count.
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single read is not wrapped in an outer identity-scope
            // lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception
            // above.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new LoheQuestions objects. */
    public List<LoheQuestions> loadAllDeepFromCursor(Cursor cursor) {
        // Turns every row of a deep-query cursor into a question with its related entities; an
        // empty cursor yields an empty list and never touches the identity scope.
        int count = cursor.getCount();
        List<LoheQuestions> list = new ArrayList<LoheQuestions>(count);
        
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole loop and sized for count entries, so each row
            // is read with lock false rather than locking per row.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocked in finally so an exception while reading a row does not leave the
                // identity scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor, but closes the cursor afterwards even when reading throws;
     * the caller must not use the cursor again.
     */
    protected List<LoheQuestions> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<LoheQuestions> queryDeep(String where, String... selectionArg) {
        // where is appended directly after the deep SELECT's trailing space, so it must start with
        // WHERE (or ORDER BY, etc.) and refer to columns through the aliases T and T0 to T9.
        // Example: queryDeep("WHERE T.\"lohe_course\"=?", "5") returns questions of course 5, with
        // the arguments filling the ? marks in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

}
