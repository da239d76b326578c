/*
 * Builds one set of greenDAO data access objects for a session and makes them reachable both by
 * entity class and through typed getters. The constructor copies each DAO's config from the map
 * that DaoMaster supplies and gives each copy an identity scope of the requested type. It then
 * creates the DAO on that copy and registers it under its entity class. The copies and their
 * scopes belong to this session alone, so cached entities are not shared with other sessions.
 * clear empties those caches without touching the database.
 */
package ir.quavedor.azmoonsaz.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies; each one holds the identity scope that caches entities by key for
     * its DAO.
     */
    private final DaoConfig loheQuizDaoConfig;
    private final DaoConfig loheBaseOfStudyDaoConfig;
    private final DaoConfig loheSubtopicsInCourseDaoConfig;
    private final DaoConfig loheSubtopicsDaoConfig;
    private final DaoConfig loheTopicsInCourseDaoConfig;
    private final DaoConfig loheProvinceDaoConfig;
    private final DaoConfig loheQuestionsDaoConfig;
    private final DaoConfig loheTopicsDaoConfig;
    private final DaoConfig loheCourseDaoConfig;
    private final DaoConfig loheLessionInQuizDaoConfig;
    private final DaoConfig loheLevelDaoConfig;
    private final DaoConfig loheFieldOfStudyDaoConfig;
    private final DaoConfig loheKindOfQuestionDaoConfig;
    private final DaoConfig loheLessionDaoConfig;

    /**
     * One DAO per entity, created once in the constructor and returned unchanged by the getters.
     */
    private final LoheQuizDao loheQuizDao;
    private final LoheBaseOfStudyDao loheBaseOfStudyDao;
    private final LoheSubtopicsInCourseDao loheSubtopicsInCourseDao;
    private final LoheSubtopicsDao loheSubtopicsDao;
    private final LoheTopicsInCourseDao loheTopicsInCourseDao;
    private final LoheProvinceDao loheProvinceDao;
    private final LoheQuestionsDao loheQuestionsDao;
    private final LoheTopicsDao loheTopicsDao;
    private final LoheCourseDao loheCourseDao;
    private final LoheLessionInQuizDao loheLessionInQuizDao;
    private final LoheLevelDao loheLevelDao;
    private final LoheFieldOfStudyDao loheFieldOfStudyDao;
    private final LoheKindOfQuestionDao loheKindOfQuestionDao;
    private final LoheLessionDao loheLessionDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps the database handle and the entity-to-DAO map that is filled below.
        super(db);

        // clone gives this session its own config, so initIdentityScope does not replace the scope
        // held by the shared config in DaoMaster. If the DAO class was not registered there, get
        // returns null and clone then throws.
        loheQuizDaoConfig = daoConfigMap.get(LoheQuizDao.class).clone();
        // With Session a new cache is made for this config; with None no cache is kept, and
        // getIdentityScope later returns null.
        loheQuizDaoConfig.initIdentityScope(type);

        loheBaseOfStudyDaoConfig = daoConfigMap.get(LoheBaseOfStudyDao.class).clone();
        loheBaseOfStudyDaoConfig.initIdentityScope(type);

        loheSubtopicsInCourseDaoConfig = daoConfigMap.get(LoheSubtopicsInCourseDao.class).clone();
        loheSubtopicsInCourseDaoConfig.initIdentityScope(type);

        loheSubtopicsDaoConfig = daoConfigMap.get(LoheSubtopicsDao.class).clone();
        loheSubtopicsDaoConfig.initIdentityScope(type);

        loheTopicsInCourseDaoConfig = daoConfigMap.get(LoheTopicsInCourseDao.class).clone();
        loheTopicsInCourseDaoConfig.initIdentityScope(type);

        loheProvinceDaoConfig = daoConfigMap.get(LoheProvinceDao.class).clone();
        loheProvinceDaoConfig.initIdentityScope(type);

        loheQuestionsDaoConfig = daoConfigMap.get(LoheQuestionsDao.class).clone();
        loheQuestionsDaoConfig.initIdentityScope(type);

        loheTopicsDaoConfig = daoConfigMap.get(LoheTopicsDao.class).clone();
        loheTopicsDaoConfig.initIdentityScope(type);

        loheCourseDaoConfig = daoConfigMap.get(LoheCourseDao.class).clone();
        loheCourseDaoConfig.initIdentityScope(type);

        loheLessionInQuizDaoConfig = daoConfigMap.get(LoheLessionInQuizDao.class).clone();
        loheLessionInQuizDaoConfig.initIdentityScope(type);

        loheLevelDaoConfig = daoConfigMap.get(LoheLevelDao.class).clone();
        loheLevelDaoConfig.initIdentityScope(type);

        loheFieldOfStudyDaoConfig = daoConfigMap.get(LoheFieldOfStudyDao.class).clone();
        loheFieldOfStudyDaoConfig.initIdentityScope(type);

        loheKindOfQuestionDaoConfig = daoConfigMap.get(LoheKindOfQuestionDao.class).clone();
        loheKindOfQuestionDaoConfig.initIdentityScope(type);

        // Last of the fourteen clone-and-initialize pairs, which must stay in step with the
        // fourteen DAO fields and registrations.
        loheLessionDaoConfig = daoConfigMap.get(LoheLessionDao.class).clone();
        loheLessionDaoConfig.initIdentityScope(type);

        // Each DAO is built after its config's scope is set, because the DAO reads that scope from
        // the config when it is constructed. Passing this links the DAO to the session.
        loheQuizDao = new LoheQuizDao(loheQuizDaoConfig, this);
        loheBaseOfStudyDao = new LoheBaseOfStudyDao(loheBaseOfStudyDaoConfig, this);
        loheSubtopicsInCourseDao = new LoheSubtopicsInCourseDao(loheSubtopicsInCourseDaoConfig, this);
        loheSubtopicsDao = new LoheSubtopicsDao(loheSubtopicsDaoConfig, this);
        loheTopicsInCourseDao = new LoheTopicsInCourseDao(loheTopicsInCourseDaoConfig, this);
        loheProvinceDao = new LoheProvinceDao(loheProvinceDaoConfig, this);
        loheQuestionsDao = new LoheQuestionsDao(loheQuestionsDaoConfig, this);
        loheTopicsDao = new LoheTopicsDao(loheTopicsDaoConfig, this);
        loheCourseDao = new LoheCourseDao(loheCourseDaoConfig, this);
        loheLessionInQuizDao = new LoheLessionInQuizDao(loheLessionInQuizDaoConfig, this);
        loheLevelDao = new LoheLevelDao(loheLevelDaoConfig, this);
        loheFieldOfStudyDao = new LoheFieldOfStudyDao(loheFieldOfStudyDaoConfig, this);
        loheKindOfQuestionDao = new LoheKindOfQuestionDao(loheKindOfQuestionDaoConfig, this);
        loheLessionDao = new LoheLessionDao(loheLessionDaoConfig, this);

        // Registration maps each entity class to its DAO, so the session's generic insert, load,
        // update and delete calls can find the right DAO from an entity or its class.
        registerDao(LoheQuiz.class, loheQuizDao);
        registerDao(LoheBaseOfStudy.class, loheBaseOfStudyDao);
        registerDao(LoheSubtopicsInCourse.class, loheSubtopicsInCourseDao);
        registerDao(LoheSubtopics.class, loheSubtopicsDao);
        registerDao(LoheTopicsInCourse.class, loheTopicsInCourseDao);
        registerDao(LoheProvince.class, loheProvinceDao);
        registerDao(LoheQuestions.class, loheQuestionsDao);
        registerDao(LoheTopics.class, loheTopicsDao);
        registerDao(LoheCourse.class, loheCourseDao);
        registerDao(LoheLessionInQuiz.class, loheLessionInQuizDao);
        registerDao(LoheLevel.class, loheLevelDao);
        registerDao(LoheFieldOfStudy.class, loheFieldOfStudyDao);
        registerDao(LoheKindOfQuestion.class, loheKindOfQuestionDao);
        // The class given here decides which DAO generic session calls use for that entity, so
        // each pairing must name the entity that the DAO handles.
        registerDao(LoheLession.class, loheLessionDao);
    }
    
    /**
     * Empties every cache, so later loads read fresh rows from the database, while entities
     * already held by callers keep their current values. This works only for a session built with
     * a scope other than None, because under None getIdentityScope returns null here.
     */
    public void clear() {
        loheQuizDaoConfig.getIdentityScope().clear();
        loheBaseOfStudyDaoConfig.getIdentityScope().clear();
        loheSubtopicsInCourseDaoConfig.getIdentityScope().clear();
        loheSubtopicsDaoConfig.getIdentityScope().clear();
        loheTopicsInCourseDaoConfig.getIdentityScope().clear();
        loheProvinceDaoConfig.getIdentityScope().clear();
        loheQuestionsDaoConfig.getIdentityScope().clear();
        loheTopicsDaoConfig.getIdentityScope().clear();
        loheCourseDaoConfig.getIdentityScope().clear();
        loheLessionInQuizDaoConfig.getIdentityScope().clear();
        loheLevelDaoConfig.getIdentityScope().clear();
        loheFieldOfStudyDaoConfig.getIdentityScope().clear();
        loheKindOfQuestionDaoConfig.getIdentityScope().clear();
        loheLessionDaoConfig.getIdentityScope().clear();
    }

    /**
     * Returns the same DAO instance on every call for the lifetime of this session.
     */
    public LoheQuizDao getLoheQuizDao() {
        return loheQuizDao;
    }

    public LoheBaseOfStudyDao getLoheBaseOfStudyDao() {
        return loheBaseOfStudyDao;
    }

    public LoheSubtopicsInCourseDao getLoheSubtopicsInCourseDao() {
        return loheSubtopicsInCourseDao;
    }

    public LoheSubtopicsDao getLoheSubtopicsDao() {
        return loheSubtopicsDao;
    }

    public LoheTopicsInCourseDao getLoheTopicsInCourseDao() {
        return loheTopicsInCourseDao;
    }

    public LoheProvinceDao getLoheProvinceDao() {
        return loheProvinceDao;
    }

    public LoheQuestionsDao getLoheQuestionsDao() {
        return loheQuestionsDao;
    }

    public LoheTopicsDao getLoheTopicsDao() {
        return loheTopicsDao;
    }

    public LoheCourseDao getLoheCourseDao() {
        return loheCourseDao;
    }

    public LoheLessionInQuizDao getLoheLessionInQuizDao() {
        return loheLessionInQuizDao;
    }

    public LoheLevelDao getLoheLevelDao() {
        return loheLevelDao;
    }

    public LoheFieldOfStudyDao getLoheFieldOfStudyDao() {
        return loheFieldOfStudyDao;
    }

    public LoheKindOfQuestionDao getLoheKindOfQuestionDao() {
        return loheKindOfQuestionDao;
    }

    /**
     * This DAO uses the cache that clear empties, so objects loaded before clear are not the ones
     * returned by later loads.
     */
    public LoheLessionDao getLoheLessionDao() {
        return loheLessionDao;
    }

}
