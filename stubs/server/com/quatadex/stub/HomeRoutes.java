// Stand-in for the shop's two HTTP APIs (mall and points), which can't be had here; written for this project.
package com.quatadex.stub;

import com.quatadex.stub.Store.Event;
import com.quatadex.stub.Store.EventSection;
import com.quatadex.stub.Store.Goods;
import com.quatadex.stub.Store.HomeCategory;
import com.quatadex.stub.Store.Zone;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Home page routes: /home/data (by type), /home/home_page, the gift and "shidai" zones
 * (/prefecture_left, /prefecture_right), the strategic page (/futian/index), the union page
 * (points "union"), event pages (/activity_api) and their page-view counts (home/ztspecail).
 */
public class HomeRoutes {

    private final Store store;
    private final GoodsRoutes goodsRoutes;
    private final CatalogueRoutes catalogue;

    public HomeRoutes(Store store, GoodsRoutes goodsRoutes, CatalogueRoutes catalogue) {
        this.store = store;
        this.goodsRoutes = goodsRoutes;
        this.catalogue = catalogue;
    }

    void register(Map<String, StubServer.Route> mall, Map<String, StubServer.Route> points) {
        mall.put("home/data", this::homeData);
        mall.put("home/home_page", this::homePage);
        mall.put("prefecture_left", this::prefectureLeft);
        mall.put("prefecture_right", this::prefectureRight);
        mall.put("futian/index", this::futian);
        mall.put("activity_api", this::activity);
        mall.put("home/ztspecail", this::pvuv);
        points.put("union", this::union);
    }

    /** /home/data: the type field picks the block. Unknown types answer 404. */
    private Object homeData(Req r) {
        switch (r.get("type")) {
            case "index_ads":
                return indexAds();
            case "discount":
                return discount();
            case "searching":
                return catalogue.search(r);
            case "gz_get_goods_gallery":
                return goodsRoutes.gallery(r);
            case "cycles":
                return goodsRoutes.cycles(r);
            default:
                return null;
        }
    }

    /** Banner paths and the category grid. */
    private Object indexAds() {
        List<Object> cats = new ArrayList<>();
        for (HomeCategory c : store.home.categories) {
            cats.add(Json.map("cat_id", c.cat_id, "cat_name", c.cat_name, "type_img", c.type_img));
        }
        return Json.map("data", Json.map("banner", store.home.banners, "category", cats));
    }

    /** The snap row: the flash-sale/event tile "0", two pictures and two banners. */
    private Object discount() {
        Store.Discount d = store.home.discount;
        Goods g = store.goods(d.goods_id);
        Map<String, Object> zero = Json.map(
                "type", d.type,
                "temp_id", d.temp_id,
                "act_name", d.act_name,
                "goods_id", d.goods_id,
                "goods_name", g == null ? "" : g.name,
                "goods_thumb", g == null ? "" : g.thumb,
                "promote_price", d.promote_price,
                "promote_end_date", d.promote_end_date,
                "url", d.url);
        return Json.map("data", Json.map(
                "0", zero,
                "you", Json.map("url", d.you_url),
                "liang", Json.map("url", d.liang_url, "goods_id", d.liang_goods_id),
                "left_banner", Json.map("img_url", d.left_banner),
                "right_banner", Json.map("img_url", d.right_banner)));
    }

    /** Home sections: each configured category with its first four goods. */
    private Object homePage(Req r) {
        List<Object> sections = new ArrayList<>();
        for (String catId : store.home.page_sections) {
            Store.Category c = store.category(catId);
            if (c == null) {
                continue;
            }
            sections.add(Json.map(
                    "cat_id", c.id,
                    "chna", c.name,
                    "titleimg", c.img,
                    "goods", rows(store.goodsIn(c.id), 4)));
        }
        return Json.ok(sections);
    }

    /** Gift zone: groups of goods, each titled by the matching entry of class.class. */
    private Object prefectureLeft(Req r) {
        Store.Lipin l = store.prefecture_left;
        List<Object> groups = new ArrayList<>();
        for (List<String> ids : l.groups) {
            groups.add(rowsOf(ids));
        }
        return Json.map("data", Json.map(
                "class", Json.map("img", l.img, "class", l.titles),
                "category", groups));
    }

    /** "Shidai" zone: pictures, a goods strip and a goods list. */
    private Object prefectureRight(Req r) {
        Store.Shidai s = store.prefecture_right;
        return Json.status(1, "", Json.map(
                "img", s.img,
                "array", Json.map("arr", rowsOf(s.arr)),
                "res", rowsOf(s.res)));
    }

    private Object futian(Req r) {
        return Json.ok(zones(store.futian, true));
    }

    private Object union(Req r) {
        return Json.ok(zones(store.union, false));
    }

    private List<Object> zones(List<Zone> list, boolean withType) {
        List<Object> out = new ArrayList<>();
        for (Zone z : list) {
            Map<String, Object> m = Json.map(
                    "img_url", nz(z.img_url),
                    "cat_id", nz(z.cat_id),
                    "cat_name", nz(z.cat_name),
                    "goods_id", nz(z.goods_id),
                    "isWhe", nz(z.isWhe));
            if (withType) {
                m.put("type", z.type == null ? 0 : z.type);
            } else {
                m.put("brand_id", nz(z.brand_id));
                m.put("brand_name", nz(z.brand_name));
            }
            out.add(m);
        }
        return out;
    }

    /** Event page by event type: header picture and colour, then titled goods sections. */
    private Object activity(Req r) {
        String type = r.get("type");
        for (Event e : store.events) {
            if (e.type.equals(type)) {
                List<Object> sections = new ArrayList<>();
                for (EventSection s : e.category) {
                    List<Object> goods = new ArrayList<>();
                    for (String id : s.goods) {
                        Goods g = store.goods(id);
                        if (g != null && g.on_sale) {
                            Map<String, Object> m = Store.goodsRow(g);
                            m.put("market_price", g.market_price);
                            m.put("is_exc", g.kind == 2 ? "1" : "0");
                            goods.add(m);
                        }
                    }
                    sections.add(Json.map("title", s.title, "sub_title", s.sub_title, "goods", goods));
                }
                return Json.status(1, "", Json.map(
                        "class", Json.map("img", e.img, "color", e.color),
                        "category", sections));
            }
        }
        return Json.status(0, "活动不存在", null);
    }

    /**
     * Event page views (type=pv) and distinct visitors (type=uv, needs a user id). vdata is the
     * new count. A visit without user id is not counted and answers 0035.
     */
    private Object pvuv(Req r) {
        String event = r.get("special_id");
        if (event.isEmpty()) {
            return Json.base("0001", "缺少活动", "");
        }
        if ("uv".equals(r.get("type"))) {
            String userId = r.get("user_id");
            if (userId.isEmpty() || store.user(userId) == null) {
                return Json.base("0035", "未登录用户不计访客", "");
            }
            store.visitors.computeIfAbsent(event, k -> new HashSet<>()).add(userId);
            return Json.base("0000", "请求成功", String.valueOf(store.visitors.get(event).size()));
        }
        int pv = store.pageViews.merge(event, 1, Integer::sum);
        return Json.base("0000", "请求成功", String.valueOf(pv));
    }

    private List<Object> rows(List<Goods> goods, int max) {
        List<Object> l = new ArrayList<>();
        for (Goods g : goods) {
            if (l.size() >= max) {
                break;
            }
            l.add(Store.goodsRow(g));
        }
        return l;
    }

    private List<Object> rowsOf(List<String> ids) {
        List<Object> l = new ArrayList<>();
        for (String id : ids) {
            Goods g = store.goods(id);
            if (g != null && g.on_sale) {
                l.add(Store.goodsRow(g));
            }
        }
        return l;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
