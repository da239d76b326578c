/*
 * Holds one lohe_quiz row plus two lazily loaded relations: the single LoheKindOfQuestion named by
 * loheKindOfQuestionId, and the list of LoheLessionInQuiz rows queried by this quiz's id. Both
 * relation getters need the DaoSession that the DAO injects through __setDaoSession, and they
 * throw a DaoException without it. The to-one side is cached by key, so changing
 * loheKindOfQuestionId makes the next getter call load again, while the to-many list is kept once
 * loaded.
 */
package ir.quavedor.azmoonsaz.model;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "lohe_quiz".
 */
public class LoheQuiz {

    private Long id;
    private Long loheKindOfQuestionId;
    private String name;
    private Integer geo;
    private Integer priod;
    private Integer beginYears;
    private String src;
    private String descr;
    private Integer allTime;
    private Integer numbersQuestions;

    private LoheKindOfQuestion loheKindOfQuestion;
    /**
     * Id that the cached loheKindOfQuestion was loaded for, compared with loheKindOfQuestionId to
     * tell whether the cache is stale; transient, like daoSession, so it is not serialized.
     */
    private transient Long loheKindOfQuestion__resolvedKey;
    /**
     * Null until first read through getLessions or set through setLessions.
     */
    private List<LoheLessionInQuiz> lessions;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public LoheQuiz(Long id, Long loheKindOfQuestionId, String name, Integer geo, Integer priod, Integer beginYears, String src, String descr, Integer allTime, Integer numbersQuestions) {
        this.id = id;
        this.loheKindOfQuestionId = loheKindOfQuestionId;
        this.name = name;
        this.geo = geo;
        this.priod = priod;
        this.beginYears = beginYears;
        this.src = src;
        this.descr = descr;
        this.allTime = allTime;
        this.numbersQuestions = numbersQuestions;
    }

    public LoheQuiz() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLoheKindOfQuestionId() {
        return loheKindOfQuestionId;
    }

    public void setLoheKindOfQuestionId(Long loheKindOfQuestionId) {
        this.loheKindOfQuestionId = loheKindOfQuestionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGeo() {
        return geo;
    }

    public void setGeo(Integer geo) {
        this.geo = geo;
    }

    public Integer getPriod() {
        return priod;
    }

    public void setPriod(Integer priod) {
        this.priod = priod;
    }

    public Integer getBeginYears() {
        return beginYears;
    }

    public void setBeginYears(Integer beginYears) {
        this.beginYears = beginYears;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public Integer getAllTime() {
        return allTime;
    }

    public void setAllTime(Integer allTime) {
        this.allTime = allTime;
    }

    public Integer getNumbersQuestions() {
        return numbersQuestions;
    }

    public void setNumbersQuestions(Integer numbersQuestions) {
        this.numbersQuestions = numbersQuestions;
    }

    /** To-one relationship, resolved on first access. */
    public LoheKindOfQuestion getLoheKindOfQuestion() {
        Long __key = this.loheKindOfQuestionId;
        // Reload when nothing has been resolved yet or the id has changed, for example resolved
        // for 3 while loheKindOfQuestionId is now 5; if both are null the test stays true, so
        // every call loads again.
        if (loheKindOfQuestion__resolvedKey == null || !loheKindOfQuestion__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The lookup runs outside the lock; only the two assignments below are done together,
            // so the cached object and its key never disagree.
            LoheKindOfQuestion loheKindOfQuestionNew = daoSession.getLoheKindOfQuestionDao().load(__key);
            synchronized (this) {
                loheKindOfQuestion = loheKindOfQuestionNew;
                loheKindOfQuestion__resolvedKey = __key;
            }
        }
        return loheKindOfQuestion;
    }

    public void setLoheKindOfQuestion(LoheKindOfQuestion loheKindOfQuestion) {
        synchronized (this) {
            this.loheKindOfQuestion = loheKindOfQuestion;
            // The foreign id is moved to match the object, and recording it as resolved means the
            // getter will not query again for it.
            loheKindOfQuestionId = loheKindOfQuestion == null ? null : loheKindOfQuestion.getId();
            loheKindOfQuestion__resolvedKey = loheKindOfQuestionId;
        }
    }

    /** To-many relationship, resolved on first access. */
    public List<LoheLessionInQuiz> getLessions() {
        if (lessions == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries by this quiz's id, outside the lock.
            List<LoheLessionInQuiz> lessionsNew = daoSession.getLoheLessionInQuizDao()._queryLoheQuiz_Lessions(id);
            synchronized (this) {
                // Checked again under the lock, so if two threads race, the first stored list wins
                // and the second query's result is dropped.
                if (lessions == null) {
                    lessions = lessionsNew;
                }
            }
        }
        return lessions;
    }

    /** Sets the list directly, for an entity built in memory rather than loaded. */
    public void setLessions(List<LoheLessionInQuiz> lessions) {
        this.lessions = lessions;
    }
}
