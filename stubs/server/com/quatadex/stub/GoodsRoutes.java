// Stand-in for the shop's two HTTP APIs (mall and points), which can't be had here; written for this project.
package com.quatadex.stub;

import com.quatadex.stub.Store.Collect;
import com.quatadex.stub.Store.Comment;
import com.quatadex.stub.Store.Goods;
import com.quatadex.stub.Store.Spec;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods details routes: goods (details), /home/data types gz_get_goods_gallery and cycles,
 * /comment/index (evaluations), /sample (sample requests) and the collection routes
 * user/collect_goods, user/collect_goods_select, user/collect_goods_detele.
 */
public class GoodsRoutes {

    private static final int PAGE_SIZE = 10;
    /** A mainland mobile number: 1 and ten more digits. */
    private static final String MOBILE = "^1\\d{10}$";

    private final Store store;

    public GoodsRoutes(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Route> mall, Map<String, StubServer.Route> points) {
        mall.put("goods", this::details);
        mall.put("comment/index", this::comments);
        mall.put("sample", this::sample);
        mall.put("user/collect_goods", this::collectAdd);
        mall.put("user/collect_goods_select", this::collectList);
        mall.put("user/collect_goods_detele", this::collectDel);
    }

    /**
     * Details of one goods (also off-shelf ones: adding them to the cart then answers 0038).
     * Each call counts a view. collected is 1 when user_id holds it in the collection.
     */
    private Object details(Req r) {
        Goods g = store.goods(r.get("goods_id"));
        if (g == null) {
            return Json.status(0, "商品不存在", null);
        }
        g.clicks++;
        List<Object> pictures = new ArrayList<>();
        for (String url : g.gallery) {
            pictures.add(Json.map("small", url));
        }
        List<Object> specs = new ArrayList<>();
        for (Spec s : g.spec) {
            List<Object> values = new ArrayList<>();
            for (String v : s.values) {
                values.add(Json.map("label", v));
            }
            specs.add(Json.map("name", s.name, "value", values));
        }
        boolean free = Store.dec(g.price).compareTo(Store.dec(store.free_shipping_from)) >= 0;
        return Json.status(1, "", Json.map(
                "id", g.id,
                "goods_name", g.name,
                "goods_thumb", g.thumb,
                "goods_desc", g.desc,
                "goods_number", String.valueOf(g.stock),
                "shop_price", g.price,
                "market_price", g.market_price,
                "order_num", String.valueOf(g.sales),
                "freight", free ? "包邮" : "运费" + store.shipping_fee + "元，满" + store.free_shipping_from + "元包邮",
                "is_goods", g.stock > 0 ? "有货" : "无货",
                "quantitys", String.valueOf(g.quantitys),
                "collected", collected(r.get("user_id"), g.id) ? 1 : 0,
                "pictures", pictures,
                "specification", specs));
    }

    /** /home/data type=gz_get_goods_gallery: the goods' gallery image URLs. */
    Object gallery(Req r) {
        Goods g = store.goods(r.get("goods_id"));
        if (g == null) {
            return Json.err("0001", "商品不存在");
        }
        return Json.ok(new ArrayList<>(g.gallery));
    }

    /** /home/data type=cycles: the goods' made-to-order cycle in days. */
    Object cycles(Req r) {
        Goods g = store.goods(r.get("goods_id"));
        return Json.map("data", Json.map("cycles", g == null ? "" : g.cycles));
    }

    /** Evaluations of a goods, ten a page; count is the total. */
    private Object comments(Req r) {
        String id = r.get("goods_id");
        List<Comment> all = new ArrayList<>();
        for (Comment c : store.comments) {
            if (c.goods_id.equals(id)) {
                all.add(c);
            }
        }
        List<Object> items = new ArrayList<>();
        for (Comment c : CatalogueRoutes.page(all, Math.max(1, r.getInt("page", 1)), PAGE_SIZE)) {
            items.add(Json.map("user_name", c.user_name, "content", c.content, "add_time", c.add_time));
        }
        return Json.ok(Json.map("count", String.valueOf(all.size()), "item_list", items));
    }

    /**
     * A sample request: contact name, company, the contact's mobile number (checked) and the
     * unit's address; kept in the store's samples.
     */
    private Object sample(Req r) {
        Goods g = store.goods(r.get("goods_id"));
        if (g == null) {
            return Json.map("code", "10001", "code_name", "商品不存在");
        }
        if (r.get("name_sample").isEmpty() || r.get("company_sample").isEmpty()
                || r.get("phone_sample").isEmpty() || r.get("address_sample").isEmpty()) {
            return Json.map("code", "10002", "code_name", "请填写完整的申请信息");
        }
        if (!r.get("phone_sample").matches(MOBILE)) {
            return Json.map("code", "10003", "code_name", "手机号格式不正确");
        }
        Map<String, String> s = new LinkedHashMap<>();
        s.put("goods_id", g.id);
        s.put("name_sample", r.get("name_sample"));
        s.put("company_sample", r.get("company_sample"));
        s.put("phone_sample", r.get("phone_sample"));
        s.put("address_sample", r.get("address_sample"));
        s.put("add_time", Store.now());
        store.samples.add(s);
        return Json.map("code", "10000", "code_name", "申请成功");
    }

    private boolean collected(String userId, String goodsId) {
        for (Collect c : store.collections) {
            if (c.user_id.equals(userId) && c.goods_id.equals(goodsId)) {
                return true;
            }
        }
        return false;
    }

    private Object collectAdd(Req r) {
        String userId = r.get("user_id");
        Goods g = store.goods(r.get("goods_id"));
        if (store.user(userId) == null) {
            return Json.map("code", "10001", "code_name", "请先登录");
        }
        if (g == null) {
            return Json.map("code", "10001", "code_name", "商品不存在");
        }
        if (collected(userId, g.id)) {
            return Json.map("code", "10002", "code_name", "已收藏");
        }
        Collect c = new Collect();
        c.user_id = userId;
        c.goods_id = g.id;
        store.collections.add(c);
        return Json.map("code", "10000", "code_name", "添加成功");
    }

    /** The user's collection, newest last; empty answers 10002. */
    private Object collectList(Req r) {
        String userId = r.get("user_id");
        List<Object> l = new ArrayList<>();
        for (Collect c : store.collections) {
            Goods g = store.goods(c.goods_id);
            if (c.user_id.equals(userId) && g != null) {
                l.add(Store.goodsRow(g));
            }
        }
        if (l.isEmpty()) {
            return Json.map("code", "10002", "code_name", "暂无收藏", "data", l);
        }
        return Json.map("code", "10000", "code_name", "请求成功", "data", l);
    }

    private Object collectDel(Req r) {
        String userId = r.get("user_id");
        String goodsId = r.get("goods_id");
        Iterator<Collect> it = store.collections.iterator();
        while (it.hasNext()) {
            Collect c = it.next();
            if (c.user_id.equals(userId) && c.goods_id.equals(goodsId)) {
                it.remove();
                return Json.map("code", "10000", "code_name", "删除成功");
            }
        }
        return Json.map("code", "10001", "code_name", "未收藏该商品");
    }

    /** Unit price times quantity. */
    static BigDecimal lineTotal(Goods g, int number) {
        return Store.dec(g.price).multiply(BigDecimal.valueOf(number));
    }
}
