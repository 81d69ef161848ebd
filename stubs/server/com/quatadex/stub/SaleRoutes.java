// Stand-in for the shop's two HTTP APIs (mall and points), which can't be had here; written for this project.
package com.quatadex.stub;

import com.quatadex.stub.Store.Address;
import com.quatadex.stub.Store.AfterSale;
import com.quatadex.stub.Store.Order;
import com.quatadex.stub.Store.OrderGoods;
import com.quatadex.stub.Store.Shipping;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * After-sale route /user/return_order, by action: back_list (received orders and their requests,
 * paged, keywords), back_order (apply form data), back_order_act (multipart apply with up to five
 * back_images[]), back_detail (one request) and user_action (btn_value "cancel", or "submit" with
 * the return shipping).
 */
public class SaleRoutes {

    private static final int PAGE_SIZE = 10;
    private static final String[] TYPES = {"", "退货", "换货", "维修"};
    private static final String[] STATUS = {"", "审核中", "审核通过", "已寄回", "已完成", "已取消"};

    private final Store store;

    public SaleRoutes(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Route> mall, Map<String, StubServer.Route> points) {
        mall.put("user/return_order", this::returnOrder);
    }

    private Object returnOrder(Req r) {
        switch (r.get("action")) {
            case "back_list":
                return list(r);
            case "back_order":
                return form(r);
            case "back_order_act":
                return apply(r);
            case "back_detail":
                return detail(r);
            case "user_action":
                return userAction(r);
            default:
                return null;
        }
    }

    /** The latest request of the user for this goods of this order, or null. */
    private AfterSale latest(String userId, String orderSn, String goodsId) {
        AfterSale found = null;
        for (AfterSale s : store.after_sales) {
            if (s.user_id.equals(userId) && s.order_sn.equals(orderSn) && s.goods_id.equals(goodsId)) {
                found = s;
            }
        }
        return found;
    }

    private OrderGoods line(Order o, String goodsId) {
        for (OrderGoods g : o.goods) {
            if (g.goods_id.equals(goodsId)) {
                return g;
            }
        }
        return null;
    }

    /** Received orders of the user, newest first, filtered by order number or goods name. */
    private Object list(Req r) {
        String userId = r.get("user_id");
        String word = r.get("keywords");
        List<Order> found = new ArrayList<>();
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Order o = store.orders.get(i);
            if (!o.user_id.equals(userId) || o.status != 3) {
                continue;
            }
            boolean hit = word.isEmpty() || o.order_sn.contains(word);
            for (OrderGoods g : o.goods) {
                hit |= g.goods_name.contains(word);
            }
            if (hit) {
                found.add(o);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Order o : CatalogueRoutes.page(found, Math.max(1, r.getInt("page", 1)), PAGE_SIZE)) {
            List<Object> goods = new ArrayList<>();
            for (OrderGoods g : o.goods) {
                AfterSale s = latest(userId, o.order_sn, g.goods_id);
                boolean open = s != null && !"5".equals(s.status);
                goods.add(Json.map(
                        "goods_id", g.goods_id,
                        "goods_name", g.goods_name,
                        "goods_number", String.valueOf(g.goods_number),
                        "goods_thumb", g.goods_thumb,
                        "back_id", open ? s.back_id : "0",
                        "is_sh", open ? "0" : "1",
                        "status_back", open ? STATUS[Integer.parseInt(s.status)] : "",
                        "btn1", open ? "查询详情" : "申请售后",
                        "btn2", ""));
            }
            rows.add(Json.map("order_id", o.order_sn, "store", store.store_name, "goods_list", goods));
        }
        return Json.ok(rows);
    }

    /** Checks that the goods belong to a received order of the user with no open request. */
    private String cannotApply(String userId, Order o, String goodsId) {
        if (o == null || !o.user_id.equals(userId) || line(o, goodsId) == null) {
            return "订单商品不存在";
        }
        if (o.status != 3) {
            return "确认收货后才能申请售后";
        }
        AfterSale s = latest(userId, o.order_sn, goodsId);
        if (s != null && !"5".equals(s.status)) {
            return "该商品已申请售后";
        }
        return null;
    }

    private static int type(String backType) {
        switch (backType) {
            case "1":
                return 1;
            case "2":
                return 2;
            case "3":
                return 3;
            default:
                return 0;
        }
    }

    /** Data of the apply form for back_type 1 return, 2 exchange, 3 repair. */
    private Object form(Req r) {
        String userId = r.get("user_id");
        Order o = store.order(r.get("order_id"));
        String goodsId = r.get("goods_id");
        String bad = cannotApply(userId, o, goodsId);
        if (bad != null) {
            return Json.fail("0035", bad);
        }
        int type = type(r.get("back_type"));
        if (type == 0) {
            return Json.fail("0003", "请选择服务类型");
        }
        OrderGoods g = line(o, goodsId);
        Address a = store.defaultAddress(userId);
        String city = a == null ? "" : store.regionName(a.province) + store.regionName(a.city)
                + store.regionName(a.district) + store.regionName(a.town) + a.address;
        return Json.ok(Json.map(
                "is_jd", "0",
                "store", store.store_name,
                "goods_thumb", g.goods_thumb,
                "goods_name", g.goods_name,
                "goods_number", String.valueOf(g.goods_number),
                "back_goods_number", String.valueOf(g.goods_number),
                "goods_price", g.goods_price,
                "back_goods_type", TYPES[type],
                "back_goods_type_html", "服务类型",
                "back_pay", type == 1 ? "原路退回" : "",
                "back_linkname", a == null ? "" : a.consignee,
                "back_mobile", a == null ? "" : a.mobile,
                "mycity", city,
                "salesReturn", store.sale_reasons));
    }

    /** Files a request (status 1, under review). */
    private Object apply(Req r) {
        String userId = r.get("user_id");
        Order o = store.order(r.get("order_id"));
        String goodsId = r.get("goods_id");
        String bad = cannotApply(userId, o, goodsId);
        if (bad != null) {
            return Json.err("0035", bad);
        }
        int type = type(r.get("back_type"));
        if (type == 0) {
            return Json.err("0003", "请选择服务类型");
        }
        if (!store.sale_reasons.contains(r.get("salesReturn"))) {
            return Json.err("0003", "请选择申请原因");
        }
        String text = r.get("back_reason");
        if (text.isEmpty()) {
            return Json.err("0003", "请输入问题描述");
        }
        if (text.length() > 500) {
            return Json.err("0003", "最多可以输入500个字符");
        }
        int images = r.fileCount("back_images[]");
        if (images > 5) {
            return Json.err("0003", "最多可上传5张图片");
        }
        int bought = line(o, goodsId).goods_number;
        int number = r.getInt("back_goods_number", bought);
        if (number < 1 || number > bought) {
            return Json.err("0003", "申请数量不正确");
        }
        List<String> ids = new ArrayList<>();
        for (AfterSale s : store.after_sales) {
            ids.add(s.back_id);
        }
        AfterSale s = new AfterSale();
        s.back_id = Store.nextId(ids);
        s.user_id = userId;
        s.order_sn = o.order_sn;
        s.goods_id = goodsId;
        s.back_type = String.valueOf(type);
        s.reason = r.get("salesReturn");
        s.description = text;
        s.number = number;
        s.images = images;
        s.status = "1";
        s.shipping_id = "";
        s.shipping_name = "";
        s.invoice_no = "";
        s.freight_money = "";
        s.add_time = Store.now();
        s.action_note = "";
        store.after_sales.add(s);
        return Json.ok(new ArrayList<>());
    }

    private AfterSale byId(String userId, String backId) {
        for (AfterSale s : store.after_sales) {
            if (s.back_id.equals(backId) && s.user_id.equals(userId)) {
                return s;
            }
        }
        return null;
    }

    /** One request. Status 2 lists the shipping companies for the return form. */
    private Object detail(Req r) {
        AfterSale s = byId(r.get("user_id"), r.get("back_id"));
        if (s == null) {
            return Json.base("0001", "售后单不存在", null);
        }
        Order o = store.order(s.order_sn);
        OrderGoods g = o == null ? null : line(o, s.goods_id);
        List<Object> ships = new ArrayList<>();
        if ("2".equals(s.status)) {
            for (Shipping sh : store.shipping) {
                ships.add(Json.map("shipping_id", sh.shipping_id, "shipping_name", sh.shipping_name));
            }
        }
        String btnOne = "";
        String valueOne = "";
        String btnTwo = "";
        String valueTwo = "";
        if ("1".equals(s.status)) {
            btnTwo = "取消";
            valueTwo = "cancel";
        } else if ("2".equals(s.status)) {
            btnOne = "提交";
            valueOne = "submit";
            btnTwo = "取消";
            valueTwo = "cancel";
        }
        int type = type(s.back_type);
        return Json.ok(Json.map(
                "store", store.store_name,
                "goods_name", g == null ? "" : g.goods_name,
                "goods_number", g == null ? "" : String.valueOf(g.goods_number),
                "goods_thumb", g == null ? "" : g.goods_thumb,
                "shop_price", g == null ? "" : g.goods_price,
                "back_type", s.back_type,
                "back_order_status", s.status,
                "is_jd", "0",
                "status_back", STATUS[Integer.parseInt(s.status)],
                "status_back_1", "2".equals(s.status) ? "请寄回商品并填写物流信息" : "",
                "action_note", s.action_note,
                "user_name", store.return_address.name,
                "mobile_phone", store.return_address.mobile,
                "address", store.return_address.address,
                "address_explain", "寄回地址",
                "shipping_name", s.shipping_name,
                "shipping_data", ships,
                "invoice_no", s.invoice_no,
                "freightMoney", s.freight_money,
                "return_way", "快递寄回",
                "back_pay", type == 1 ? "原路退回" : "",
                "refund_info", "",
                "submit_number", String.valueOf(s.number),
                "order_sn", s.order_sn,
                "salesReturn", s.reason,
                "add_time", s.add_time,
                "btn_one", btnOne,
                "btn_value_one", valueOne,
                "btn_two", btnTwo,
                "btn_value_two", valueTwo));
    }

    /** cancel (status 1 or 2 -> 5); submit (status 2 -> 3, needs shipping, tracking number, fee). */
    private Object userAction(Req r) {
        AfterSale s = byId(r.get("user_id"), r.get("back_id"));
        if (s == null) {
            return Json.base("0001", "售后单不存在", false);
        }
        switch (r.get("btn_value")) {
            case "cancel":
                if (!"1".equals(s.status) && !"2".equals(s.status)) {
                    return Json.base("0035", "该售后单不能取消", false);
                }
                s.status = "5";
                return Json.base("0000", "已取消", true);
            case "submit":
                if (!"2".equals(s.status)) {
                    return Json.base("0035", "该售后单不能提交物流", false);
                }
                Shipping ship = null;
                for (Shipping sh : store.shipping) {
                    if (sh.shipping_id.equals(r.get("shipping_id"))) {
                        ship = sh;
                    }
                }
                if (ship == null) {
                    return Json.base("0003", "请选择快递方式", false);
                }
                if (r.get("invoice_no").isEmpty()) {
                    return Json.base("0003", "请输入物流单号", false);
                }
                if (Store.dec(r.get("freightMoney")).signum() <= 0) {
                    return Json.base("0003", "请输入物流运费", false);
                }
                s.shipping_id = ship.shipping_id;
                s.shipping_name = ship.shipping_name;
                s.invoice_no = r.get("invoice_no");
                s.freight_money = Json.money(Store.dec(r.get("freightMoney")));
                s.status = "3";
                return Json.base("0000", "提交成功", true);
            default:
                return Json.base("0003", "操作类型不正确", false);
        }
    }
}
