/*
 * Shared HTTP plumbing of the NoHttp stand-in (library not served). Connections honour the JVM's
 * proxy properties; a host other than loopback is refused unless a proxy is set for its scheme.
 */
package com.yanzhenjie.nohttp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Transport {
    private static final int MAX_REDIRECTS = 5;

    private Transport() {
    }

    public static ExecutorService newExecutor(int threads) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "nohttp");
                    thread.setDaemon(true);
                    return thread;
                });
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Sends the request and returns the connection with its response ready; GET follows redirects. */
    public static HttpURLConnection execute(String url, RequestMethod method, Map<String, List<String>> headers,
                                            String contentType, byte[] body) throws IOException {
        URL target = new URL(url);
        for (int hop = 0; ; hop++) {
            // Runs on every hop, so a redirect that points to a host other than loopback is
            // refused too when no proxy is set.
            checkRoute(target);
            if (Logger.debug) {
                Log.d(Logger.tag, method + " " + target);
            }
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            // The loop below follows redirects by hand, including a switch between http and https,
            // which HttpURLConnection's own redirect following never does.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(method.name());
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                for (String value : header.getValue()) {
                    connection.addRequestProperty(header.getKey(), value);
                }
            }
            if (method == RequestMethod.POST) {
                byte[] content = body == null ? new byte[0] : body;
                connection.setDoOutput(true);
                if (contentType != null) {
                    connection.setRequestProperty("Content-Type", contentType);
                }
                connection.setFixedLengthStreamingMode(content.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(content);
                }
            }
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            if (method != RequestMethod.GET || code < 300 || code > 399 || location == null || hop == MAX_REDIRECTS) {
                return connection;
            }
            connection.disconnect();
            target = new URL(target, location);
        }
    }

    /** Reads the whole body (the error body for codes of 400 and up) in the charset the server names. */
    public static String readText(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return new String(bytes.toByteArray(), charsetOf(connection.getContentType()));
    }

    private static Charset charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String item = part.trim();
                if (item.regionMatches(true, 0, "charset=", 0, 8)) {
                    try {
                        return Charset.forName(item.substring(8).replace("\"", ""));
                    } catch (IllegalArgumentException ignored) {
                        break;
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    private static void checkRoute(URL url) throws IOException {
        String host = url.getHost();
        if (host.equalsIgnoreCase("localhost") || host.matches("127(\\.\\d{1,3}){3}") || host.equals("[::1]")) {
            return;
        }
        String scheme = url.getProtocol();
        String proxy = ("http".equals(scheme) || "https".equals(scheme)) ? System.getProperty(scheme + ".proxyHost") : null;
        if (proxy == null || proxy.isEmpty()) {
            throw new IOException("Refused " + url + ": no " + scheme + ".proxyHost is set for a host other than loopback");
        }
    }
}
