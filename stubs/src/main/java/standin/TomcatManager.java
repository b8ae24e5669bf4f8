package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for Tomcat 6 and its manager application, a host program that is not rebuilt: it answers
 * the manager's text commands that the Catalina Ant tasks send (deploy by PUT of the war, start,
 * stop, undeploy, each with ?path=) at /manager, behind HTTP basic authentication, keeps the uploaded
 * wars in a folder, and answers 200 on "/" and on the paths of deployed, started webapps, 404
 * elsewhere. It runs nothing inside the wars.
 */
public class TomcatManager {

    private final String authorization;
    private final File folder;
    /** Context path of each deployed webapp, and whether it is started. */
    private final Map<String, Boolean> webapps = new HashMap<String, Boolean>();

    public TomcatManager(String user, String password, File folder) {
        this.authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.ISO_8859_1));
        this.folder = folder;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 4) {
            System.out.println("Usage: java standin.TomcatManager PORT USER PASSWORD FOLDER");
            System.exit(1);
        }
        new TomcatManager(args[1], args[2], new File(args[3])).start(Integer.parseInt(args[0]));
        System.out.println("Stand-in Tomcat serving http://localhost:" + args[0] + "/ with its manager at /manager");
    }

    public HttpServer start(int port) throws IOException {
        folder.mkdirs();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/manager/", this::manage);
        server.createContext("/", this::serve);
        server.start();
        return server;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean found = path.equals("/");
        for (Map.Entry<String, Boolean> webapp : webapps.entrySet())
            found |= webapp.getValue() && (path.equals(webapp.getKey()) || path.startsWith(webapp.getKey() + "/"));
        exchange.sendResponseHeaders(found ? 200 : 404, -1);
        exchange.close();
    }

    private void manage(HttpExchange exchange) throws IOException {
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"Tomcat Manager Application\"");
            reply(exchange, 401, "Unauthorized");
            return;
        }
        String command = exchange.getRequestURI().getPath().substring("/manager".length());
        String path = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String parameter : query == null ? new String[0] : query.split("&"))
            if (parameter.startsWith("path="))
                path = URLDecoder.decode(parameter.substring(5), "UTF-8");
        if (path == null) {
            reply(exchange, 200, "FAIL - Invalid context path null was specified");
            return;
        }
        if (!path.startsWith("/"))
            path = "/" + path;
        File war = new File(folder, path.substring(1).replace('/', '#') + ".war");
        // Here only a PUT with path= deploys, and a path that is already deployed always fails;
        // Tomcat's manager also deploys from a war= or config= location on a GET, and it replaces
        // an existing webapp when update=true is given.
        if (command.equals("/deploy") && exchange.getRequestMethod().equals("PUT")) {
            if (webapps.containsKey(path)) {
                reply(exchange, 200, "FAIL - Application already exists at path " + path);
                return;
            }
            try (InputStream body = exchange.getRequestBody()) {
                Files.copy(body, war.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            webapps.put(path, true);
            reply(exchange, 200, "OK - Deployed application at context path " + path);
        } else if (!webapps.containsKey(path)) {
            reply(exchange, 200, "FAIL - No context exists for path " + path);
        } else if (command.equals("/start")) {
            webapps.put(path, true);
            reply(exchange, 200, "OK - Started application at context path " + path);
        } else if (command.equals("/stop")) {
            webapps.put(path, false);
            reply(exchange, 200, "OK - Stopped application at context path " + path);
        } else if (command.equals("/undeploy")) {
            webapps.remove(path);
            war.delete();
            reply(exchange, 200, "OK - Undeployed application at context path " + path);
        } else {
            // Tomcat's manager also answers list, reload, serverinfo, sessions and other commands,
            // which this stub reports as unknown.
            reply(exchange, 200, "FAIL - Unknown command " + command);
        }
    }

    private static void reply(HttpExchange exchange, int status, String line) throws IOException {
        byte[] body = (line + "\n").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain;charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
