/*
 * Holds the single errorid string of the account deletion reply; with no setter it stays null
 * until the reply parser fills it.
 */
package com.quatadex.retrofitContral.bean.mine.loginreg;

/**
 * Reply of ?url=/user/user_del (account deletion).
 */
public class MineDelBean {
    private String errorid;

    public String getErrorid() {
        return errorid;
    }
}
