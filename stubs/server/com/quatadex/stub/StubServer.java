// Stand-in for the shop's two HTTP APIs (mall and points), which can't be had here; written for this project.
package com.quatadex.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's two HTTP APIs (mall and points) on 127.0.0.1, working on its own
 * in-memory store seeded from stubs/data/shop.json.
 * <ul>
 * <li>Mall: POST &lt;any base path&gt;?url=&lt;route&gt;; the route is the url parameter, with or
 * without its leading slash.</li>
 * <li>Points: POST &lt;base&gt;&lt;APP_VERSION&gt;/&lt;route&gt;; the route is the last path
 * segment (also "ver").</li>
 * </ul>
 * Replies are JSON (application/json; charset=utf-8); an unknown route answers HTTP 404.
 * GET /img/&lt;name&gt; answers the one placeholder picture stubs/data/picture.png.
 */
public class StubServer {

    /** Handles one route: takes the request, returns the reply object (serialized as JSON). */
    public interface Route {
        Object handle(Req req);
    }

    /** The one picture served for every GET /img/&lt;name&gt;, the addresses the store hands out. */
    private static final String PICTURE = "stubs/data/picture.png";
    private static byte[] picture;

    private static HttpServer server;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** Mall routes by url parameter (no leading slash). */
    private static final Map<String, Route> MALL = new HashMap<>();
    /** Points routes by last path segment. */
    private static final Map<String, Route> POINTS = new HashMap<>();

    /**
     * Loads the store from stubs/data/shop.json and starts the server on 127.0.0.1.
     *
     * @param port the port, or 0 for any free port
     * @return the bound port
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Store store = Store.load(Store.DATA_FILE, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        picture = Files.readAllBytes(Paths.get(PICTURE));
        MALL.clear();
        POINTS.clear();
        GoodsRoutes goods = new GoodsRoutes(store);
        CatalogueRoutes catalogue = new CatalogueRoutes(store);
        new HomeRoutes(store, goods, catalogue).register(MALL, POINTS);
        goods.register(MALL, POINTS);
        catalogue.register(MALL, POINTS);
        new AccountRoutes(store).register(MALL, POINTS);
        new OrderRoutes(store).register(MALL, POINTS);
        new AddressRoutes(store).register(MALL, POINTS);
        new SaleRoutes(store).register(MALL, POINTS);
        new WalletRoutes(store).register(MALL, POINTS);
        server.createContext("/", StubServer::serve);
        // No executor: requests run one at a time on the server's thread, so the store needs no locks.
        server.setExecutor(null);
        server.start();
        return server.getAddress().getPort();
    }

    /** Stops the server if it runs. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the server by hand: java com.quatadex.stub.StubServer [port] (default 8899). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8899;
        int bound = start(port);
        System.out.println("stub server on http://127.0.0.1:" + bound);
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = Req.readAll(ex.getRequestBody());
            if (ex.getRequestURI().getRawPath().startsWith("/img/")) {
                send(ex, 200, "image/png", picture);
                return;
            }
            Route route = find(ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery());
            if (route == null) {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = Req.parse(ex.getRequestHeaders().getFirst("Content-Type"), body);
            Object reply = route.handle(req);
            if (reply == null) {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Mall by the url query parameter, else points by the last path segment. */
    private static Route find(String path, String query) {
        String url = Req.query(query).get("url");
        if (url != null) {
            while (url.startsWith("/")) {
                url = url.substring(1);
            }
            return MALL.get(url);
        }
        String p = path == null ? "" : path;
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        String last = p.substring(p.lastIndexOf('/') + 1);
        return POINTS.get(last);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
