package ir.quavedor.azmoonsaz.model;

/**
 * A city of a province as the web API returns it.
 */
public class City {
    /**
     * Boxed, so an id absent from the response stays null rather than 0.
     */
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
