/*
 * Replacement for the com.brixzen.request library, which no registry serves: a small HTTP client
 * on java.net, written from what MyHttpRequest calls.
 */
package com.brixzen.request;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Sends one request on the calling thread. The response body goes to onFinish; a failed
 * connection or an HTTP error status goes to onError as text. POST sends the params form-encoded.
 */
public class HttpRequest<T> {
    private final String url;
    private final RequesMode mode;
    private final RequestListener listener;
    private final ArrayList<Param> params = new ArrayList<>();

    /** The first argument, which the callers pass as true, changes nothing here. */
    public HttpRequest(boolean unused, String url, RequesMode mode, RequestListener listener) {
        this.url = url;
        this.mode = mode;
        this.listener = listener;
    }

    public void addParameterListParam(ArrayList<Param> listParam) {
        params.addAll(listParam);
    }

    public void execute() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (mode == RequesMode.Post) {
                StringBuilder body = new StringBuilder();
                for (Param param : params) {
                    if (body.length() > 0) {
                        body.append('&');
                    }
                    body.append(URLEncoder.encode(param.name, StandardCharsets.UTF_8)).append('=')
                            .append(URLEncoder.encode(param.value, StandardCharsets.UTF_8));
                }
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                listener.onError("HTTP " + status + " " + connection.getResponseMessage());
                return;
            }
            try (InputStream in = connection.getInputStream()) {
                listener.onFinish(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            listener.onError(e.toString());
        }
    }
}
