// Stand-in for the shop's two HTTP APIs (mall and points), which can't be had here; written for this project.
package com.quatadex.stub;

import com.quatadex.stub.Store.Brand;
import com.quatadex.stub.Store.Category;
import com.quatadex.stub.Store.Goods;
import com.quatadex.stub.Store.HomeCategory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Catalogue routes: the classify tab (points class_column, class_list, category_more), category
 * goods lists (points area_class, class_more, area_more), search (/home/data type=searching),
 * hot keywords (hot_keyword) and the gift-card mall (/gift/lunbo, /gift/gifts,
 * /recharge/exchange_list).
 */
public class CatalogueRoutes {

    /** Rows per page of the paged lists. */
    private static final int PAGE_SIZE = 10;

    private final Store store;

    public CatalogueRoutes(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Route> mall, Map<String, StubServer.Route> points) {
        points.put("class_column", this::classColumn);
        points.put("class_list", this::classList);
        points.put("category_more", this::categoryMore);
        points.put("area_class", this::areaClass);
        points.put("class_more", this::classMore);
        points.put("area_more", this::areaMore);
        mall.put("hot_keyword", this::hotKeyword);
        mall.put("gift/lunbo", this::giftBanner);
        mall.put("gift/gifts", this::giftSections);
        mall.put("recharge/exchange_list", this::exchangeList);
    }

    /** Left column of the classify tab: the top-level categories. */
    private Object classColumn(Req r) {
        List<Object> l = new ArrayList<>();
        for (Category c : store.children("0")) {
            l.add(Json.map("cat_id", c.id, "cat_name", c.name));
        }
        return Json.ok(l);
    }

    /** Right side for a top category: its sub-categories, each with its own children as cells. */
    private Object classList(Req r) {
        String catId = r.get("cat_id");
        if (store.category(catId) == null) {
            return Json.fail("0001", "分类不存在");
        }
        List<Object> parents = new ArrayList<>();
        List<Object> cells = new ArrayList<>();
        for (Category c : store.children(catId)) {
            parents.add(Json.map("cat_id", c.id, "cat_name", c.name));
            List<Object> row = new ArrayList<>();
            for (Category cc : store.children(c.id)) {
                row.add(Json.map("cat_id", cc.id, "cat_name", cc.name, "img", cc.img));
            }
            cells.add(row);
        }
        return Json.ok(Json.map("parent", parents, "cat_name", cells));
    }

    /** All children of a category. */
    private Object categoryMore(Req r) {
        List<Object> l = new ArrayList<>();
        for (Category c : store.children(r.get("cat_id"))) {
            l.add(Json.map("cat_id", c.id, "cat_name", c.name, "img", c.img));
        }
        return Json.ok(l);
    }

    /** A home grid category (type = its cat_id): its sections, each with four goods. */
    private Object areaClass(Req r) {
        String type = r.get("type");
        for (HomeCategory hc : store.home.categories) {
            if (hc.cat_id.equals(type) && hc.sections != null) {
                List<Object> l = new ArrayList<>();
                for (String id : hc.sections) {
                    Category c = store.category(id);
                    if (c == null) {
                        continue;
                    }
                    List<Object> goods = new ArrayList<>();
                    for (Goods g : store.goodsIn(c.id)) {
                        if (goods.size() < 4) {
                            goods.add(Store.goodsRow(g));
                        }
                    }
                    l.add(Json.map("cat_id", c.id, "name", c.name, "titleimg", c.img, "goods", goods));
                }
                return Json.ok(l);
            }
        }
        return Json.err("0001", "暂无数据");
    }

    /** Goods of a category, paged by page and pageNum. */
    private Object classMore(Req r) {
        int page = Math.max(1, r.getInt("page", 1));
        int size = r.getInt("pageNum", PAGE_SIZE);
        if (size <= 0) {
            size = PAGE_SIZE;
        }
        List<Object> l = new ArrayList<>();
        for (Goods g : page(store.goodsIn(r.get("cat_id")), page, size)) {
            l.add(Store.goodsRow(g));
        }
        return Json.ok(l);
    }

    /**
     * Goods of a category or brand, sorted by type: comprehensive (store order), popularity
     * (views), new_goods (newest), price_desc, price_asc, sales, or price (start..end, either end
     * may be empty).
     */
    private Object areaMore(Req r) {
        List<Goods> list = new ArrayList<>(store.goodsIn(r.get("cat_id")));
        switch (r.get("type")) {
            case "popularity":
                list.sort(Comparator.comparingInt((Goods g) -> g.clicks).reversed());
                break;
            case "new_goods":
                list.sort(Comparator.comparingLong((Goods g) -> g.add_time).reversed());
                break;
            case "price_desc":
                list.sort(Comparator.comparing((Goods g) -> Store.dec(g.price)).reversed());
                break;
            case "price_asc":
                list.sort(Comparator.comparing((Goods g) -> Store.dec(g.price)));
                break;
            case "sales":
                list.sort(Comparator.comparingInt((Goods g) -> g.sales).reversed());
                break;
            case "price":
                String start = r.get("start");
                String end = r.get("end");
                List<Goods> kept = new ArrayList<>();
                for (Goods g : list) {
                    BigDecimal p = Store.dec(g.price);
                    if ((start.isEmpty() || p.compareTo(Store.dec(start)) >= 0)
                            && (end.isEmpty() || p.compareTo(Store.dec(end)) <= 0)) {
                        kept.add(g);
                    }
                }
                list = kept;
                list.sort(Comparator.comparing((Goods g) -> Store.dec(g.price)));
                break;
            default:
                break;
        }
        List<Object> l = new ArrayList<>();
        for (Goods g : list) {
            Map<String, Object> m = Store.goodsRow(g);
            m.put("type", String.valueOf(g.kind));
            l.add(m);
        }
        return Json.ok(l);
    }

    /** /home/data type=searching: on-shelf goods whose name holds goods_name. */
    Object search(Req r) {
        String word = r.get("goods_name").toLowerCase();
        List<Object> l = new ArrayList<>();
        if (!word.isEmpty()) {
            for (Goods g : store.goods) {
                if (g.on_sale && g.name.toLowerCase().contains(word)) {
                    Map<String, Object> m = Store.goodsRow(g);
                    m.put("type", String.valueOf(g.kind));
                    l.add(m);
                }
            }
        }
        return Json.map("data", l);
    }

    private Object hotKeyword(Req r) {
        List<Object> l = new ArrayList<>();
        for (String k : store.hot_keywords) {
            l.add(Json.map("content_name", k));
        }
        return Json.map("code", 10000, "data", l);
    }

    /** Card mall header: banners and the category icons. */
    private Object giftBanner(Req r) {
        return Json.ok(Json.map("banner", store.gift.banner, "category", store.gift.category));
    }

    /** Card mall sections: each card category with its brands and first four card goods. */
    private Object giftSections(Req r) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> s : store.gift.sections) {
            String catId = s.get("cat_id");
            List<Object> brands = new ArrayList<>();
            for (Brand b : store.brands) {
                if (catId.equals(b.cat_id)) {
                    brands.add(Json.map("brand_id", b.id, "brand_img", b.img, "cat_id", catId));
                }
            }
            List<Object> goods = new ArrayList<>();
            for (Goods g : store.goodsIn(catId)) {
                if (g.kind == 2 && goods.size() < 4) {
                    goods.add(Json.map("id", g.id, "goods_name", g.name, "shop_price", g.price, "good_img", g.thumb));
                }
            }
            l.add(Json.map("cat_id", catId, "titleimg", s.get("titleimg"), "brand", brands, "goods", goods));
        }
        return Json.ok(l);
    }

    /**
     * Card goods of a category (and brand when given), sorted by type (1 sales, 2 price, 3 new)
     * in order "desc" or ascending otherwise, ten a page. An empty page answers 0022.
     */
    private Object exchangeList(Req r) {
        String catId = r.get("cat_id");
        String brandId = r.get("brand_id");
        List<Goods> list = new ArrayList<>();
        for (Goods g : store.goods) {
            if (g.on_sale && g.kind == 2 && (catId.isEmpty() || store.inCategory(g, catId))
                    && (brandId.isEmpty() || brandId.equals(g.brand_id))) {
                list.add(g);
            }
        }
        Comparator<Goods> cmp;
        switch (r.get("type")) {
            case "2":
                cmp = Comparator.comparing((Goods g) -> Store.dec(g.price));
                break;
            case "3":
                cmp = Comparator.comparingLong((Goods g) -> g.add_time);
                break;
            default:
                cmp = Comparator.comparingInt((Goods g) -> g.sales);
                break;
        }
        if ("desc".equals(r.get("order"))) {
            cmp = cmp.reversed();
        }
        list.sort(cmp);
        List<Object> l = new ArrayList<>();
        for (Goods g : page(list, Math.max(1, r.getInt("page", 1)), PAGE_SIZE)) {
            l.add(Store.goodsRow(g));
        }
        if (l.isEmpty()) {
            return Json.err("0022", "没有更多商品了");
        }
        return Json.ok(l);
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size() || from < 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
