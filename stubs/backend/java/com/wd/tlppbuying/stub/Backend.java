/*
 * Stand-in for the app's server (not available, not rebuilt): a small HTTP server on 127.0.0.1.
 * It listens on a free port and points the app's server setting "base_url" (preferences; the
 * string resource base_url is its default) there, so test runs side by side never reach each
 * other: call start() before the app makes requests. It answers each AllService path (the
 * method's name, e.g. "LuckCommandlist", "Serchid") with the body a test or the sample data gives
 * it, records the query and form parameters of every request, and answers 404 to a path it was
 * given nothing for. It computes nothing of the shop's rules.
 *   Backend b = Backend.start();   b.answer("TeamPrice", "{...}");   b.requests("TeamPrice")
 * Bare ids arrive as the query parameter "id"; maps as form fields, each value as its text.
 */
package com.wd.tlppbuying.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class Backend {
    private static Backend instance;
    private final HttpServer server;
    private final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> requests = new ConcurrentHashMap<>();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** Starts the server once per JVM; every call forgets earlier answers and records. */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        instance.answers.clear();
        instance.types.clear();
        instance.requests.clear();
        SpHelperUtils.getInstance().put("base_url", instance.url(""));
        return instance;
    }

    /** The full address of a path on this server, e.g. for a download URL in an answer. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    public Backend answer(String path, String json) {
        answers.put(path, json.getBytes(StandardCharsets.UTF_8));
        types.put(path, "application/json; charset=utf-8");
        return this;
    }

    /** Answers a path with raw bytes (e.g. a file to download). */
    public Backend answerBytes(String path, byte[] body) {
        answers.put(path, body);
        types.put(path, "application/octet-stream");
        return this;
    }

    /** Answers every path that has a file stubs/backend/sample/<path>.json ("{base}" = this server's address). */
    public Backend loadSamples() {
        File[] files = new File(System.getProperty("backend.samples", "stubs/backend/sample")).listFiles();
        if (files == null) {
            throw new IllegalStateException("no sample folder");
        }
        for (File f : files) {
            if (f.getName().endsWith(".json")) {
                try {
                    answer(f.getName().substring(0, f.getName().length() - 5),
                            new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{base}", url("")));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return this;
    }

    /** The parameters of each request made to a path so far, oldest first. */
    public List<Map<String, String>> requests(String path) {
        List<Map<String, String>> list = requests.get(path);
        return list == null ? Collections.<Map<String, String>>emptyList() : new ArrayList<>(list);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        requests.computeIfAbsent(path, p -> Collections.synchronizedList(new ArrayList<>())).add(params);
        byte[] body = answers.get(path);
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", types.get(path));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static void parse(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
