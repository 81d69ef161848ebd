/*
 * Holds the right side of the category page as two parallel lists. parent holds the parent
 * categories, and cat_name holds, at the same index, that parent's sub-categories, so the children
 * of parent i are cat_name.get(i).
 */
package com.quatadex.retrofitContral.bean.home.classfiy;

import java.util.List;

/**
 * The vdata of {ver}/class_list: the parent categories and, per parent, its sub-categories.
 */
public class ClassifyRightBean {
    private List<ParentBean> parent;
    /**
     * The two lists are tied only by position, so their sizes must match for that indexing to
     * hold.
     */
    private List<List<CatNameBean>> cat_name;

    public List<ParentBean> getParent() {
        return parent;
    }

    public List<List<CatNameBean>> getCat_name() {
        return cat_name;
    }

    /** One parent category. */
    public static class ParentBean {
        private String cat_id;
        private String cat_name;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }
    }

    /** One sub-category with its image. */
    public static class CatNameBean {
        private String cat_id;
        private String cat_name;
        private String img;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getImg() {
            return img;
        }
    }
}
