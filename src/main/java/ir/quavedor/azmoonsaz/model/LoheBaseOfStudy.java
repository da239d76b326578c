package ir.quavedor.azmoonsaz.model;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "lohe_base_of_study".
 */
public class LoheBaseOfStudy {

    private Long id;
    private String name;
    private String descr;
    private Integer orderList;

    /**
     * Null until the first getCourses call, then cached and never reloaded.
     */
    private List<LoheCourse> courses;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Arguments are in column order, as readEntity passes them.
     */
    public LoheBaseOfStudy(Long id, String name, String descr, Integer orderList) {
        this.id = id;
        this.name = name;
        this.descr = descr;
        this.orderList = orderList;
    }

    public LoheBaseOfStudy() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public Integer getOrderList() {
        return orderList;
    }

    public void setOrderList(Integer orderList) {
        this.orderList = orderList;
    }

    /** To-many relationship, resolved on first access. */
    public List<LoheCourse> getCourses() {
        if (courses == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Only entities loaded or attached through the DAO can resolve courses.
                throw new DaoException("Entity is detached from DAO context");
            }
            List<LoheCourse> coursesNew = daoSession.getLoheCourseDao()._queryLoheBaseOfStudy_Courses(id);
            // If two threads load at once, the first list stored wins and both return it.
            synchronized (this) {
                if (courses == null) {
                    courses = coursesNew;
                }
            }
        }
        return courses;
    }
}
