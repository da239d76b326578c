/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
 * the members that ChartActivity calls. LineChart keeps the data, axis and legend settings and
 * draws each data set as a plain line in its colour.
 */
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendPosition { ABOVE_CHART_CENTER, BELOW_CHART_CENTER }

    private float formSize = 8f;
    private float textSize = 10f;
    private LegendPosition position = LegendPosition.BELOW_CHART_CENTER;

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public LegendPosition getPosition() {
        return position;
    }
}
