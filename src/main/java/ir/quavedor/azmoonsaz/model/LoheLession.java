/*
 * Holds one lohe_lession row: a nullable Long id, two text fields (name and numOffer) and two
 * nullable Integer fields (zarib and myorder). Every field is a wrapper type, so an unset value
 * stays null and LoheLessionDao skips binding it, which stores NULL rather than zero or an empty
 * string.
 */
package ir.quavedor.azmoonsaz.model;

/**
 * Entity mapped to table "lohe_lession".
 */
public class LoheLession {

    private Long id;
    private String name;
    /**
     * numOffer is a String, not a number, and is stored in a TEXT column.
     */
    private String numOffer;
    private Integer zarib;
    private Integer myorder;

    public LoheLession(Long id, String name, String numOffer, Integer zarib, Integer myorder) {
        this.id = id;
        this.name = name;
        this.numOffer = numOffer;
        this.zarib = zarib;
        this.myorder = myorder;
    }

    public LoheLession() {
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

    public String getNumOffer() {
        return numOffer;
    }

    public void setNumOffer(String numOffer) {
        this.numOffer = numOffer;
    }

    public Integer getZarib() {
        return zarib;
    }

    public void setZarib(Integer zarib) {
        this.zarib = zarib;
    }

    public Integer getMyorder() {
        return myorder;
    }

    public void setMyorder(Integer myorder) {
        this.myorder = myorder;
    }
}
