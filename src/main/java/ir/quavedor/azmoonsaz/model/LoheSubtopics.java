/*
 * Holds one lohe_subtopics row, which carries only a nullable id key, for LoheSubtopicsDao to read
 * and write.
 */
package ir.quavedor.azmoonsaz.model;

/**
 * Entity mapped to table "lohe_subtopics".
 */
public class LoheSubtopics {

    private Long id;

    public LoheSubtopics(Long id) {
        this.id = id;
    }

    public LoheSubtopics() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
