// Stand-in for the shop's two HTTP APIs (mall and points), which can't be had here; written for this project.
package com.quatadex.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the stub server: its route and its form fields.
 * Reads application/x-www-form-urlencoded bodies (URL-decoded, UTF-8) and
 * multipart/form-data bodies (text parts kept, file parts only counted).
 */
public class Req {

    /** Form fields; the first value of a repeated name wins. */
    private final Map<String, String> fields = new LinkedHashMap<>();
    /** Number of file parts per field name (multipart only). */
    private final Map<String, Integer> files = new LinkedHashMap<>();

    Req() {
    }

    /**
     * Parses a body by its Content-Type.
     */
    static Req parse(String contentType, byte[] body) {
        Req r = new Req();
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("multipart/form-data")) {
            r.readMultipart(contentType, body);
        } else {
            r.readForm(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    /** Parses a query string (e.g. "url=/home/data") into a map, URL-decoded. */
    static Map<String, String> query(String raw) {
        Req r = new Req();
        if (raw != null) {
            r.readForm(raw);
        }
        return r.fields;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void readForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            fields.putIfAbsent(name, value);
        }
    }

    /** URL-decodes; the app sends some values unencoded, so a stray '%' keeps the raw text. */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | IOException e) {
            return s;
        }
    }

    private void readMultipart(String contentType, byte[] body) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 maps bytes to chars one to one, so offsets stay byte offsets.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int next = all.indexOf(delim, start);
            if (next < 0) {
                break;
            }
            String part = all.substring(start, next);
            if (part.startsWith("\r\n")) {
                part = part.substring(2);
            }
            if (part.endsWith("\r\n")) {
                part = part.substring(0, part.length() - 2);
            }
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd >= 0) {
                String head = part.substring(0, headEnd);
                String value = part.substring(headEnd + 4);
                String name = headerParam(head, "name");
                if (name != null) {
                    if (headerParam(head, "filename") != null) {
                        files.merge(name, 1, Integer::sum);
                    } else {
                        byte[] raw = value.getBytes(StandardCharsets.ISO_8859_1);
                        fields.putIfAbsent(name, new String(raw, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) {
                    return p.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    /**
     * The field's value, trimmed; "" when absent. The app joins missing values as the text
     * "null", so that reads as "" too.
     */
    public String get(String name) {
        String v = fields.get(name);
        if (v == null) {
            return "";
        }
        v = v.trim();
        return "null".equals(v) ? "" : v;
    }

    /** Number of file parts sent under this name. */
    public int fileCount(String name) {
        Integer n = files.get(name);
        return n == null ? 0 : n;
    }

    /** The field as an int, or def when absent or not a number. */
    public int getInt(String name, int def) {
        try {
            return Integer.parseInt(get(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
