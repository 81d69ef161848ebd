/*
 * Event object holding one specification label; the sender fills it with setType and the receiver
 * reads it with getType.
 */
package com.quatadex.retrofitContral.bean.car;

/**
 * EventBus event carrying the specification label picked for a goods item.
 */
public class PropertyCount {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
