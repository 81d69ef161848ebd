// Stand-in for the shop's two HTTP APIs (mall and points), which can't be had here; written for this project.
package com.quatadex.stub;

import com.quatadex.stub.Store.BalanceLog;
import com.quatadex.stub.Store.Card;
import com.quatadex.stub.Store.PointLog;
import com.quatadex.stub.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Wallet and points routes. Mall: /recharge/balance, /recharge/rech (recharge card, each usable
 * once), /recharge/balist (recharge record). Points: mypoints, recharge (points to balance at the
 * store's scale), integral (points detail, paged), people (referred accounts, paged), user (points
 * panel), getcode (invite code), alliance_enterprises.
 */
public class WalletRoutes {

    private static final int PAGE_SIZE = 10;

    private final Store store;

    public WalletRoutes(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Route> mall, Map<String, StubServer.Route> points) {
        mall.put("recharge/balance", this::balance);
        mall.put("recharge/rech", this::rechargeCard);
        mall.put("recharge/balist", this::records);
        points.put("mypoints", this::myPoints);
        points.put("recharge", this::exchange);
        points.put("integral", this::pointLog);
        points.put("people", this::people);
        points.put("user", this::panel);
        points.put("getcode", this::inviteCode);
        points.put("alliance_enterprises", this::alliance);
    }

    /** vdata[0] balance, vdata[1] card balance ("" when there is none). */
    private Object balance(Req r) {
        User u = store.user(r.get("user_id"));
        if (u == null) {
            return Json.err("0001", "用户不存在");
        }
        BigDecimal card = Store.dec(u.card_balance);
        return Json.ok(Json.list(Json.money(Store.dec(u.balance)), card.signum() > 0 ? Json.money(card) : ""));
    }

    /** Adds a card's amount to the balance: 0001 unknown card, 0003 wrong password, 0101 used. */
    private Object rechargeCard(Req r) {
        if (!store.tokenValid(r.get("token"))) {
            return Json.err("0058", "token失效，请重新登录");
        }
        User u = store.user(r.get("user_id"));
        if (u == null) {
            return Json.err("0001", "用户不存在");
        }
        Card card = null;
        for (Card c : store.cards) {
            if (c.card_sn.equals(r.get("card_sn"))) {
                card = c;
            }
        }
        if (card == null) {
            return Json.err("0001", "充值卡号不存在");
        }
        if (!card.card_pass.equals(r.get("card_pass"))) {
            return Json.err("0003", "充值码错误");
        }
        if (card.used_by != null && !card.used_by.isEmpty()) {
            return Json.err("0101", "该充值卡已使用");
        }
        card.used_by = u.id;
        u.balance = Json.money(Store.dec(u.balance).add(Store.dec(card.amount)));
        BalanceLog log = new BalanceLog();
        log.user_id = u.id;
        log.card_sn = card.card_sn;
        log.amount = Json.money(Store.dec(card.amount));
        log.exchange_time = Store.now();
        store.balance_logs.add(log);
        return Json.base("0000", "充值成功", new ArrayList<>());
    }

    /** The user's card recharges, newest first. */
    private Object records(Req r) {
        String userId = r.get("user_id");
        List<Object> l = new ArrayList<>();
        for (int i = store.balance_logs.size() - 1; i >= 0; i--) {
            BalanceLog b = store.balance_logs.get(i);
            if (b.user_id.equals(userId)) {
                l.add(Json.map("card_sn", b.card_sn, "amount", b.amount, "exchange_time", b.exchange_time));
            }
        }
        return Json.ok(l);
    }

    private Object myPoints(Req r) {
        if (!store.tokenValid(r.get("token"))) {
            return Json.fail("0058", "token失效，请重新登录");
        }
        User u = store.user(r.get("user_id"));
        if (u == null) {
            return Json.fail("0001", "用户不存在");
        }
        return Json.ok(Json.map(
                "integral", u.points,
                "scale", store.points_per_yuan + ":1",
                "is_company", "1".equals(u.is_status) ? 1 : 0));
    }

    /** Exchanges integral points for balance: amount = integral / points_per_yuan (2 decimals). */
    private Object exchange(Req r) {
        if (!store.tokenValid(r.get("token"))) {
            return Json.fail("0058", "token失效，请重新登录");
        }
        User u = store.user(r.get("user_id"));
        if (u == null) {
            return Json.fail("0001", "用户不存在");
        }
        String text = r.get("integral");
        int points;
        try {
            points = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            points = 0;
        }
        if (points <= 0 || text.startsWith("0")) {
            return Json.fail("0003", "积分数值必须为大于0整数");
        }
        if (points > u.points) {
            return Json.fail("0030", "已超过可兑换积分");
        }
        BigDecimal amount = BigDecimal.valueOf(points)
                .divide(BigDecimal.valueOf(store.points_per_yuan), 2, RoundingMode.DOWN);
        u.points -= points;
        u.balance = Json.money(Store.dec(u.balance).add(amount));
        PointLog log = new PointLog();
        log.user_id = u.id;
        log.integral = -points;
        log.source = "兑换余额";
        log.addtime = Store.now();
        store.point_logs.add(log);
        return Json.ok(Json.map("amount", Json.money(amount), "integral", String.valueOf(points)));
    }

    /** The user's points changes, newest first, ten a page. */
    private Object pointLog(Req r) {
        String userId = r.get("user_id");
        List<PointLog> all = new ArrayList<>();
        for (int i = store.point_logs.size() - 1; i >= 0; i--) {
            if (store.point_logs.get(i).user_id.equals(userId)) {
                all.add(store.point_logs.get(i));
            }
        }
        List<Object> l = new ArrayList<>();
        for (PointLog p : CatalogueRoutes.page(all, Math.max(1, r.getInt("page", 1)), PAGE_SIZE)) {
            l.add(Json.map("addtime", p.addtime, "source", p.source,
                    "integral", (p.integral > 0 ? "+" : "") + p.integral));
        }
        return Json.ok(Json.map("data", l));
    }

    private List<User> referred(String userId) {
        List<User> l = new ArrayList<>();
        for (User u : store.users) {
            if (userId.equals(u.senior_id)) {
                l.add(u);
            }
        }
        return l;
    }

    /** Accounts registered with the user's referral code, ten a page, with column titles. */
    private Object people(Req r) {
        List<Object> rows = new ArrayList<>();
        for (User u : CatalogueRoutes.page(referred(r.get("user_id")), Math.max(1, r.getInt("page", 1)), PAGE_SIZE)) {
            rows.add(Json.map("reg_date", u.reg_date.length() >= 10 ? u.reg_date.substring(0, 10) : u.reg_date,
                    "company", u.company.isEmpty() ? u.name : u.company,
                    "mobile_phone", u.phone));
        }
        return Json.ok(Json.map(
                "title", Json.map("date", "注册日期", "company", "名称", "phone", "手机号"),
                "result", Json.map("data", rows)));
    }

    /** Points panel: total and today's points, referred accounts in total and today. */
    private Object panel(Req r) {
        String userId = r.get("user_id");
        User u = store.user(userId);
        if (u == null) {
            return Json.fail("0001", "用户不存在");
        }
        String today = Store.today();
        int todayPoints = 0;
        for (PointLog p : store.point_logs) {
            if (p.user_id.equals(userId) && p.integral > 0 && p.addtime.startsWith(today)) {
                todayPoints += p.integral;
            }
        }
        List<User> people = referred(userId);
        int todayPeople = 0;
        for (User x : people) {
            if (x.reg_date.startsWith(today)) {
                todayPeople++;
            }
        }
        return Json.ok(Json.map(
                "my_integral", Json.map("integral", u.points, "today_integral", todayPoints),
                "company", Json.map("people", people.size(), "today_people", todayPeople)));
    }

    private Object inviteCode(Req r) {
        User u = store.user(r.get("user_id"));
        if (u == null) {
            return Json.fail("0001", "用户不存在");
        }
        Store.Share s = store.share;
        return Json.ok(Json.map(
                "my_code", u.my_code,
                "user_id", u.id,
                "baseurl", s.baseurl + "?code=" + u.my_code,
                "shartext", s.shartext,
                "sharecontans", s.sharecontans,
                "shareimages", s.shareimages));
    }

    private Object alliance(Req r) {
        return Json.ok(new ArrayList<>(store.alliance));
    }
}
