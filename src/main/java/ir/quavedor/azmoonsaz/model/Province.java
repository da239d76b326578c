package ir.quavedor.azmoonsaz.model;

/**
 * A province as the web API returns it.
 */
public class Province {
    /**
     * There are no setters or constructor. The values come only from building the object out of
     * the API response.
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
