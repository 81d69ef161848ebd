// Stand-in for the shop's two HTTP APIs (mall and points), which can't be had here; written for this project.
package com.quatadex.stub;

import com.quatadex.stub.Store.Address;
import com.quatadex.stub.Store.Region;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Address and region routes: /address/list, /address/add, /address/update, /address/delete,
 * /address/setDefault and /region (children of parent_id; "1" gives the provinces).
 */
public class AddressRoutes {

    private final Store store;

    public AddressRoutes(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Route> mall, Map<String, StubServer.Route> points) {
        mall.put("address/list", this::list);
        mall.put("address/add", this::add);
        mall.put("address/update", this::update);
        mall.put("address/delete", this::delete);
        mall.put("address/setDefault", this::setDefault);
        mall.put("region", this::region);
    }

    /** The user's addresses with region names; default_address 1 marks the default. */
    private Object list(Req r) {
        String userId = r.get("user_id");
        if (store.user(userId) == null) {
            return Json.status(0, "用户不存在", new ArrayList<>());
        }
        List<Object> l = new ArrayList<>();
        for (Address a : store.addressesOf(userId)) {
            l.add(Json.map(
                    "add_id", a.id,
                    "consignee", a.consignee,
                    "mobile", a.mobile,
                    "address", a.address,
                    "province_id", a.province,
                    "province_name", store.regionName(a.province),
                    "city_id", a.city,
                    "city_name", store.regionName(a.city),
                    "district_id", a.district,
                    "district_name", store.regionName(a.district),
                    "town_id", a.town,
                    "town_name", store.regionName(a.town),
                    "default_address", a.is_default ? 1 : 0));
        }
        return Json.status(1, "", l);
    }

    /** Checks the fields shared by add and update; null when they are fine. */
    private String invalid(String consignee, String mobile, String detail, String province, String city, String district, String town) {
        if (consignee.isEmpty()) {
            return "收货人不能为空";
        }
        if (!mobile.matches("^1\\d{10}$")) {
            return "手机号格式不正确";
        }
        if (detail.isEmpty()) {
            return "详细地址不能为空";
        }
        if (!childOf(province, "1") || !childOf(city, province) || !childOf(district, city)) {
            return "所在地区不正确";
        }
        if (!town.isEmpty() && !childOf(town, district)) {
            return "所在街道不正确";
        }
        return null;
    }

    private boolean childOf(String id, String parent) {
        Region r = store.region(id);
        return r != null && r.parent.equals(parent);
    }

    /** Adds an address; vdata[0] is its id. The user's first address becomes the default. */
    private Object add(Req r) {
        String userId = r.get("user_id");
        if (store.user(userId) == null) {
            return Json.err("0001", "请先登录");
        }
        String bad = invalid(r.get("consignee"), r.get("mobile"), r.get("address"),
                r.get("province"), r.get("city"), r.get("district"), r.get("town"));
        if (bad != null) {
            return Json.err("0003", bad);
        }
        List<String> ids = new ArrayList<>();
        for (Address a : store.addresses) {
            ids.add(a.id);
        }
        Address a = new Address();
        a.id = Store.nextId(ids);
        a.user_id = userId;
        a.consignee = r.get("consignee");
        a.mobile = r.get("mobile");
        a.province = r.get("province");
        a.city = r.get("city");
        a.district = r.get("district");
        a.town = r.get("town");
        a.address = r.get("address");
        a.is_default = store.addressesOf(userId).isEmpty();
        store.addresses.add(a);
        return Json.ok(Json.list(a.id));
    }

    private Address byId(String id) {
        for (Address a : store.addresses) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** Changes an address (the phone comes as "phone"); code 10000 on success. */
    private Object update(Req r) {
        Address a = byId(r.get("address_id"));
        if (a == null) {
            return Json.map("code", "10001", "code_name", "地址不存在");
        }
        String bad = invalid(r.get("consignee"), r.get("phone"), r.get("address"),
                r.get("province"), r.get("city"), r.get("district"), r.get("town"));
        if (bad != null) {
            return Json.map("code", "10002", "code_name", bad);
        }
        a.consignee = r.get("consignee");
        a.mobile = r.get("phone");
        a.province = r.get("province");
        a.city = r.get("city");
        a.district = r.get("district");
        a.town = r.get("town");
        a.address = r.get("address");
        return Json.map("code", "10000", "code_name", "修改成功");
    }

    /** Deletes an address; deleting the default leaves the user without one. */
    private Object delete(Req r) {
        Address a = byId(r.get("address_id"));
        if (a == null) {
            return Json.status(0, "地址不存在", null);
        }
        store.addresses.remove(a);
        return Json.status(1, "", null);
    }

    /** Makes the address the user's only default. */
    private Object setDefault(Req r) {
        String userId = r.get("user_id");
        Address a = byId(r.get("address_id"));
        if (a == null || !a.user_id.equals(userId)) {
            return Json.status(0, "地址不存在", null);
        }
        for (Address x : store.addressesOf(userId)) {
            x.is_default = x == a;
        }
        return Json.status(1, "", null);
    }

    /** Children of parent_id. A town (or unknown id) has none. */
    private Object region(Req r) {
        String parent = r.get("parent_id");
        List<Object> l = new ArrayList<>();
        for (Region x : store.regions) {
            if (x.parent.equals(parent)) {
                l.add(Json.map("id", x.id, "name", x.name));
            }
        }
        return Json.map("data", Json.map("regions", l));
    }
}
