// Stand-in for the Belvirex mobile API, JDK only. Per app id (the X-belvirex-app-id header) it serves the app
// settings (GET /api/app/settings) and the app configuration (GET /api/app/config) from settings.json and
// config.json in the folder named after that app id beside this file; an unknown app id gets 404.
// Start: java stubs/belvirex-api/BelvirexApiStub.java [port, default 8080] [folder, default stubs/belvirex-api]
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public class BelvirexApiStub {
    private static final Map<String, String> FILES = Map.of("/api/app/settings", "settings.json", "/api/app/config", "config.json");

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path folder = Path.of(args.length > 1 ? args[1] : "stubs/belvirex-api");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String appId = exchange.getRequestHeaders().getFirst("X-belvirex-app-id");
            String file = FILES.get(exchange.getRequestURI().getPath());
            Path path = appId == null || file == null || !appId.matches("[\\w-]+(\\.[\\w-]+)*") ? null : folder.resolve(appId).resolve(file);
            byte[] body = path != null && Files.isRegularFile(path) ? Files.readAllBytes(path) : null;
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " app " + appId + " -> " + (body == null ? 404 : 200));
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Belvirex API stand-in on http://127.0.0.1:" + port + "/ serving " + folder.toAbsolutePath());
    }
}
