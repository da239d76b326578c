/*
 * Holds one row of lohe_topics, a nullable id and a topic name, filled by LoheTopicsDao from a
 * cursor or set by callers before the DAO writes the row.
 */
package ir.quavedor.azmoonsaz.model;

/**
 * Entity mapped to table "lohe_topics".
 */
public class LoheTopics {

    private Long id;
    private String name;

    public LoheTopics(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public LoheTopics() {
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
}
