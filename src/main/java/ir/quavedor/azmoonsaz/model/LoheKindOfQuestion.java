/*
 * Holds one lohe_kind_of_question row: a nullable Long id and a nullable name. Both can be set
 * through the constructor or the setters, and the class has no relations.
 */
package ir.quavedor.azmoonsaz.model;

/**
 * Entity mapped to table "lohe_kind_of_question".
 */
public class LoheKindOfQuestion {

    private Long id;
    private String name;

    public LoheKindOfQuestion(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public LoheKindOfQuestion() {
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
