/*
 * Stand-in for the image host that the online designs come from, which can't be reached here: an
 * HTTP server on this machine that serves a plain placeholder JPEG, made for the name asked, at
 * each address DesignApp builds, /mehndi/<category>/<category><n>.jpg, and 404 at any other path.
 * The system property imageHost, set to address(), points the app at it.
 */
package imagehost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ImageHost {
    /** The last design number of each category, as DesignApp builds them. */
    private static final Map<String, Integer> LAST_NUMBER =
            Map.of("bridal", 109, "hand", 293, "feet", 64, "arab", 91, "tattoo", 117);
    private static final Pattern DESIGN = Pattern.compile("/mehndi/([a-z]+)/\\1(\\d{1,3})\\.jpg");

    private final HttpServer server;

    /** Starts serving on the loopback address; port 0 takes a free one. */
    public ImageHost(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public String address() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Matcher design = DESIGN.matcher(exchange.getRequestURI().getPath());
        byte[] body = null;
        if (design.matches() && LAST_NUMBER.containsKey(design.group(1))
                && Integer.parseInt(design.group(2)) <= LAST_NUMBER.get(design.group(1))) {
            body = placeholder(design.group(1), Integer.parseInt(design.group(2)));
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** A solid disc on white, its hue from the category and its shade from the number. */
    private static byte[] placeholder(String category, int number) throws IOException {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 200, 200);
        float hue = (category.hashCode() & 0xff) / 255f;
        graphics.setColor(Color.getHSBColor(hue, 0.8f, 0.5f + (number % 5) / 10f));
        graphics.fillOval(20, 20, 160, 160);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
