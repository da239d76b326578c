/*
 * Holds only the nullable Long id of a lohe_field_of_study row, with no other data and no
 * relations.
 */
package ir.quavedor.azmoonsaz.model;

/**
 * Entity mapped to table "lohe_field_of_study".
 */
public class LoheFieldOfStudy {

    private Long id;

    public LoheFieldOfStudy(Long id) {
        this.id = id;
    }

    public LoheFieldOfStudy() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
