/*
 * Holds one lohe_lession_in_quiz row, plus lazily resolved links to its LoheLession and LoheLevel
 * rows. Each link pairs a foreign-key id field with a cached object and a cached key. The getter
 * reloads through the session's DAO only when the cached key is null or differs from the current
 * id, and the setter updates all three values together. The session arrives through
 * __setDaoSession; without one, the plain fields still work, but resolving either link throws
 * DaoException.
 */
package ir.quavedor.azmoonsaz.model;


import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "lohe_lession_in_quiz".
 */
public class LoheLessionInQuiz {

    private Long id;
    private Long loheQuizId;
    private Long loheLessionId;
    private String name;
    private String sublession;
    private Integer zarib;
    private Integer timeQuestions;
    private Integer numbersQuestions;
    /**
     * Stored in the column lohe_level and resolved by getLevel.
     */
    private Long levelId;

    private LoheLession loheLession;
    /**
     * Holds the id the cached loheLession was loaded for. It is transient, so Java serialization
     * does not keep it.
     */
    private transient Long loheLession__resolvedKey;
    private LoheLevel level;
    private transient Long level__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public LoheLessionInQuiz(Long id, Long loheQuizId, Long loheLessionId, String name, String sublession, Integer zarib, Integer timeQuestions, Integer numbersQuestions, Long levelId) {
        this.id = id;
        this.loheQuizId = loheQuizId;
        this.loheLessionId = loheLessionId;
        this.name = name;
        this.sublession = sublession;
        this.zarib = zarib;
        this.timeQuestions = timeQuestions;
        this.numbersQuestions = numbersQuestions;
        this.levelId = levelId;
    }

    public LoheLessionInQuiz() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // LoheLessionInQuizDao.attachEntity calls this with its own session, which getLoheLession
        // and getLevel then use to reach the DAOs.
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLoheQuizId() {
        return loheQuizId;
    }

    public void setLoheQuizId(Long loheQuizId) {
        this.loheQuizId = loheQuizId;
    }

    public Long getLoheLessionId() {
        return loheLessionId;
    }

    public void setLoheLessionId(Long loheLessionId) {
        this.loheLessionId = loheLessionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSublession() {
        return sublession;
    }

    public void setSublession(String sublession) {
        this.sublession = sublession;
    }

    public Integer getZarib() {
        return zarib;
    }

    public void setZarib(Integer zarib) {
        this.zarib = zarib;
    }

    public Integer getTimeQuestions() {
        return timeQuestions;
    }

    public void setTimeQuestions(Integer timeQuestions) {
        this.timeQuestions = timeQuestions;
    }

    public Integer getNumbersQuestions() {
        return numbersQuestions;
    }

    public void setNumbersQuestions(Integer numbersQuestions) {
        this.numbersQuestions = numbersQuestions;
    }

    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    /** To-one relationship, resolved on first access. */
    public LoheLession getLoheLession() {
        Long __key = this.loheLessionId;
        // The check compares against the current id, so after setLoheLessionId changes the id, the
        // next call loads the new row; for example, a resolved key of 4 and an id changed to 6
        // triggers a load of 6. A null id leaves the cached key null, so every such call repeats
        // the load.
        if (loheLession__resolvedKey == null || !loheLession__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load runs outside the lock. Only the paired write of the object and its key is
            // synchronized, on the same entity lock that setLoheLession holds.
            LoheLession loheLessionNew = daoSession.getLoheLessionDao().load(__key);
            synchronized (this) {
                loheLession = loheLessionNew;
                loheLession__resolvedKey = __key;
            }
        }
        return loheLession;
    }

    public void setLoheLession(LoheLession loheLession) {
        synchronized (this) {
            this.loheLession = loheLession;
            // A null argument clears the foreign key as well as the cached object.
            loheLessionId = loheLession == null ? null : loheLession.getId();
            // Marking the key as resolved stops the next getLoheLession call from querying again
            // for a non-null id.
            loheLession__resolvedKey = loheLessionId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public LoheLevel getLevel() {
        Long __key = this.levelId;
        // Same rule as in getLoheLession, but keyed on levelId and loaded through the level DAO.
        if (level__resolvedKey == null || !level__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LoheLevel levelNew = daoSession.getLoheLevelDao().load(__key);
            synchronized (this) {
                level = levelNew;
                level__resolvedKey = __key;
            }
        }
        return level;
    }

    public void setLevel(LoheLevel level) {
        synchronized (this) {
            this.level = level;
            // The foreign key follows the given object's id, and a null level clears it.
            levelId = level == null ? null : level.getId();
            level__resolvedKey = levelId;
        }
    }
}
