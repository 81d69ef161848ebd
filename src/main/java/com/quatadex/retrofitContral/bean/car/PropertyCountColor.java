/*
 * Event object holding one colour label; the sender fills it with setColor and the receiver reads
 * it with getColor.
 */
package com.quatadex.retrofitContral.bean.car;

/**
 * EventBus event carrying the colour label picked for a goods item.
 */
public class PropertyCountColor {
    private String color;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
