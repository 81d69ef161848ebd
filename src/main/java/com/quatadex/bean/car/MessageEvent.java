/*
 * Carries a single checked flag through a getter and setter.
 */
package com.quatadex.bean.car;

public class MessageEvent {


    private boolean checkd;


    public boolean isCheckd() {
        return checkd;
    }
    public void setCheckd(boolean checkd) {
        this.checkd = checkd;
    }
}
