// Stand-in for the shop's two HTTP APIs (mall and points), which can't be had here; written for this project.
package com.quatadex.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builders for the reply shapes the app reads: the BaseResponse envelope
 * {errorid, errordesc, vdata}, the older {status:{succeed}, data} envelope, and plain ordered maps.
 */
public final class Json {

    private Json() {
    }

    /** An ordered map from key/value pairs: map("a", 1, "b", 2). */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    /** BaseResponse: errorid, errordesc, vdata. */
    public static Map<String, Object> base(String errorid, String errordesc, Object vdata) {
        return map("errorid", errorid, "errordesc", errordesc, "vdata", vdata);
    }

    /** BaseResponse with "0000". */
    public static Map<String, Object> ok(Object vdata) {
        return base("0000", "请求成功", vdata);
    }

    /** BaseResponse error with an empty list as vdata. */
    public static Map<String, Object> err(String errorid, String errordesc) {
        return base(errorid, errordesc, new ArrayList<>());
    }

    /**
     * BaseResponse error of a route whose vdata is an object: an empty object, so that the app reads
     * the errorid and errordesc instead of failing on a list.
     */
    public static Map<String, Object> fail(String errorid, String errordesc) {
        return base(errorid, errordesc, map());
    }

    /** The {status:{succeed}, data} envelope. */
    public static Map<String, Object> status(int succeed, String desc, Object data) {
        Map<String, Object> st = map("succeed", succeed);
        if (succeed != 1) {
            st.put("error_desc", desc);
        }
        return map("status", st, "data", data);
    }

    /** A list of the given items. */
    public static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object o : items) {
            l.add(o);
        }
        return l;
    }

    /** Money as text with two decimals, e.g. "59.00". */
    public static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Parses money text; "" or bad text reads as zero. */
    public static BigDecimal dec(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }
}
