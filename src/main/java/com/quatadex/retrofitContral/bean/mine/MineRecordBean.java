/*
 * Plain data holder for one record with a card_sn, an amount and an exchange_time, each with a
 * getter and setter. All three are kept as strings, so a caller must parse amount itself before
 * doing arithmetic, and any field reads null until set.
 */
package com.quatadex.retrofitContral.bean.mine;

public class MineRecordBean {
    private String card_sn;
    private String amount;
    private String exchange_time;

    public String getCard_sn() {
        return card_sn;
    }

    public void setCard_sn(String card_sn) {
        this.card_sn = card_sn;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExchange_time() {
        return exchange_time;
    }

    public void setExchange_time(String exchange_time) {
        this.exchange_time = exchange_time;
    }
}
