/*
 * Plain holder for one lohe_level row: a nullable id key plus name and description text, filled by
 * the constructor or setters and read back by LoheLevelDao, with toString giving the name alone.
 */
package ir.quavedor.azmoonsaz.model;

/**
 * Entity mapped to table "lohe_level".
 */
public class LoheLevel {

    private Long id;
    private String name;
    private String descr;

    public LoheLevel(Long id, String name, String descr) {
        this.id = id;
        this.name = name;
        this.descr = descr;
    }

    public LoheLevel() {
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

    /** Spinners show a level by its name. */
    @Override
    public String toString() {
        // Returns null when name was never set.
        return name;
    }
}
