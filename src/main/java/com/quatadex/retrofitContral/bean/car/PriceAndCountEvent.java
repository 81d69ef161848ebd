/*
 * Event object that pairs the total of the checked cart rows with their rec_id values; the sender
 * fills both through the setters, and price is a double.
 */
package com.quatadex.retrofitContral.bean.car;

/**
 * EventBus event carrying the total price of the checked cart rows and the checked rec_ids.
 */
public class PriceAndCountEvent {
    private double price;
    private String rec_id;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }
}
