/*
 * Holds one row of lohe_topics_in_course, which links a course id to a topic id with an active
 * flag, and lazily resolves the linked LoheTopics. The DAO hands each attached entity its
 * DaoSession. getLoheTopics loads the topic through that session and caches it against the key it
 * was loaded for. setLoheTopics updates the object, the id and the cached key together.
 */
package ir.quavedor.azmoonsaz.model;


import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "lohe_topics_in_course".
 */
public class LoheTopicsInCourse {

    private Long id;
    private Long loheCourseId;
    private Long loheTopicsId;
    private Integer active;

    private LoheTopics loheTopics;
    /**
     * The loheTopicsId that the cached loheTopics was loaded or set for; when it differs from the
     * current id, getLoheTopics reloads.
     */
    private transient Long loheTopics__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public LoheTopicsInCourse(Long id, Long loheCourseId, Long loheTopicsId, Integer active) {
        this.id = id;
        this.loheCourseId = loheCourseId;
        this.loheTopicsId = loheTopicsId;
        this.active = active;
    }

    public LoheTopicsInCourse() {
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

    public Long getLoheCourseId() {
        return loheCourseId;
    }

    public void setLoheCourseId(Long loheCourseId) {
        this.loheCourseId = loheCourseId;
    }

    public Long getLoheTopicsId() {
        return loheTopicsId;
    }

    public void setLoheTopicsId(Long loheTopicsId) {
        this.loheTopicsId = loheTopicsId;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    /** To-one relationship, resolved on first access. */
    public LoheTopics getLoheTopics() {
        Long __key = this.loheTopicsId;
        // A null resolved key always reloads, so with a null loheTopicsId every call goes back to
        // the DAO; calling setLoheTopicsId alone also forces a reload on the next call, because
        // the keys then differ.
        if (loheTopics__resolvedKey == null || !loheTopics__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LoheTopics loheTopicsNew = daoSession.getLoheTopicsDao().load(__key);
            // The load runs outside the lock; only the cached object and its key are updated
            // together.
            synchronized (this) {
                loheTopics = loheTopicsNew;
                loheTopics__resolvedKey = __key;
            }
        }
        return loheTopics;
    }

    public void setLoheTopics(LoheTopics loheTopics) {
        synchronized (this) {
            this.loheTopics = loheTopics;
            loheTopicsId = loheTopics == null ? null : loheTopics.getId();
            // Keeping the resolved key equal to the new id stops the next getLoheTopics from
            // reloading the object just set.
            loheTopics__resolvedKey = loheTopicsId;
        }
    }
}
