package com.quatadex.retrofitContral.bean.home.datahome;

/**
 * A goods item on the order confirmation screen (no caller reads a member of it).
 */
public class HomeGoodsXqBean {
}
