/*
 * Serializable pair of a LoheBaseOfStudy and an integer percentage that defaults to 0; serializing
 * it also needs the LoheBaseOfStudy object to be serializable.
 */
package ir.quavedor.azmoonsaz.model;

import java.io.Serializable;

public class CustomQuizBase implements Serializable {

    private LoheBaseOfStudy base;
    private int persent = 0;

    public CustomQuizBase(LoheBaseOfStudy base, int persent) {
        this.base = base;
        this.persent = persent;
    }

    public LoheBaseOfStudy getBase() {
        return base;
    }

    public void setBase(LoheBaseOfStudy base) {
        this.base = base;
    }

    public int getPersent() {
        return persent;
    }

    public void setPersent(int persent) {
        this.persent = persent;
    }
}
