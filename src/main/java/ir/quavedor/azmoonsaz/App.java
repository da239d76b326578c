package ir.quavedor.azmoonsaz;

import android.app.Application;

import ir.quavedor.azmoonsaz.SqliteCopy.DBCopy;
import ir.quavedor.azmoonsaz.SqliteCopy.QuavedorDB;
import ir.quavedor.azmoonsaz.model.DaoSession;

/**
 * The application: holds the DAO session that SplashActivity opens and every later screen reads.
 */
public class App extends Application {
    /**
     * Null until setDaoSession is called; screens reading it earlier get null.
     */
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // Its constructor runs the packaged database's version check.
        new DBCopy(this, "data.db", null, QuavedorDB.getVersion());
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
