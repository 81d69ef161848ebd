/*
 * Maps one row to a key plus a single text column. greenDAO fills in the key on insert when id is
 * null.
 */
package com.quatadex.view.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A search term of the local search history, stored in table ADD_SEARCH_BEAN.
 */
@Entity
public class AddSearchBean {
    /**
     * Boxed so it can be null before insert, when greenDAO assigns it.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * The search text as entered. No trimming or deduplication happens in this class.
     */
    private String searchhistory;

    public AddSearchBean(Long id, String searchhistory) {
        this.id = id;
        this.searchhistory = searchhistory;
    }

    public AddSearchBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchhistory() {
        return searchhistory;
    }

    public void setSearchhistory(String searchhistory) {
        this.searchhistory = searchhistory;
    }
}
