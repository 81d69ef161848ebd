/*
 * Holds a home-screen item's id and its cover icon link.
 */
package com.quatadex.bean.home;

public class HomeBean {

    public String mIcon;// 封面图标链接
    public String id;
}
