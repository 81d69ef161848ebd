// Stand-in for the shop's two HTTP APIs (mall and points), which can't be had here; written for this project.
package com.quatadex.stub;

import com.quatadex.stub.Store.CartLine;
import com.quatadex.stub.Store.Dealer;
import com.quatadex.stub.Store.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Account routes. Points: ver, token, chkphone, chkcode, chkusername, getdealers, reg_success.
 * Mall: /SendDemo (SMS code), /user/signadd (register), /user/signin (login), user/signsave
 * (reset password), /user/user_del (account deletion), /user/logout.
 */
public class AccountRoutes {

    private static final String PHONE = "^1\\d{10}$";
    private static final String PASSWORD = "^[0-9A-Za-z]{6,16}$";

    /** The SMS gateway's outbox: the last text sent to each phone, as its owner reads it. */
    private static final Map<String, String> OUTBOX = new ConcurrentHashMap<>();

    private final Store store;

    public AccountRoutes(Store store) {
        this.store = store;
        OUTBOX.clear();
    }

    /** The last SMS code sent to the phone (what its owner reads on the phone), or null. */
    public static String smsSentTo(String phone) {
        return OUTBOX.get(phone);
    }

    void register(Map<String, StubServer.Route> mall, Map<String, StubServer.Route> points) {
        points.put("ver", this::version);
        points.put("token", this::token);
        points.put("chkphone", this::checkPhone);
        points.put("chkcode", this::checkCode);
        points.put("chkusername", this::checkUserName);
        points.put("getdealers", this::dealers);
        points.put("reg_success", this::regPoints);
        mall.put("SendDemo", this::sendCode);
        mall.put("user/signadd", this::regMall);
        mall.put("user/signin", this::login);
        mall.put("user/signsave", this::resetPassword);
        mall.put("user/user_del", this::deleteAccount);
        mall.put("user/logout", this::logout);
    }

    /** Served version, points path prefix and service hotline. */
    private Object version(Req r) {
        Store.Version v = store.version;
        return Json.ok(Json.list(Json.map(
                "ver_num", Json.list(Json.map("android", v.android)),
                "app_version", v.app_version,
                "kefu_tel", v.kefu_tel)));
    }

    /** A new token for any client that names itself (client_id); 0003 without one. */
    private Object token(Req r) {
        if (r.get("client_id").isEmpty()) {
            return Json.err("0003", "秘钥错误");
        }
        String token = store.randomHex(32);
        store.tokens.add(token);
        return Json.ok(Json.list(token));
    }

    /** 0000 when the phone is free, 0057 when it is registered. */
    private Object checkPhone(Req r) {
        String phone = r.get("mobile_phone");
        if (!phone.matches(PHONE)) {
            return Json.err("0003", "手机号格式不正确");
        }
        if (store.userByPhone(phone) != null) {
            return Json.err("0057", "该手机号已注册");
        }
        return Json.ok(new ArrayList<>());
    }

    /** 0000 when the referral code belongs to an account. */
    private Object checkCode(Req r) {
        return referrer(r.get("hight_code")) != null
                ? Json.ok(new ArrayList<>())
                : Json.err("0001", "识别码不存在");
    }

    /** 0000 when no account holds the user name (sent with its "SDYX" prefix). */
    private Object checkUserName(Req r) {
        String name = r.get("user_name");
        if (name.isEmpty()) {
            return Json.err("0003", "用户名不能为空");
        }
        for (User u : store.users) {
            if (name.equalsIgnoreCase(u.user_name)) {
                return Json.err("0057", "该用户名已被注册");
            }
        }
        return Json.ok(new ArrayList<>());
    }

    private Object dealers(Req r) {
        List<Object> l = new ArrayList<>();
        for (Dealer d : store.dealers) {
            l.add(Json.map("dealers_id", d.dealers_id, "dealers_name", d.dealers_name));
        }
        return Json.ok(l);
    }

    private User referrer(String code) {
        if (code.isEmpty()) {
            return null;
        }
        for (User u : store.users) {
            if (code.equals(u.my_code)) {
                return u;
            }
        }
        return null;
    }

    /**
     * Points registration. is_status 1 = enterprise (company, optional referral hight_code),
     * 2 = dealer (is_forten = dealer type, user_name stored with "SDYX"), 3 = personal.
     */
    private Object regPoints(Req r) {
        String phone = r.get("mobile_phone");
        String status = r.get("is_status");
        String password = r.get("password");
        if (!phone.matches(PHONE)) {
            return Json.fail("0003", "手机号格式不正确");
        }
        if (store.userByPhone(phone) != null) {
            return Json.fail("0057", "该手机号已注册");
        }
        if (!password.matches(PASSWORD)) {
            return Json.fail("0003", "请输入6~16位字符的字母和数字");
        }
        User u = newUser(phone, password);
        switch (status) {
            case "1":
                if (r.get("company").isEmpty()) {
                    return Json.fail("0003", "企业名称不能为空");
                }
                String code = r.get("hight_code");
                User senior = referrer(code);
                if (!code.isEmpty() && senior == null) {
                    return Json.fail("0001", "识别码不存在");
                }
                u.company = r.get("company");
                u.name = u.company;
                u.senior_id = senior == null ? "0" : senior.id;
                u.type = "0";
                u.rank_name = "企业会员";
                break;
            case "2":
                String dealerId = r.get("is_forten");
                boolean known = false;
                for (Dealer d : store.dealers) {
                    known |= d.dealers_id.equals(dealerId);
                }
                if (!known) {
                    return Json.fail("0003", "请选择经销商类型");
                }
                String name = "SDYX" + r.get("user_name");
                for (User other : store.users) {
                    if (name.equalsIgnoreCase(other.user_name)) {
                        return Json.fail("0057", "该用户名已被注册");
                    }
                }
                u.dealer_id = dealerId;
                u.user_name = name;
                u.name = name;
                u.type = "0";
                u.rank_name = "经销商";
                break;
            case "3":
                u.type = "1";
                u.rank_name = "个人会员";
                break;
            default:
                return Json.fail("0003", "身份类型不正确");
        }
        u.is_status = status;
        store.users.add(u);
        return Json.ok(Json.map("is_status", u.is_status, "type", u.type));
    }

    private User newUser(String phone, String password) {
        List<String> ids = new ArrayList<>();
        for (User x : store.users) {
            ids.add(x.id);
        }
        User u = new User();
        u.id = Store.nextId(ids);
        u.phone = phone;
        u.password = password;
        u.user_name = "";
        u.name = phone;
        u.rank_name = "普通会员";
        u.is_status = "3";
        u.type = "1";
        u.company = "";
        u.dealer_id = "";
        u.my_code = String.valueOf(100000 + Integer.parseInt(u.id) * 37);
        u.senior_id = "0";
        u.reg_date = Store.now();
        u.balance = "0.00";
        u.card_balance = "0.00";
        u.points = 0;
        return u;
    }

    /** Sends (stores) a six-digit code for the phone and returns it, as the app checks it itself. */
    private Object sendCode(Req r) {
        String phone = r.get("phone");
        if (!phone.matches(PHONE)) {
            return Json.map("code", 0, "success", "手机号格式不正确", "phone_code", 0);
        }
        int code = 100000 + store.random.nextInt(900000);
        store.smsCodes.put(phone, code);
        OUTBOX.put(phone, String.valueOf(code));
        return Json.map("code", 1, "success", "发送成功", "phone_code", code);
    }

    /** True when code is the last one sent to the phone. */
    private boolean codeMatches(String phone, String code) {
        Integer sent = store.smsCodes.get(phone);
        return sent != null && String.valueOf(sent).equals(code);
    }

    /** One-form registration (phone, password, SMS code). */
    private Object regMall(Req r) {
        String phone = r.get("phone");
        String password = r.get("password");
        if (!phone.matches(PHONE)) {
            return Json.map("code", "10003", "code_name", "手机号格式不正确");
        }
        if (store.userByPhone(phone) != null) {
            return Json.map("code", "10002", "code_name", "该手机号已注册");
        }
        if (!codeMatches(phone, r.get("code"))) {
            return Json.map("code", "10001", "code_name", "验证码错误");
        }
        if (!password.matches(PASSWORD)) {
            return Json.map("code", "10003", "code_name", "密码须为6~16位字母或数字");
        }
        store.users.add(newUser(phone, password));
        store.smsCodes.remove(phone);
        return Json.map("code", "10000", "code_name", "注册成功");
    }

    /**
     * Login by phone (or user name) and password with a token from the token route: 10000 with the
     * account, 10001 wrong password, 10002 unknown account, 10003 bad token. A guest cart under
     * session_id moves to the account.
     */
    private Object login(Req r) {
        if (!store.tokenValid(r.get("token"))) {
            return Json.map("code", 10003, "code_name", "token无效，请重新登录");
        }
        String name = r.get("name");
        User u = store.userByPhone(name);
        if (u == null) {
            for (User x : store.users) {
                if (!name.isEmpty() && name.equalsIgnoreCase(x.user_name)) {
                    u = x;
                }
            }
        }
        if (u == null) {
            return Json.map("code", 10002, "code_name", "该账号不存在");
        }
        if (!u.password.equals(r.get("password"))) {
            return Json.map("code", 10001, "code_name", "密码错误");
        }
        mergeGuestCart(r.get("session_id"), u.id);
        return Json.map("code", 10000, "code_name", "登录成功", "data", Json.map(
                "id", u.id,
                "name", u.name,
                "mobile_phone", u.phone,
                "rank_name", u.rank_name,
                "is_status", u.is_status,
                "type", u.type));
    }

    private void mergeGuestCart(String session, String userId) {
        if (session.isEmpty()) {
            return;
        }
        Iterator<CartLine> it = store.cart.iterator();
        List<CartLine> moved = new ArrayList<>();
        while (it.hasNext()) {
            CartLine l = it.next();
            if (l.user_id.isEmpty() && session.equals(l.session_id)) {
                it.remove();
                moved.add(l);
            }
        }
        for (CartLine l : moved) {
            CartLine mine = null;
            for (CartLine c : store.cart) {
                if (userId.equals(c.user_id) && c.goods_id.equals(l.goods_id)) {
                    mine = c;
                }
            }
            if (mine != null) {
                mine.number += l.number;
            } else {
                l.user_id = userId;
                store.cart.add(l);
            }
        }
    }

    /** Password reset: phone, password, word (repeat), code (typed SMS code). */
    private Object resetPassword(Req r) {
        String phone = r.get("phone");
        String password = r.get("password");
        User u = store.userByPhone(phone);
        if (u == null) {
            return Json.map("code", "10002", "code_name", "该手机号未注册");
        }
        if (!codeMatches(phone, r.get("code"))) {
            return Json.map("code", "10001", "code_name", "验证码错误");
        }
        if (!password.equals(r.get("word"))) {
            return Json.map("code", "10003", "code_name", "两次密码不一致");
        }
        if (!password.matches(PASSWORD)) {
            return Json.map("code", "10003", "code_name", "密码须为6~16位字母或数字");
        }
        u.password = password;
        store.smsCodes.remove(phone);
        return Json.map("code", "10000", "code_name", "密码修改成功");
    }

    /** First call records the request (0116); later calls answer "under review" (0114). */
    private Object deleteAccount(Req r) {
        User u = store.user(r.get("user_id"));
        if (u == null) {
            return Json.map("errorid", "0001", "errordesc", "用户不存在");
        }
        if (u.del_applied) {
            return Json.map("errorid", "0114", "errordesc", "已申请过注销，正在审核中");
        }
        u.del_applied = true;
        return Json.map("errorid", "0116", "errordesc", "提交注销申请成功");
    }

    /** The logout call carries no fields; the app clears its own state on 0000. */
    private Object logout(Req r) {
        return Json.ok(new ArrayList<>());
    }
}
