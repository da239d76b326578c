/*
 * Holds one row's column values for a greenDAO entity, with ten to-one relations loaded lazily by
 * their foreign-key ids. The constructor and setters carry the columns. __setDaoSession attaches
 * the object to a DaoSession; after that, refresh, update and delete go through its
 * LoheQuestionsDao, and a relation getter can load its target row from the matching DAO. Each
 * relation caches the loaded object together with the key it was loaded for, and reloads only when
 * the id field no longer matches that key. Three fields the constructor does not take hold a
 * chosen answer compared with sAnswer by isTrue, a toggling teqnic mark and a flipping shak flag.
 * Two helpers scan a string of "i:<value>;" entries, looking only at every second entry.
 */
package ir.quavedor.azmoonsaz.model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.greendao.DaoException;

/**
 * Plain field access works without a session. Refresh, update, delete and any relation getter
 * whose cache is stale need __setDaoSession to have been called with a non-null session; otherwise
 * they throw DaoException.
 */
public class LoheQuestions {

    private Long id;

    /**
     * This field and the other Long fields ending in Id, loheLessionId included, are the keys each
     * relation getter passes to load. Each is compared with that relation's resolved key to decide
     * whether the cached object is stale.
     */
    private Long loheKindOfQuestionId;
    /**
     * Holds a string of "i:<value>;" entries read by getProvinceList. It must be non-null before
     * that method is called, because the method calls length on it first.
     */
    private String province;
    private Long loheLevelId;
    private Long loheFieldOfStudyId;
    private Long loheBaseOfStudyId;
    private Long loheCourseId;
    private Long loheTopicsInCourseId;
    private Long loheSubtopicsInCourseId;
    private Long loheTopicsId;
    private Long loheSubtopicsId;
    private String name;
    private Integer nAnswer;
    private String alter1;
    private String alter2;
    private String alter3;
    private String alter4;
    private String alter5;
    private String alter6;
    /**
     * Read by isTrue and compared with ansewer; a null value here makes isTrue throw
     * NullPointerException on unboxing.
     */
    private Integer sAnswer;
    private String cAnswer;
    private String dateOfQuestion;
    private Integer timeOfQuestion;
    private String descr;
    private Integer fosUser;
    private String code;
    private String grade;
    private Long loheLessionId;
    private Integer numberLine;
    private String modifiedAt;
    private String tip;
    private Integer priod;
    private Integer myorder;

    /**
     * ansewer, teqnic and shak are not constructor parameters, so objects built by either
     * constructor start with 0, 0 and false. Only their setters change them.
     */
    private int ansewer = 0;
    // 0 means no mark; setting the same value again clears it
    private int teqnic = 0;
    /**
     * Changed only by the argument-less setShak, which inverts it rather than assigning a value.
     */
    private boolean shak = false;

    /**
     * Cached related object, valid only while loheLession__resolvedKey equals loheLessionId. The
     * nine other relation fields below follow the same rule, each with its own id and resolved
     * key.
     */
    private LoheLession loheLession;

    private LoheSubtopics loheSubtopics;

    private LoheTopics loheTopics;

    private LoheSubtopicsInCourse loheSubtopicsInCourse;

    private LoheTopicsInCourse loheTopicsInCourse;

    private LoheCourse loheCourse;

    private LoheBaseOfStudy loheBaseOfStudy;

    private LoheFieldOfStudy loheFieldOfStudy;

    private LoheLevel loheLevel;

    private LoheKindOfQuestion loheKindOfQuestion;
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient LoheQuestionsDao myDao;
    /**
     * Argument order must match the column order used by whatever calls this constructor, since
     * every parameter is a Long, String or Integer and a swap of two of the same type would still
     * compile. The relation objects, their resolved keys and the session stay null, so the first
     * relation get after attaching loads from the database.
     */
    public LoheQuestions(Long id, Long loheKindOfQuestionId, String province, Long loheLevelId,
            Long loheFieldOfStudyId, Long loheBaseOfStudyId, Long loheCourseId, Long loheTopicsInCourseId,
            Long loheSubtopicsInCourseId, Long loheTopicsId, Long loheSubtopicsId, String name, Integer nAnswer,
            String alter1, String alter2, String alter3, String alter4, String alter5, String alter6, Integer sAnswer,
            String cAnswer, String dateOfQuestion, Integer timeOfQuestion, String descr, Integer fosUser, String code,
            String grade, Long loheLessionId, Integer numberLine, String modifiedAt, String tip, Integer priod,
            Integer myorder) {
        // Values are stored exactly as passed, with no null checks or range validation.
        this.id = id;
        this.loheKindOfQuestionId = loheKindOfQuestionId;
        this.province = province;
        this.loheLevelId = loheLevelId;
        this.loheFieldOfStudyId = loheFieldOfStudyId;
        this.loheBaseOfStudyId = loheBaseOfStudyId;
        this.loheCourseId = loheCourseId;
        this.loheTopicsInCourseId = loheTopicsInCourseId;
        this.loheSubtopicsInCourseId = loheSubtopicsInCourseId;
        this.loheTopicsId = loheTopicsId;
        this.loheSubtopicsId = loheSubtopicsId;
        this.name = name;
        this.nAnswer = nAnswer;
        this.alter1 = alter1;
        this.alter2 = alter2;
        this.alter3 = alter3;
        this.alter4 = alter4;
        this.alter5 = alter5;
        this.alter6 = alter6;
        this.sAnswer = sAnswer;
        this.cAnswer = cAnswer;
        this.dateOfQuestion = dateOfQuestion;
        this.timeOfQuestion = timeOfQuestion;
        this.descr = descr;
        this.fosUser = fosUser;
        this.code = code;
        this.grade = grade;
        this.loheLessionId = loheLessionId;
        this.numberLine = numberLine;
        this.modifiedAt = modifiedAt;
        this.tip = tip;
        this.priod = priod;
        this.myorder = myorder;
    }
    /**
     * Leaves every column null, province included, so getProvinceList throws NullPointerException
     * until setProvince is called.
     */
    public LoheQuestions() {
    }
    public void refresh() {
        // The same guard opens refresh, update and delete, turning a detached object into a
        // DaoException instead of a NullPointerException on myDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Passes this whole instance to the DAO. An id changed through a relation setter or an id
     * setter is part of the state handed over.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Needs an attached session, like refresh and update; otherwise it throws before touching the
     * DAO.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Key for which loheLession was last loaded or set. Null means not yet resolved, which also
     * covers the case where the key itself was null.
     */
    private transient Long loheLession__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public LoheLession getLoheLession() {
        // The id is read once into __key, so the load and the recorded key use the same value even
        // if the field changes during the load.
        Long __key = this.loheLessionId;
        // Reloads when nothing has been resolved yet or the id has changed since. Example: after
        // resolving with id 5, setLoheLessionId(6) makes 5 differ from 6, so the next call loads
        // row 6. A null id is recorded as a null resolved key, so every call with a null id goes
        // back to the DAO.
        if (loheLession__resolvedKey == null
                || !loheLession__resolvedKey.equals(__key)) {
            // The session is checked only when a reload is needed; a relation already cached for
            // the current id is still returned after detaching.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            LoheLessionDao targetDao = daoSession.getLoheLessionDao();
            // The load runs outside the lock. Only the two assignments below are synchronized, so
            // the object and the key it belongs to are written as a pair.
            LoheLession loheLessionNew = targetDao.load(__key);
            synchronized (this) {
                loheLession = loheLessionNew;
                loheLession__resolvedKey = __key;
            }
        }
        // May be null when the DAO finds no row for the key.
        return loheLession;
    }

    /**
     * Sets object, id and resolved key together so the next get returns this object without a
     * load. Passing null clears both the id and the resolved key.
     */
    public void setLoheLession(LoheLession loheLession) {
        synchronized (this) {
            this.loheLession = loheLession;
            // The id comes from the object's getId. If that id is null, the resolved key is null
            // too, so the next get reloads by the null key and replaces the object set here.
            loheLessionId = loheLession == null ? null : loheLession.getId();
            loheLession__resolvedKey = loheLessionId;
        }
    }

    private transient Long loheSubtopics__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public LoheSubtopics getLoheSubtopics() {
        Long __key = this.loheSubtopicsId;
        // Changing loheSubtopicsId through its plain setter is enough to make this check fail and
        // force a fresh load on the next call.
        if (loheSubtopics__resolvedKey == null
                || !loheSubtopics__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            LoheSubtopicsDao targetDao = daoSession.getLoheSubtopicsDao();
            LoheSubtopics loheSubtopicsNew = targetDao.load(__key);
            synchronized (this) {
                loheSubtopics = loheSubtopicsNew;
                loheSubtopics__resolvedKey = __key;
            }
        }
        return loheSubtopics;
    }

    public void setLoheSubtopics(LoheSubtopics loheSubtopics) {
        synchronized (this) {
            this.loheSubtopics = loheSubtopics;
            loheSubtopicsId = loheSubtopics == null ? null : loheSubtopics.getId();
            loheSubtopics__resolvedKey = loheSubtopicsId;
        }
    }

    private transient Long loheTopics__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public LoheTopics getLoheTopics() {
        Long __key = this.loheTopicsId;
        // Keys are boxed Long values, so equals is needed; an identity comparison would treat
        // equal ids outside the small-value cache as different and reload on every call.
        if (loheTopics__resolvedKey == null
                || !loheTopics__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            LoheTopicsDao targetDao = daoSession.getLoheTopicsDao();
            LoheTopics loheTopicsNew = targetDao.load(__key);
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
            loheTopics__resolvedKey = loheTopicsId;
        }
    }

    private transient Long loheSubtopicsInCourse__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public LoheSubtopicsInCourse getLoheSubtopicsInCourse() {
        Long __key = this.loheSubtopicsInCourseId;
        // Same stale-key test as the other relations, keyed by loheSubtopicsInCourseId and its own
        // resolved key, so changing one relation's id never invalidates another's cache.
        if (loheSubtopicsInCourse__resolvedKey == null
                || !loheSubtopicsInCourse__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            // The target DAO is fetched from the session on each reload, so re-attaching to
            // another session takes effect at the next reload, not for values already cached.
            LoheSubtopicsInCourseDao targetDao = daoSession
                    .getLoheSubtopicsInCourseDao();
            LoheSubtopicsInCourse loheSubtopicsInCourseNew = targetDao
                    .load(__key);
            synchronized (this) {
                loheSubtopicsInCourse = loheSubtopicsInCourseNew;
                loheSubtopicsInCourse__resolvedKey = __key;
            }
        }
        return loheSubtopicsInCourse;
    }

    public void setLoheSubtopicsInCourse(
            LoheSubtopicsInCourse loheSubtopicsInCourse) {
        synchronized (this) {
            this.loheSubtopicsInCourse = loheSubtopicsInCourse;
            loheSubtopicsInCourseId = loheSubtopicsInCourse == null ? null : loheSubtopicsInCourse.getId();
            loheSubtopicsInCourse__resolvedKey = loheSubtopicsInCourseId;
        }
    }

    private transient Long loheTopicsInCourse__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public LoheTopicsInCourse getLoheTopicsInCourse() {
        Long __key = this.loheTopicsInCourseId;
        // A relation that was never read costs no query; the first call is what triggers the load
        // for loheTopicsInCourseId.
        if (loheTopicsInCourse__resolvedKey == null
                || !loheTopicsInCourse__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            LoheTopicsInCourseDao targetDao = daoSession
                    .getLoheTopicsInCourseDao();
            LoheTopicsInCourse loheTopicsInCourseNew = targetDao.load(__key);
            synchronized (this) {
                loheTopicsInCourse = loheTopicsInCourseNew;
                loheTopicsInCourse__resolvedKey = __key;
            }
        }
        return loheTopicsInCourse;
    }

    public void setLoheTopicsInCourse(
            LoheTopicsInCourse loheTopicsInCourse) {
        synchronized (this) {
            this.loheTopicsInCourse = loheTopicsInCourse;
            loheTopicsInCourseId = loheTopicsInCourse == null ? null : loheTopicsInCourse.getId();
            loheTopicsInCourse__resolvedKey = loheTopicsInCourseId;
        }
    }

    private transient Long loheCourse__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public LoheCourse getLoheCourse() {
        Long __key = this.loheCourseId;
        // If loheCourseId was changed and the session is now detached, this branch throws
        // DaoException even though an older course object is still cached.
        if (loheCourse__resolvedKey == null
                || !loheCourse__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            LoheCourseDao targetDao = daoSession.getLoheCourseDao();
            LoheCourse loheCourseNew = targetDao.load(__key);
            synchronized (this) {
                loheCourse = loheCourseNew;
                loheCourse__resolvedKey = __key;
            }
        }
        return loheCourse;
    }

    public void setLoheCourse(LoheCourse loheCourse) {
        synchronized (this) {
            this.loheCourse = loheCourse;
            loheCourseId = loheCourse == null ? null : loheCourse.getId();
            loheCourse__resolvedKey = loheCourseId;
        }
    }

    private transient Long loheBaseOfStudy__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public LoheBaseOfStudy getLoheBaseOfStudy() {
        Long __key = this.loheBaseOfStudyId;
        // The cache is per instance, so two objects for the same row each load their own copy of
        // the base-of-study relation.
        if (loheBaseOfStudy__resolvedKey == null
                || !loheBaseOfStudy__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            LoheBaseOfStudyDao targetDao = daoSession.getLoheBaseOfStudyDao();
            LoheBaseOfStudy loheBaseOfStudyNew = targetDao.load(__key);
            synchronized (this) {
                loheBaseOfStudy = loheBaseOfStudyNew;
                loheBaseOfStudy__resolvedKey = __key;
            }
        }
        return loheBaseOfStudy;
    }

    public void setLoheBaseOfStudy(LoheBaseOfStudy loheBaseOfStudy) {
        synchronized (this) {
            this.loheBaseOfStudy = loheBaseOfStudy;
            loheBaseOfStudyId = loheBaseOfStudy == null ? null : loheBaseOfStudy.getId();
            loheBaseOfStudy__resolvedKey = loheBaseOfStudyId;
        }
    }

    private transient Long loheFieldOfStudy__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public LoheFieldOfStudy getLoheFieldOfStudy() {
        Long __key = this.loheFieldOfStudyId;
        // Keyed by loheFieldOfStudyId. After setLoheFieldOfStudy(x), the resolved key equals x's
        // id, so this test passes and no query runs.
        if (loheFieldOfStudy__resolvedKey == null
                || !loheFieldOfStudy__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            LoheFieldOfStudyDao targetDao = daoSession.getLoheFieldOfStudyDao();
            LoheFieldOfStudy loheFieldOfStudyNew = targetDao.load(__key);
            synchronized (this) {
                loheFieldOfStudy = loheFieldOfStudyNew;
                loheFieldOfStudy__resolvedKey = __key;
            }
        }
        return loheFieldOfStudy;
    }

    public void setLoheFieldOfStudy(LoheFieldOfStudy loheFieldOfStudy) {
        synchronized (this) {
            this.loheFieldOfStudy = loheFieldOfStudy;
            loheFieldOfStudyId = loheFieldOfStudy == null ? null : loheFieldOfStudy.getId();
            loheFieldOfStudy__resolvedKey = loheFieldOfStudyId;
        }
    }

    private transient Long loheLevel__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public LoheLevel getLoheLevel() {
        Long __key = this.loheLevelId;
        // Keyed by loheLevelId; a level row missing from the database leaves the getter returning
        // null, with the key recorded, until the id changes.
        if (loheLevel__resolvedKey == null
                || !loheLevel__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            LoheLevelDao targetDao = daoSession.getLoheLevelDao();
            LoheLevel loheLevelNew = targetDao.load(__key);
            synchronized (this) {
                loheLevel = loheLevelNew;
                loheLevel__resolvedKey = __key;
            }
        }
        return loheLevel;
    }

    public void setLoheLevel(LoheLevel loheLevel) {
        synchronized (this) {
            this.loheLevel = loheLevel;
            loheLevelId = loheLevel == null ? null : loheLevel.getId();
            loheLevel__resolvedKey = loheLevelId;
        }
    }

    private transient Long loheKindOfQuestion__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public LoheKindOfQuestion getLoheKindOfQuestion() {
        Long __key = this.loheKindOfQuestionId;
        // Keyed by loheKindOfQuestionId, the last of the ten relations, with the same reload rule
        // as the others.
        if (loheKindOfQuestion__resolvedKey == null
                || !loheKindOfQuestion__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            LoheKindOfQuestionDao targetDao = daoSession
                    .getLoheKindOfQuestionDao();
            LoheKindOfQuestion loheKindOfQuestionNew = targetDao
                    .load(__key);
            synchronized (this) {
                loheKindOfQuestion = loheKindOfQuestionNew;
                loheKindOfQuestion__resolvedKey = __key;
            }
        }
        return loheKindOfQuestion;
    }

    public void setLoheKindOfQuestion(
            LoheKindOfQuestion loheKindOfQuestion) {
        synchronized (this) {
            this.loheKindOfQuestion = loheKindOfQuestion;
            // The id is recomputed from the given object, so a kind object whose id is later
            // changed does not update this field until the setter is called again.
            loheKindOfQuestionId = loheKindOfQuestion == null ? null : loheKindOfQuestion.getId();
            loheKindOfQuestion__resolvedKey = loheKindOfQuestionId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the object. myDao becomes null, so refresh, update and delete
        // throw, while relations already cached stay readable.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLoheQuestionsDao() : null;
    }


    /**
     * اولویت سوال
     * @return اولویت
     */
    public Integer getMyorder() {
        return myorder;
    }

    public void setMyorder(Integer myorder) {
        this.myorder = myorder;
    }

    /**
     * دوره
     * @return دوره
     */
    public Integer getPriod() {
        return priod;
    }

    public void setPriod(Integer priod) {
        this.priod = priod;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    /**
     * شماره خط
     * @return شماره خط
     */
    public Integer getNumberLine() {
        return numberLine;
    }

    public void setNumberLine(Integer numberLine) {
        this.numberLine = numberLine;
    }

    public Long getLoheLessionId() {
        return loheLessionId;
    }

    /**
     * Changes only the id. The cached loheLession stays in place until the next getLoheLession
     * sees the key mismatch and reloads.
     */
    public void setLoheLessionId(Long loheLessionId) {
        this.loheLessionId = loheLessionId;
    }

    /**
     * درجه سختی
     * @return درجه سختی
     */
    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * کد کاربر
     * @return کد کاربر
     */
    public Integer getFosUser() {
        return fosUser;
    }

    public void setFosUser(Integer fosUser) {
        this.fosUser = fosUser;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    /**
     * زمان سوال
     * @return زمان سوال
     */
    public Integer getTimeOfQuestion() {
        return timeOfQuestion;
    }

    public void setTimeOfQuestion(Integer timeOfQuestion) {
        this.timeOfQuestion = timeOfQuestion;
    }

    /**
     * تاریخ سوال
     * @return تاریخ سوال
     */
    public String getDateOfQuestion() {
        return dateOfQuestion;
    }

    public void setDateOfQuestion(String dateOfQuestion) {
        this.dateOfQuestion = dateOfQuestion;
    }

    /**
     * پاسخ ها
     * @return پاسخ ها
     */
    public String getCAnswer() {
        return cAnswer;
    }

    public void setCAnswer(String cAnswer) {
        this.cAnswer = cAnswer;
    }

    /**
     * ایندکس پاسخ صحیح
     * @return ایندکس پاسخ صحیح
     */
    public Integer getSAnswer() {
        return sAnswer;
    }

    public void setSAnswer(Integer sAnswer) {
        this.sAnswer = sAnswer;
    }

    /**
     * گزینه 6
     * @return گزینه 6
     */
    public String getAlter6() {
        return alter6;
    }

    public void setAlter6(String alter6) {
        this.alter6 = alter6;
    }

    /**
     * گزینه 5
     * @return گزینه 5
     */
    public String getAlter5() {
        return alter5;
    }

    public void setAlter5(String alter5) {
        this.alter5 = alter5;
    }

    /**
     * گزینه 4
     * @return گزینه 4
     */
    public String getAlter4() {
        return alter4;
    }

    public void setAlter4(String alter4) {
        this.alter4 = alter4;
    }

    /**
     * گزینه 3
     * @return گزینه 3
     */
    public String getAlter3() {
        return alter3;
    }

    public void setAlter3(String alter3) {
        this.alter3 = alter3;
    }

    /**
     * گزینه 2
     * @return گزینه 2
     */
    public String getAlter2() {
        return alter2;
    }

    public void setAlter2(String alter2) {
        this.alter2 = alter2;
    }

    /**
     * گزینه1
     * @return گزینه1
     */
    public String getAlter1() {
        return alter1;
    }

    public void setAlter1(String alter1) {
        this.alter1 = alter1;
    }

    /**
     * تعداد گزینه
     * @return تعداد گزینه
     */
    public Integer getNAnswer() {
        return nAnswer;
    }

    public void setNAnswer(Integer nAnswer) {
        this.nAnswer = nAnswer;
    }

    /**
     * لیست سوال
     * @return لیست سوال
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getLoheSubtopicsId() {
        return loheSubtopicsId;
    }

    /**
     * Like the other plain id setters, this leaves loheSubtopics and its resolved key untouched;
     * staleness is detected lazily on the next getLoheSubtopics.
     */
    public void setLoheSubtopicsId(Long loheSubtopicsId) {
        this.loheSubtopicsId = loheSubtopicsId;
    }

    /**
     * موضوعات
     * @return موضوعات
     */
    public Long getLoheTopicsId() {
        return loheTopicsId;
    }

    public void setLoheTopicsId(Long loheTopicsId) {
        this.loheTopicsId = loheTopicsId;
    }

    public Long getLoheSubtopicsInCourseId() {
        return loheSubtopicsInCourseId;
    }

    public void setLoheSubtopicsInCourseId(Long loheSubtopicsInCourseId) {
        this.loheSubtopicsInCourseId = loheSubtopicsInCourseId;
    }

    public Long getLoheTopicsInCourseId() {
        return loheTopicsInCourseId;
    }

    public void setLoheTopicsInCourseId(Long loheTopicsInCourseId) {
        this.loheTopicsInCourseId = loheTopicsInCourseId;
    }

    public Long getLoheCourseId() {
        return loheCourseId;
    }

    public void setLoheCourseId(Long loheCourseId) {
        this.loheCourseId = loheCourseId;
    }

    public Long getLoheBaseOfStudyId() {
        return loheBaseOfStudyId;
    }

    public void setLoheBaseOfStudyId(Long loheBaseOfStudyId) {
        this.loheBaseOfStudyId = loheBaseOfStudyId;
    }

    /**
     * رشته
     * @return رشته
     */
    public Long getLoheFieldOfStudyId() {
        return loheFieldOfStudyId;
    }

    public void setLoheFieldOfStudyId(Long loheFieldOfStudyId) {
        this.loheFieldOfStudyId = loheFieldOfStudyId;
    }

    /**
     * سطح
     * @return سطح
     */
    public Long getLoheLevelId() {
        return loheLevelId;
    }

    public void setLoheLevelId(Long loheLevelId) {
        this.loheLevelId = loheLevelId;
    }

    /**
     * لیست اُستان ها
     * @return لیست اُستان ها
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Long getLoheKindOfQuestionId() {
        return loheKindOfQuestionId;
    }

    public void setLoheKindOfQuestionId(Long loheKindOfQuestionId) {
        this.loheKindOfQuestionId = loheKindOfQuestionId;
    }

    public Long getId() {
        return id;
    }

    /**
     * Changing the row key here does not touch any relation cache, because those depend only on
     * the foreign-key ids.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public int getAnsewer() {
        return ansewer;
    }

    /**
     * Stored as given, with no range check. isTrue compares it directly with sAnswer, so the
     * default 0 counts as correct only when sAnswer is also 0.
     */
    public void setAnsewer(int ansewer) {
        this.ansewer = ansewer;
    }

    public int getTeqnic() {
        return teqnic;
    }

    public void setTeqnic(int teqnic) {
        // Example: with teqnic at 2, setTeqnic(2) gives 0 and setTeqnic(3) gives 3; with teqnic at
        // 0, setTeqnic(0) leaves it at 0.
        if (this.teqnic == teqnic)
            this.teqnic = 0;
        else
            this.teqnic = teqnic;
    }

    public boolean isShak() {
        return shak;
    }

    public void setShak() {
        // Each call inverts the flag, so two calls restore the earlier value. No method sets a
        // given state directly.
        this.shak = !shak;
    }

    public boolean isTrue(){
        // sAnswer is unboxed for the int comparison, so a null sAnswer throws NullPointerException
        // instead of returning false.
        return ansewer == sAnswer;
    }


    // Collects every second "i:<value>;" entry of the serialized province list, skipping the given id
    public String getProvinceList(Long skipId) {
        // Only province values longer than 20 characters are scanned. Shorter ones, the empty
        // string included, return an empty string, and a null province throws NullPointerException
        // at the length call.
        StringBuilder ids = new StringBuilder();
        if (province.length() > 20) {
            int i = 0;
            // The lazy group ends at the first semicolon after each "i:", so a captured value can
            // never contain ";". The pattern is compiled again on every call.
            Matcher m = Pattern.compile(Pattern.quote("i:") + "(.*?)" + Pattern.quote(";")).matcher(province);
            while (m.find()) {
                String id = m.group(1);
                // Positions count from 0 across all matches, so only positions 1, 3, 5 and so on
                // are kept, and only those are parsed. Example: "i:0;i:12;i:1;i:7;i:2;i:9;" (25
                // characters) yields 0, 12, 1, 7, 2, 9; with skipId 7 the kept values are 12 and
                // 9.
                if (i % 2 == 1) {
                    // Long.valueOf throws NumberFormatException if a kept value is not a plain
                    // integer. A null skipId never equals any parsed value, so nothing is skipped
                    // in that case.
                    if(!Long.valueOf(id).equals(skipId))
                        ids.append("," + id);
                }
                // The counter advances on every match, kept or not, so the alternation follows
                // position in the string, not the values.
                i++;
            }
        }
        // Each kept value was appended with a leading comma, and removing the first comma turns
        // ",12,9" into "12,9". Duplicate values are kept as often as they appear.
        return ids.toString().replaceFirst(",", "");
    }
    /**
     * Returns true when any odd-position "i:<value>;" entry in provinces equals id, using the
     * same pairing as getProvinceList. Example: "i:0;i:12;i:1;i:7;" matches id 12 or 7 but not 0
     * or 1.
     */
    public boolean getLikeP(String provinces, Integer id) {
        // Unlike getProvinceList there is no length threshold. A null provinces throws
        // NullPointerException when the matcher is created.
        int i = 0;
        Matcher m = Pattern.compile(Pattern.quote("i:") + "(.*?)" + Pattern.quote(";")).matcher(provinces);
        while (m.find()) {
            String oid = m.group(1);
            // The position test runs first, so even-position values are never parsed. An
            // odd-position value that is not an integer throws NumberFormatException, a null id
            // never matches, and the scan stops at the first hit.
            if (i % 2 == 1 && Integer.valueOf(oid).equals(id)) return true;
            i++;
        }

        // Reached when no odd-position entry matched, including for an empty string or one with no
        // "i:" entry.
        return false;
    }



}
