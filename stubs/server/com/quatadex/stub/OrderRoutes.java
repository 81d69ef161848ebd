// Stand-in for the shop's two HTTP APIs (mall and points), which can't be had here; written for this project.
package com.quatadex.stub;

import com.quatadex.stub.Store.CartLine;
import com.quatadex.stub.Store.Goods;
import com.quatadex.stub.Store.Order;
import com.quatadex.stub.Store.OrderGoods;
import com.quatadex.stub.Store.User;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cart, order and payment routes: /cart/addcart, /cart/list, /cart/change, /cart/del,
 * /cart/purchase (buy now), /godown/total, /godown/index, /godown/down (submit), /user/order,
 * order_count, order_update (cancel / confirm receipt), /godown/source (pay method), secret and
 * wechat (payment order info only) and /pay/index (marks an order paid after the payment SDK
 * reported success).
 */
public class OrderRoutes {

    /** Order status texts, by Order.status. */
    static final String[] STATUS = {"未付款", "待发货", "待收货", "已收货", "交易关闭"};

    private final Store store;

    public OrderRoutes(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Route> mall, Map<String, StubServer.Route> points) {
        mall.put("cart/addcart", this::cartAdd);
        mall.put("cart/list", this::cartList);
        mall.put("cart/change", this::cartChange);
        mall.put("cart/del", this::cartDel);
        mall.put("cart/purchase", this::purchase);
        mall.put("godown/total", this::total);
        mall.put("godown/index", this::orderGoods);
        mall.put("godown/down", this::submit);
        mall.put("user/order", this::orderList);
        mall.put("order_count", this::orderCount);
        mall.put("order_update", this::orderUpdate);
        mall.put("godown/source", this::payMethod);
        mall.put("secret", this::alipay);
        mall.put("wechat", this::wechat);
        mall.put("pay/index", this::payBack);
    }

    // ------------------------------------------------------------------ cart

    /**
     * Adds goods to the user's cart (user_id) or to a guest cart (session_id; a new session when
     * empty). vdata[0] is the session id. 0038 off-shelf, 0030 over stock, 0003 under the minimum.
     */
    private Object cartAdd(Req r) {
        String userId = r.get("user_id");
        if (!userId.isEmpty() && store.user(userId) == null) {
            return Json.err("0001", "用户不存在");
        }
        Goods g = store.goods(r.get("goods_id"));
        if (g == null) {
            return Json.err("0001", "商品不存在");
        }
        if (!g.on_sale) {
            return Json.err("0038", "该商品已下架");
        }
        int number = r.getInt("number", 0);
        if (number < Math.max(1, g.quantitys)) {
            return Json.err("0003", "最少购买" + g.quantitys + "件");
        }
        String session = r.get("session_id");
        if (session.isEmpty()) {
            session = "s" + store.randomHex(24);
        }
        CartLine line = null;
        for (CartLine l : store.cart) {
            boolean mine = userId.isEmpty() ? l.user_id.isEmpty() && session.equals(l.session_id) : userId.equals(l.user_id);
            if (mine && l.goods_id.equals(g.id)) {
                line = l;
            }
        }
        int wanted = number + (line == null ? 0 : line.number);
        if (wanted > g.stock) {
            return Json.err("0030", "商品库存不足，请另选商品！");
        }
        if (line == null) {
            line = newLine(userId, session, g.id, number);
            store.cart.add(line);
        } else {
            line.number = wanted;
        }
        return Json.ok(Json.list(session));
    }

    private CartLine newLine(String userId, String session, String goodsId, int number) {
        CartLine l = new CartLine();
        l.rec_id = String.valueOf(store.nextRecId++);
        l.user_id = userId;
        l.session_id = session;
        l.goods_id = goodsId;
        l.number = number;
        return l;
    }

    /** Cart lines of the user, or of the guest session when user_id is empty. */
    private List<CartLine> cartOf(String userId, String session) {
        List<CartLine> l = new ArrayList<>();
        for (CartLine c : store.cart) {
            if (!userId.isEmpty() ? userId.equals(c.user_id)
                    : !session.isEmpty() && c.user_id.isEmpty() && session.equals(c.session_id)) {
                l.add(c);
            }
        }
        return l;
    }

    /** Cart grouped by shop: ordinary goods, then gift cards. */
    private Object cartList(Req r) {
        return Json.ok(groups(cartOf(r.get("user_id"), r.get("session_id")), true));
    }

    private List<Object> groups(List<CartLine> lines, boolean cartFields) {
        Map<Integer, List<Object>> byKind = new LinkedHashMap<>();
        byKind.put(1, new ArrayList<>());
        byKind.put(2, new ArrayList<>());
        for (CartLine l : lines) {
            Goods g = store.goods(l.goods_id);
            if (g == null) {
                continue;
            }
            Map<String, Object> m = Json.map(
                    "rec_id", l.rec_id,
                    "goods_id", g.id,
                    "goods_name", g.name,
                    "goods_price", g.price,
                    "goods_number", String.valueOf(l.number),
                    "goods_thumb", g.thumb);
            if (cartFields) {
                m.put("god_num", String.valueOf(g.stock));
                m.put("quantitys", String.valueOf(g.quantitys));
                m.put("isWhe", g.kind == 2 ? 2 : 1);
            }
            byKind.get(g.kind == 2 ? 2 : 1).add(m);
        }
        List<Object> out = new ArrayList<>();
        if (!byKind.get(1).isEmpty()) {
            out.add(Json.map("name", store.store_name, "goods", byKind.get(1)));
        }
        if (!byKind.get(2).isEmpty()) {
            out.add(Json.map("name", "礼品卡券", "goods", byKind.get(2)));
        }
        return out;
    }

    private CartLine lineById(String recId) {
        for (CartLine c : store.cart) {
            if (c.rec_id.equals(recId)) {
                return c;
            }
        }
        for (CartLine c : store.buyNow.values()) {
            if (c.rec_id.equals(recId)) {
                return c;
            }
        }
        return null;
    }

    /** act addOne / reduceOne change by num; changeNum sets num. Kept between minimum and stock. */
    private Object cartChange(Req r) {
        CartLine l = lineById(r.get("rec_id"));
        if (l == null) {
            return Json.err("0001", "购物车商品不存在");
        }
        Goods g = store.goods(l.goods_id);
        int num = r.getInt("num", -1);
        int wanted;
        switch (r.get("act")) {
            case "addOne":
                wanted = l.number + Math.max(1, num);
                break;
            case "reduceOne":
                wanted = l.number - Math.max(1, num);
                break;
            case "changeNum":
                wanted = num;
                break;
            default:
                return Json.err("0003", "操作类型不正确");
        }
        if (wanted < Math.max(1, g.quantitys)) {
            return Json.err("0003", "最少购买" + g.quantitys + "件");
        }
        if (wanted > g.stock) {
            return Json.err("0030", "商品库存不足，请另选商品！");
        }
        l.number = wanted;
        return Json.ok(new ArrayList<>());
    }

    /** Deletes the cart lines listed in rec_str (comma separated). */
    private Object cartDel(Req r) {
        List<String> ids = split(r.get("rec_str"));
        int removed = 0;
        Iterator<CartLine> it = store.cart.iterator();
        while (it.hasNext()) {
            if (ids.contains(it.next().rec_id)) {
                it.remove();
                removed++;
            }
        }
        return removed > 0 ? Json.ok(new ArrayList<>()) : Json.err("0001", "购物车商品不存在");
    }

    /** Buy now: keeps one pending line per user, outside the cart, for the confirm screen. */
    private Object purchase(Req r) {
        String userId = r.get("user_id");
        if (store.user(userId) == null) {
            return Json.err("0001", "请先登录");
        }
        Goods g = store.goods(r.get("goods_id"));
        if (g == null) {
            return Json.err("0001", "商品不存在");
        }
        if (!g.on_sale) {
            return Json.err("0038", "该商品已下架");
        }
        int number = r.getInt("number", 0);
        if (number < Math.max(1, g.quantitys)) {
            return Json.err("0003", "最少购买" + g.quantitys + "件");
        }
        if (number > g.stock) {
            return Json.err("0030", "商品库存不足，请另选商品！");
        }
        store.buyNow.put(userId, newLine(userId, "", g.id, number));
        return Json.ok(new ArrayList<>());
    }

    /** Lines for rec_str: listed rec ids of the user, or the pending buy-now line when empty. */
    private List<CartLine> linesFor(String userId, String recStr) {
        List<CartLine> l = new ArrayList<>();
        if (recStr.isEmpty()) {
            CartLine b = store.buyNow.get(userId);
            if (b != null) {
                l.add(b);
            }
            return l;
        }
        for (String id : split(recStr)) {
            CartLine c = lineById(id);
            if (c != null && userId.equals(c.user_id)) {
                l.add(c);
            }
        }
        return l;
    }

    private BigDecimal goodsTotal(List<CartLine> lines) {
        BigDecimal t = BigDecimal.ZERO;
        for (CartLine l : lines) {
            Goods g = store.goods(l.goods_id);
            if (g != null) {
                t = t.add(GoodsRoutes.lineTotal(g, l.number));
            }
        }
        return t;
    }

    private BigDecimal freight(BigDecimal total) {
        if (total.signum() == 0 || total.compareTo(Store.dec(store.free_shipping_from)) >= 0) {
            return BigDecimal.ZERO;
        }
        return Store.dec(store.shipping_fee);
    }

    /**
     * Totals of the lines (pre-check with an empty rec_str when nothing is pending).
     * ERROR_DEFAULT_ADDRESS_FAIL while the user has no default address.
     */
    private Object total(Req r) {
        String userId = r.get("user_id");
        User u = store.user(userId);
        if (u == null) {
            return Json.fail("0001", "用户不存在");
        }
        if (store.defaultAddress(userId) == null) {
            return Json.fail("ERROR_DEFAULT_ADDRESS_FAIL", "请设置默认地址");
        }
        BigDecimal total = goodsTotal(linesFor(userId, r.get("rec_str")));
        BigDecimal balance = Store.dec(u.balance);
        BigDecimal card = Store.dec(u.card_balance);
        return Json.ok(Json.map(
                "total", Json.money(total),
                "freight", Json.money(freight(total)),
                "balance", Json.money(balance),
                "is_use", balance.signum() > 0 ? "1" : "0",
                "is_coupon", card.signum() > 0 ? "1" : "0"));
    }

    /** The lines to confirm, grouped like the cart. */
    private Object orderGoods(Req r) {
        String userId = r.get("user_id");
        List<CartLine> lines = linesFor(userId, r.get("rec_str"));
        if (lines.isEmpty()) {
            return Json.err("0035", "没有要结算的商品");
        }
        return Json.ok(groups(lines, false));
    }

    /**
     * Submits the order: checks token, address, stock; uses balance (is_use=1) and card balance
     * (is_coupon=1) as far as they go. vdata[0] is the order_sn. An order they pay in full is
     * paid at once; otherwise it waits for /pay/index.
     */
    private Object submit(Req r) {
        if (!store.tokenValid(r.get("token"))) {
            return Json.err("0058", "token失效，请重新登录");
        }
        String userId = r.get("user_id");
        User u = store.user(userId);
        if (u == null) {
            return Json.err("0001", "用户不存在");
        }
        if (store.defaultAddress(userId) == null) {
            return Json.err("ERROR_DEFAULT_ADDRESS_FAIL", "请设置默认地址");
        }
        String recStr = r.get("rec_str");
        List<CartLine> lines = linesFor(userId, recStr);
        if (lines.isEmpty()) {
            return Json.err("0035", "没有要结算的商品");
        }
        for (CartLine l : lines) {
            Goods g = store.goods(l.goods_id);
            if (g == null || !g.on_sale) {
                return Json.err("0038", "该商品已下架，请查看其它商品");
            }
            if (l.number > g.stock) {
                return Json.err("0030", g.name + "库存不足");
            }
        }
        Order o = new Order();
        o.order_sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", store.nextOrderSeq++ % 1000);
        o.user_id = userId;
        o.goods = new ArrayList<>();
        for (CartLine l : lines) {
            Goods g = store.goods(l.goods_id);
            g.stock -= l.number;
            g.sales += l.number;
            OrderGoods og = new OrderGoods();
            og.goods_id = g.id;
            og.goods_name = g.name;
            og.goods_thumb = g.thumb;
            og.goods_price = g.price;
            og.goods_number = l.number;
            o.goods.add(og);
        }
        BigDecimal total = goodsTotal(lines);
        BigDecimal freight = freight(total);
        BigDecimal due = total.add(freight);
        BigDecimal dikou = BigDecimal.ZERO;
        BigDecimal coupon = BigDecimal.ZERO;
        if ("1".equals(r.get("is_coupon"))) {
            coupon = Store.dec(u.card_balance).min(due);
            u.card_balance = Json.money(Store.dec(u.card_balance).subtract(coupon));
            due = due.subtract(coupon);
        }
        if ("1".equals(r.get("is_use"))) {
            dikou = Store.dec(u.balance).min(due);
            u.balance = Json.money(Store.dec(u.balance).subtract(dikou));
            due = due.subtract(dikou);
        }
        o.total = Json.money(total);
        o.freight = Json.money(freight);
        o.dikou = Json.money(dikou);
        o.coupon = Json.money(coupon);
        o.payable = Json.money(due);
        o.pay_id = "";
        o.status = due.signum() == 0 ? 1 : 0;
        o.add_time = Store.now();
        store.orders.add(o);
        if (recStr.isEmpty()) {
            store.buyNow.remove(userId);
        } else {
            store.cart.removeAll(lines);
            store.buyNow.values().removeAll(lines);
        }
        return Json.ok(Json.list(o.order_sn));
    }

    // ------------------------------------------------------------------ orders

    /**
     * Orders by type: 0 unpaid, 1 unshipped, 2 unreceived, 3 all, 4 received (to review); newest
     * first. None answers 0035.
     */
    private Object orderList(Req r) {
        String userId = r.get("user_id");
        int type = r.getInt("type", 3);
        List<Object> l = new ArrayList<>();
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Order o = store.orders.get(i);
            boolean match = type == 3 || (type == 4 ? o.status == 3 : o.status == type);
            if (o.user_id.equals(userId) && match) {
                l.add(orderRow(o));
            }
        }
        if (l.isEmpty()) {
            return Json.err("0035", "暂无订单");
        }
        return Json.ok(l);
    }

    private Map<String, Object> orderRow(Order o) {
        List<Object> goods = new ArrayList<>();
        int num = 0;
        for (OrderGoods g : o.goods) {
            goods.add(Json.map(
                    "goods_id", g.goods_id,
                    "goods_name", g.goods_name,
                    "goods_attr", "",
                    "goods_number", String.valueOf(g.goods_number),
                    "goods_price", g.goods_price,
                    "goods_thumb", g.goods_thumb));
            num += g.goods_number;
        }
        return Json.map(
                "order_sn", o.order_sn,
                "order_name", store.store_name,
                "order_status", STATUS[o.status],
                "is_show", "0",
                "is_refuse", "0",
                "total_num", String.valueOf(num),
                "total_amount", o.payable,
                "total_fee", o.freight,
                "dikou", o.dikou,
                "goods", goods);
    }

    /** Counts of unpaid, unshipped and unreceived orders, as texts. */
    private Object orderCount(Req r) {
        String userId = r.get("user_id");
        int[] n = new int[3];
        for (Order o : store.orders) {
            if (o.user_id.equals(userId) && o.status < 3) {
                n[o.status]++;
            }
        }
        return Json.map("code", 10000, "data", Json.list(String.valueOf(n[0]), String.valueOf(n[1]), String.valueOf(n[2])));
    }

    /** type 1 cancels an unpaid order (stock and balances back); type 0 confirms receipt. */
    private Object orderUpdate(Req r) {
        Order o = store.order(r.get("order_sn"));
        if (o == null || !o.user_id.equals(r.get("user_id"))) {
            return Json.map("code", 10001, "code_name", "订单不存在");
        }
        switch (r.get("type")) {
            case "1":
                if (o.status != 0) {
                    return Json.map("code", 10002, "code_name", "该订单不能取消");
                }
                for (OrderGoods og : o.goods) {
                    Goods g = store.goods(og.goods_id);
                    if (g != null) {
                        g.stock += og.goods_number;
                        g.sales -= og.goods_number;
                    }
                }
                User u = store.user(o.user_id);
                if (u != null) {
                    u.balance = Json.money(Store.dec(u.balance).add(Store.dec(o.dikou)));
                    u.card_balance = Json.money(Store.dec(u.card_balance).add(Store.dec(o.coupon)));
                }
                o.status = 4;
                return Json.map("code", 10000, "code_name", "订单已取消");
            case "0":
                if (o.status != 2) {
                    return Json.map("code", 10002, "code_name", "该订单不能确认收货");
                }
                o.status = 3;
                return Json.map("code", 10000, "code_name", "确认收货成功");
            default:
                return Json.map("code", 10003, "code_name", "操作类型不正确");
        }
    }

    // ------------------------------------------------------------------ payment

    private Order unpaid(String orderSn) {
        Order o = store.order(orderSn);
        return o != null && o.status == 0 ? o : null;
    }

    /** Records the pay method (pay_id 1 Alipay, 2 WeChat) of an unpaid order. */
    private Object payMethod(Req r) {
        if (!store.tokenValid(r.get("token"))) {
            return Json.err("0058", "token失效，请重新登录");
        }
        String payId = r.get("pay_id");
        if (!"1".equals(payId) && !"2".equals(payId)) {
            return Json.err("0003", "请选择支付方式");
        }
        Order o = unpaid(r.get("order_sn"));
        if (o == null) {
            return Json.err("0035", "订单不存在或已支付");
        }
        o.pay_id = payId;
        return Json.ok(new ArrayList<>());
    }

    /**
     * The Alipay order string for an unpaid order (the amount is the order's own). Unsigned: the
     * stand-in holds no merchant key. Unknown or paid orders give an empty string.
     */
    private Object alipay(Req r) {
        Order o = unpaid(r.get("out_trade_no"));
        if (o == null) {
            return Json.map("arr", "");
        }
        String biz = "{\"out_trade_no\":\"" + o.order_sn + "\",\"total_amount\":\"" + o.payable
                + "\",\"subject\":\"" + r.get("subject").replace("\"", "") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        // app_id is the fixed text "stub", and the string has no sign_type or sign. An Alipay
        // app-pay order string holds the merchant's own app id, a sign_type and a sign computed
        // over its other fields.
        String arr = "app_id=stub&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&timestamp="
                + URLEncoder.encode(Store.now(), StandardCharsets.UTF_8) + "&version=1.0";
        return Json.map("arr", arr);
    }

    /** WeChat PayReq fields for an unpaid order (unsigned; empty fields for unknown orders). */
    private Object wechat(Req r) {
        Order o = unpaid(r.get("tade_no"));
        if (o == null) {
            return Json.map("appid", "", "partnerid", "", "prepayid", "", "noncestr", "",
                    "timestamp", "", "package", "", "sign", "");
        }
        // appid and partnerid are the fixed text "stub", and sign stays empty. A WeChat Pay PayReq
        // holds the app's registered appid, the merchant id and a signature over the other fields.
        // prepayid here is random hex with a "wx" prefix, not an id issued by WeChat Pay.
        return Json.map(
                "appid", "stub",
                "partnerid", "stub",
                "prepayid", "wx" + store.randomHex(28),
                "noncestr", store.randomHex(32),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "package", "Sign=WXPay",
                "sign", "");
    }

    /** After the payment SDK reported success: status=1 marks the user's unpaid order paid. */
    private Object payBack(Req r) {
        if (!store.tokenValid(r.get("token"))) {
            return Json.err("0058", "token失效，请重新登录");
        }
        Order o = store.order(r.get("order_sn"));
        if (o == null || !o.user_id.equals(r.get("user_id"))) {
            return Json.err("0001", "订单不存在");
        }
        if (!"1".equals(r.get("status"))) {
            return Json.err("0035", "支付未完成");
        }
        if (o.status != 0) {
            return Json.err("0035", "订单已支付");
        }
        o.status = 1;
        return Json.ok(Json.list(o.order_sn));
    }

    static List<String> split(String csv) {
        List<String> l = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                l.add(s.trim());
            }
        }
        return l;
    }
}
