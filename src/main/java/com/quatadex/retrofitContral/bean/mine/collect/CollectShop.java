/*
 * Holds one browsing-track row, filled entirely by its constructor and then read through getters
 * only.
 */
package com.quatadex.retrofitContral.bean.mine.collect;

/**
 * One row of the browsing track list, built from a stored AddTrack row.
 */
public class CollectShop {
    /**
     * A boxed Long, so it can hold null; unboxing a null value throws.
     */
    private Long userId;
    private String id;
    private String name;
    private String price;
    private String img;
    /**
     * Stored as given; this type does not interpret it.
     */
    private String type;

    /**
     * All six arguments are positional and five are Strings, so swapping two of them compiles
     * silently; keep the call order matched to the parameter list.
     */
    public CollectShop(Long userId, String id, String name, String price, String img, String type) {
        this.userId = userId;
        this.id = id;
        this.name = name;
        this.price = price;
        this.img = img;
        this.type = type;
    }

    public Long getUserId() {
        return userId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }
}
