package ir.quavedor.azmoonsaz.model;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "lohe_course".
 */
public class LoheCourse {

    private Long id;
    private Long loheBaseOfStudyId;
    /**
     * getLoheLession reloads whenever this differs from the key last resolved.
     */
    private Long loheLessionId;

    private LoheLession loheLession;
    /**
     * The key loheLession was loaded for; null means nothing has been resolved yet.
     */
    private transient Long loheLession__resolvedKey;
    private List<LoheTopicsInCourse> topics;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public LoheCourse(Long id, Long loheBaseOfStudyId, Long loheLessionId) {
        this.id = id;
        this.loheBaseOfStudyId = loheBaseOfStudyId;
        this.loheLessionId = loheLessionId;
    }

    public LoheCourse() {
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

    public Long getLoheBaseOfStudyId() {
        return loheBaseOfStudyId;
    }

    public void setLoheBaseOfStudyId(Long loheBaseOfStudyId) {
        this.loheBaseOfStudyId = loheBaseOfStudyId;
    }

    public Long getLoheLessionId() {
        return loheLessionId;
    }

    public void setLoheLessionId(Long loheLessionId) {
        this.loheLessionId = loheLessionId;
    }

    /** To-one relationship, resolved on first access. */
    public LoheLession getLoheLession() {
        Long __key = this.loheLessionId;
        // Reloads on first access, or after the id was changed through setLoheLessionId.
        if (loheLession__resolvedKey == null || !loheLession__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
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
            // Keeps the id in step with the object; a null object clears the id.
            loheLessionId = loheLession == null ? null : loheLession.getId();
            // Marked as resolved, so the next get returns this object without a query.
            loheLession__resolvedKey = loheLessionId;
        }
    }

    /** To-many relationship, resolved on first access. */
    public List<LoheTopicsInCourse> getTopics() {
        // Loaded once, then cached; later database changes are not seen.
        if (topics == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries the topics of this course's id.
            List<LoheTopicsInCourse> topicsNew = daoSession.getLoheTopicsInCourseDao()._queryLoheCourse_Topics(id);
            synchronized (this) {
                if (topics == null) {
                    topics = topicsNew;
                }
            }
        }
        return topics;
    }
}
