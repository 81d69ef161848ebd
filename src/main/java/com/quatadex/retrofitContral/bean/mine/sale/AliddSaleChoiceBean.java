package com.quatadex.retrofitContral.bean.mine.sale;

/**
 * The vdata of ?url=/user/return_order for the after-sale choice list (no caller reads a member of
 * it).
 */
public class AliddSaleChoiceBean {
}
