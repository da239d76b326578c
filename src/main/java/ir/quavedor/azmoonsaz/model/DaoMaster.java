/*
 * Ties the greenDAO schema together. It lists the fourteen entity DAOs for table creation, table
 * dropping and registration, and turns the resulting config map into sessions. The OpenHelper
 * subclasses create all tables when the database file is new. DevOpenHelper instead drops and
 * recreates every table when the stored schema version is older than SCHEMA_VERSION. The usual
 * path is helper, then writable database, then DaoMaster, then newSession, as newDevSession shows.
 */
package ir.quavedor.azmoonsaz.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and AbstractDaoMaster; raising it makes DevOpenHelper wipe
     * all tables on the next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO creates its own table with the same ifNotExists flag. A DAO left out here gets
        // no table, so keep this list in step with the registrations in the constructor.
        LoheQuizDao.createTable(db, ifNotExists);
        LoheBaseOfStudyDao.createTable(db, ifNotExists);
        LoheSubtopicsInCourseDao.createTable(db, ifNotExists);
        LoheSubtopicsDao.createTable(db, ifNotExists);
        LoheTopicsInCourseDao.createTable(db, ifNotExists);
        LoheProvinceDao.createTable(db, ifNotExists);
        LoheQuestionsDao.createTable(db, ifNotExists);
        LoheTopicsDao.createTable(db, ifNotExists);
        LoheCourseDao.createTable(db, ifNotExists);
        LoheLessionInQuizDao.createTable(db, ifNotExists);
        LoheLevelDao.createTable(db, ifNotExists);
        LoheFieldOfStudyDao.createTable(db, ifNotExists);
        LoheKindOfQuestionDao.createTable(db, ifNotExists);
        LoheLessionDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Drops tables in the same order they were created; with ifExists true, missing tables are
        // skipped instead of raising an error.
        LoheQuizDao.dropTable(db, ifExists);
        LoheBaseOfStudyDao.dropTable(db, ifExists);
        LoheSubtopicsInCourseDao.dropTable(db, ifExists);
        LoheSubtopicsDao.dropTable(db, ifExists);
        LoheTopicsInCourseDao.dropTable(db, ifExists);
        LoheProvinceDao.dropTable(db, ifExists);
        LoheQuestionsDao.dropTable(db, ifExists);
        LoheTopicsDao.dropTable(db, ifExists);
        LoheCourseDao.dropTable(db, ifExists);
        LoheLessionInQuizDao.dropTable(db, ifExists);
        LoheLevelDao.dropTable(db, ifExists);
        LoheFieldOfStudyDao.dropTable(db, ifExists);
        LoheKindOfQuestionDao.dropTable(db, ifExists);
        LoheLessionDao.dropTable(db, ifExists);
    }
    
    /**
     * Left abstract so that each subclass decides what onUpgrade does; only table creation is
     * shared.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing true keeps tables that already exist, so this call does no harm on a file
            // that already has the schema.
            createAllTables(db, true);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every row in all fourteen tables is lost here; onCreate then rebuilds them as empty
            // tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a plain Android database in greenDAO's Database interface and passes it to the
        // other constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig that DaoSession later clones. If a DAO is used by
        // DaoSession but missing here, its lookup returns null.
        registerDaoClass(LoheQuizDao.class);
        registerDaoClass(LoheBaseOfStudyDao.class);
        registerDaoClass(LoheSubtopicsInCourseDao.class);
        registerDaoClass(LoheSubtopicsDao.class);
        registerDaoClass(LoheTopicsInCourseDao.class);
        registerDaoClass(LoheProvinceDao.class);
        registerDaoClass(LoheQuestionsDao.class);
        registerDaoClass(LoheTopicsDao.class);
        registerDaoClass(LoheCourseDao.class);
        registerDaoClass(LoheLessionInQuizDao.class);
        registerDaoClass(LoheLevelDao.class);
        registerDaoClass(LoheFieldOfStudyDao.class);
        registerDaoClass(LoheKindOfQuestionDao.class);
        registerDaoClass(LoheLessionDao.class);
    }
    
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new DevOpenHelper, database handle, DaoMaster and session.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    @Override
    public DaoSession newSession() {
        // The default scope caches loaded entities per session, so loading the same row twice
        // gives back the same object until clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
