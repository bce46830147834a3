/*
 * Stand-in for NoHttp's Request (library not served). Added params go in the query string for GET
 * and in a form body for POST; a JSON body set for a POST replaces the form and the params move to
 * the query string.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.Transport;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Request<T> {
    private final String url;
    private final RequestMethod method;
    private final List<String[]> params = new ArrayList<>();
    private final Map<String, List<String>> headers = new LinkedHashMap<>();
    private String jsonBody;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void add(String key, String value) {
        params.add(new String[]{key, value});
    }

    public void add(String key, int value) {
        add(key, String.valueOf(value));
    }

    public void add(String key, long value) {
        add(key, String.valueOf(value));
    }

    public void addHeader(String key, String value) {
        headers.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public void setHeader(String key, String value) {
        headers.remove(key);
        addHeader(key, value);
    }

    public void setCacheMode(CacheMode cacheMode) {
        // Every request goes to the network.
    }

    public void setDefineRequestBodyForJson(String json) {
        jsonBody = json;
    }

    abstract T parse(String body) throws Exception;

    Response<T> perform() {
        int code = 0;
        HttpURLConnection connection = null;
        try {
            String query = encodeParams();
            boolean json = method == RequestMethod.POST && jsonBody != null;
            boolean form = method == RequestMethod.POST && !json;
            String target = form || query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
            byte[] body = json ? jsonBody.getBytes(StandardCharsets.UTF_8) : form ? query.getBytes(StandardCharsets.UTF_8) : null;
            String contentType = json ? "application/json" : form ? "application/x-www-form-urlencoded" : null;
            connection = Transport.execute(target, method, headers, contentType, body);
            code = connection.getResponseCode();
            return new Response<>(parse(Transport.readText(connection)), code, null);
        } catch (Exception e) {
            return new Response<>(null, code, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private String encodeParams() throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        for (String[] param : params) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(param[0], "UTF-8")).append('=')
                    .append(param[1] == null ? "" : URLEncoder.encode(param[1], "UTF-8"));
        }
        return query.toString();
    }
}
