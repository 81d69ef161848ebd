// Stand-in for the shop's two HTTP APIs (mall and points), which can't be had here; written for this project.
package com.quatadex.stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stub server's in-memory store, seeded from stubs/data/shop.json and changed by requests for
 * the server's lifetime. The seeded records keep the field names of shop.json; the runtime-only
 * state (tokens, SMS codes, carts, sessions, counters) lives in the fields below them.
 */
public class Store {

    /** Default path of the data file, relative to the project root. */
    public static final String DATA_FILE = "stubs/data/shop.json";

    // ---------------------------------------------------------------- seeded (shop.json)

    public Version version;
    /** Points needed for one yuan of balance. */
    public int points_per_yuan;
    /** Orders whose goods total reaches this pay no freight. */
    public String free_shipping_from;
    public String shipping_fee;
    /** Shown as the seller of every order and after-sale (the app lays it out as four characters). */
    public String store_name;
    public List<Category> categories;
    public List<Brand> brands;
    public List<Goods> goods;
    public Home home;
    public List<String> hot_keywords;
    public Lipin prefecture_left;
    public Shidai prefecture_right;
    public List<Zone> futian;
    public List<Zone> union;
    public List<Event> events;
    public Gift gift;
    public List<Map<String, String>> alliance;
    public List<Dealer> dealers;
    public List<Region> regions;
    public List<User> users;
    public List<Address> addresses;
    public List<Card> cards;
    public List<Order> orders;
    public List<AfterSale> after_sales;
    public List<String> sale_reasons;
    public List<Shipping> shipping;
    public ReturnAddress return_address;
    public List<PointLog> point_logs;
    public List<BalanceLog> balance_logs;
    public List<Comment> comments;
    public List<Collect> collections;
    public Share share;

    // ---------------------------------------------------------------- runtime only

    /** Tokens handed out by the token route. */
    public transient Set<String> tokens;
    /** Last SMS code sent to each phone. */
    public transient Map<String, Integer> smsCodes;
    /** Cart lines of users and of guest sessions. */
    public transient List<CartLine> cart;
    /** The pending "buy now" line of each user id. */
    public transient Map<String, CartLine> buyNow;
    /** Samples requested from the details screen. */
    public transient List<Map<String, String>> samples;
    /** Event page views by event type. */
    public transient Map<String, Integer> pageViews;
    /** Distinct visiting user ids by event type. */
    public transient Map<String, Set<String>> visitors;
    public transient int nextRecId;
    public transient int nextOrderSeq;
    public transient SecureRandom random;

    /** Host of the picture addresses in the data file, replaced by the server's own when loaded. */
    public static final String SEED_HOST = "http://127.0.0.1/";

    /**
     * Reads the store from a JSON file; picture addresses on SEED_HOST are pointed at host.
     */
    public static Store load(String path, String host) throws IOException {
        Path p = Paths.get(path);
        String json = new String(Files.readAllBytes(p), StandardCharsets.UTF_8).replace(SEED_HOST, host);
        Store s = new Gson().fromJson(json, Store.class);
        s.tokens = new HashSet<>();
        s.smsCodes = new HashMap<>();
        s.cart = new ArrayList<>();
        s.buyNow = new HashMap<>();
        s.samples = new ArrayList<>();
        s.pageViews = new HashMap<>();
        s.visitors = new HashMap<>();
        s.nextRecId = 1;
        s.nextOrderSeq = 1;
        s.random = new SecureRandom();
        return s;
    }

    // ---------------------------------------------------------------- look-ups

    public User user(String id) {
        for (User u : users) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public Goods goods(String id) {
        for (Goods g : goods) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    public Category category(String id) {
        for (Category c : categories) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    public List<Category> children(String parentId) {
        List<Category> l = new ArrayList<>();
        for (Category c : categories) {
            if (c.parent.equals(parentId)) {
                l.add(c);
            }
        }
        return l;
    }

    /** True when goods belong to the category (or one below it) or to the brand with that id. */
    public boolean inCategory(Goods g, String catId) {
        if (g.brand_id.equals(catId)) {
            return true;
        }
        String c = g.cat_id;
        while (c != null && !c.isEmpty() && !"0".equals(c)) {
            if (c.equals(catId)) {
                return true;
            }
            Category cat = category(c);
            c = cat == null ? null : cat.parent;
        }
        return false;
    }

    /** On-shelf goods of a category or brand, in store order. */
    public List<Goods> goodsIn(String catId) {
        List<Goods> l = new ArrayList<>();
        for (Goods g : goods) {
            if (g.on_sale && inCategory(g, catId)) {
                l.add(g);
            }
        }
        return l;
    }

    public Brand brand(String id) {
        for (Brand b : brands) {
            if (b.id.equals(id)) {
                return b;
            }
        }
        return null;
    }

    public Region region(String id) {
        for (Region r : regions) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        return null;
    }

    public String regionName(String id) {
        Region r = region(id);
        return r == null ? "" : r.name;
    }

    public List<Address> addressesOf(String userId) {
        List<Address> l = new ArrayList<>();
        for (Address a : addresses) {
            if (a.user_id.equals(userId)) {
                l.add(a);
            }
        }
        return l;
    }

    public Address defaultAddress(String userId) {
        for (Address a : addresses) {
            if (a.user_id.equals(userId) && a.is_default) {
                return a;
            }
        }
        return null;
    }

    public Order order(String orderSn) {
        for (Order o : orders) {
            if (o.order_sn.equals(orderSn)) {
                return o;
            }
        }
        return null;
    }

    /** True when the token was handed out by the token route. */
    public boolean tokenValid(String token) {
        return token != null && tokens.contains(token);
    }

    /** A random lowercase hex string of the given length. */
    public String randomHex(int len) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < len) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Today as "yyyy-MM-dd". */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The next free numeric id of a list of ids. */
    public static String nextId(List<String> ids) {
        long max = 0;
        for (String id : ids) {
            try {
                max = Math.max(max, Long.parseLong(id));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers take no part
            }
        }
        return String.valueOf(max + 1);
    }

    /** A goods row in the short form most lists use. */
    public static Map<String, Object> goodsRow(Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", g.id);
        m.put("goods_name", g.name);
        m.put("goods_thumb", g.thumb);
        m.put("shop_price", g.price);
        return m;
    }

    // ---------------------------------------------------------------- record types

    /** The version call's answer. */
    public static class Version {
        public String android;
        public String app_version;
        public String kefu_tel;
    }

    /** Catalogue category; parent "0" for the top level. */
    public static class Category {
        public String id;
        public String parent;
        public String name;
        public String img;
    }

    public static class Brand {
        public String id;
        public String name;
        public String img;
        public String cat_id;
    }

    /** Goods; kind 1 = ordinary goods (details screen), 2 = gift-card goods (card details screen). */
    public static class Goods {
        public String id;
        public String cat_id;
        public String brand_id;
        public int kind;
        public String name;
        public String price;
        public String market_price;
        public int stock;
        /** Minimum order quantity. */
        public int quantitys;
        public int sales;
        public int clicks;
        public long add_time;
        public String thumb;
        public List<String> gallery;
        public List<Spec> spec;
        public String desc;
        public boolean on_sale;
        public String cycles;
    }

    public static class Spec {
        public String name;
        public List<String> values;
    }

    /** Home page: banner paths, category grid, sections and the discount row. */
    public static class Home {
        public List<String> banners;
        public List<HomeCategory> categories;
        public List<String> page_sections;
        public Discount discount;
    }

    /** Home grid entry; cat_id 1 opens the card mall, 2 the union page, others area_class. */
    public static class HomeCategory {
        public String cat_id;
        public String cat_name;
        public String type_img;
        public List<String> sections;
    }

    public static class Discount {
        /** "0" = flash sale goods, "2" = no event, other = event type (special id). */
        public String type;
        public String temp_id;
        public String act_name;
        public String url;
        public String goods_id;
        public String promote_price;
        public String promote_end_date;
        public String you_url;
        public String liang_url;
        public String liang_goods_id;
        public String left_banner;
        public String right_banner;
    }

    public static class Lipin {
        public String img;
        public List<String> titles;
        public List<List<String>> groups;
    }

    public static class Shidai {
        public List<String> img;
        public List<String> arr;
        public List<String> res;
    }

    /** Image tile of the strategic (futian) and union pages. */
    public static class Zone {
        public Integer type;
        public String img_url;
        public String cat_id;
        public String cat_name;
        public String brand_id;
        public String brand_name;
        public String goods_id;
        public String isWhe;
    }

    public static class Event {
        public String type;
        public String img;
        public String color;
        public List<EventSection> category;
    }

    public static class EventSection {
        public String title;
        public String sub_title;
        public List<String> goods;
    }

    public static class Gift {
        public List<Map<String, String>> banner;
        public List<Map<String, String>> category;
        public List<Map<String, String>> sections;
    }

    public static class Dealer {
        public String dealers_id;
        public String dealers_name;
    }

    public static class Region {
        public String id;
        public String parent;
        public String name;
    }

    /** Account. is_status: 1 enterprise/alliance, 2 dealer, 3 personal; type: 0 members, 1 fans. */
    public static class User {
        public String id;
        public String phone;
        public String password;
        public String user_name;
        public String name;
        public String rank_name;
        public String is_status;
        public String type;
        public String company;
        public String dealer_id;
        public String my_code;
        public String senior_id;
        public String reg_date;
        public String balance;
        public String card_balance;
        public int points;
        /** Set by the first account-deletion request. */
        public boolean del_applied;
    }

    public static class Address {
        public String id;
        public String user_id;
        public String consignee;
        public String mobile;
        public String province;
        public String city;
        public String district;
        public String town;
        public String address;
        public boolean is_default;
    }

    /** Recharge card; used_by is "" until it is used once. */
    public static class Card {
        public String card_sn;
        public String card_pass;
        public String amount;
        public String used_by;
    }

    /** Order. status: 0 unpaid, 1 unshipped, 2 unreceived, 3 received, 4 closed. */
    public static class Order {
        public String order_sn;
        public String user_id;
        public int status;
        public List<OrderGoods> goods;
        public String total;
        public String freight;
        /** Balance used. */
        public String dikou;
        /** Card balance used. */
        public String coupon;
        /** Left to pay by Alipay/WeChat. */
        public String payable;
        public String pay_id;
        public String add_time;
    }

    public static class OrderGoods {
        public String goods_id;
        public String goods_name;
        public String goods_thumb;
        public String goods_price;
        public int goods_number;
    }

    /** After-sale request. status: 1 under review, 2 approved (ship back), 3 shipped back, 4 done, 5 cancelled. */
    public static class AfterSale {
        public String back_id;
        public String user_id;
        public String order_sn;
        public String goods_id;
        public String back_type;
        public String reason;
        public String description;
        public int number;
        public int images;
        public String status;
        public String shipping_id;
        public String shipping_name;
        public String invoice_no;
        public String freight_money;
        public String add_time;
        public String action_note;
    }

    public static class Shipping {
        public String shipping_id;
        public String shipping_name;
    }

    public static class ReturnAddress {
        public String name;
        public String mobile;
        public String address;
    }

    public static class PointLog {
        public String user_id;
        public int integral;
        public String source;
        public String addtime;
    }

    public static class BalanceLog {
        public String user_id;
        public String card_sn;
        public String amount;
        public String exchange_time;
    }

    public static class Comment {
        public String goods_id;
        public String user_name;
        public String content;
        public String add_time;
    }

    public static class Collect {
        public String user_id;
        public String goods_id;
    }

    /** Texts of the invite-code share. */
    public static class Share {
        public String baseurl;
        public String shartext;
        public String sharecontans;
        public String shareimages;
    }

    /** A cart line of a user (user_id) or of a guest session (session_id). */
    public static class CartLine {
        public String rec_id;
        public String user_id;
        public String session_id;
        public String goods_id;
        public int number;
    }

    /** BigDecimal of a money text. */
    public static BigDecimal dec(String s) {
        return Json.dec(s == null ? "" : s);
    }
}
