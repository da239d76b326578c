/*
 * Holds one row of lohe_subtopics_in_course, whose only column is the id that the matching DAO
 * reads and writes.
 */
package ir.quavedor.azmoonsaz.model;

/**
 * Entity mapped to table "lohe_subtopics_in_course".
 */
public class LoheSubtopicsInCourse {

    private Long id;

    public LoheSubtopicsInCourse(Long id) {
        this.id = id;
    }

    public LoheSubtopicsInCourse() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
