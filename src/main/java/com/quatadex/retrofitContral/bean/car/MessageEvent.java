/*
 * Carries one checked flag, written through setChecked and read through isCheckd; the flag is
 * false until set.
 */
package com.quatadex.retrofitContral.bean.car;

public class MessageEvent {
    private boolean checkd;
    public MessageEvent() {
        super();
    }
    public boolean isCheckd() {
        return checkd;
    }

    public void setChecked(boolean checked) {
        this.checkd = checked;
    }
}
