/*
 * Stand-in for the inquiry service the contact form posts to (InquiryScreen, BackgroundTask kind
 * 4): a tiny HTTP server on this machine that takes each POST, prints what it got and answers 200.
 * Start it with main (port argument, default 8765, the port of the string InquiryUrl) or start(port).
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InquiryReceiver {
    public final HttpServer server;
    /** The bodies received, in order. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private InquiryReceiver(HttpServer server) {
        this.server = server;
    }

    /** Port 0 picks a free port; see port(). */
    public static InquiryReceiver start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        InquiryReceiver receiver = new InquiryReceiver(server);
        server.createContext("/", receiver::handle);
        server.start();
        return receiver;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/inquiries";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        String text = body.toString(StandardCharsets.UTF_8);
        received.add(text);
        System.out.println("InquiryReceiver: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + text);
        byte[] answer = "{\"result\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
        int status = "POST".equals(exchange.getRequestMethod()) ? 200 : 405;
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    public static void main(String[] args) throws IOException {
        InquiryReceiver receiver = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("InquiryReceiver listening on " + receiver.url());
    }
}
