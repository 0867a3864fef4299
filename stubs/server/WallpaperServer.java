package server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's web server, on 127.0.0.1:80, serving the PNG files under stubs/images:
 * GET /EsotericWallpaperWeb/image/get?categoryId=ID lists the files of folder ID as JSON
 * ({"id": file name, "path": "ID/file name"}, by name; none for a missing folder), and
 * GET /EsotericWallpapers/PATH sends one file. stubs/hosts points app-host.example here.
 */
public class WallpaperServer {
    private static final File IMAGES = new File("stubs/images");
    private static HttpServer server;

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/EsotericWallpaperWeb/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            if (!exchange.getRequestURI().getPath().endsWith("/image/get") || query == null || !query.startsWith("categoryId=")) {
                send(exchange, 404, new byte[0]);
                return;
            }
            String category = query.substring("categoryId=".length());
            String[] names = new File(IMAGES, category).list();
            names = names == null ? new String[0] : names;
            Arrays.sort(names);
            List<Map<String, String>> images = new ArrayList<>();
            for (String name : names) {
                Map<String, String> image = new LinkedHashMap<>();
                image.put("id", name);
                image.put("path", category + "/" + name);
                images.add(image);
            }
            send(exchange, 200, new ObjectMapper().writeValueAsBytes(images));
        });
        server.createContext("/EsotericWallpapers/", exchange -> {
            File file = new File(IMAGES, exchange.getRequestURI().getPath().substring("/EsotericWallpapers/".length()));
            send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
        });
        server.start();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
