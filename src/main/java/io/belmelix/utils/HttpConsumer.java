package io.belmelix.utils;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * The HTTP plumbing shared by every client: one HttpClient, the String body handler, and the
 * server's address.
 */
public class HttpConsumer {
    public static final HttpClient client = HttpClient.newHttpClient();
    public static final HttpResponse.BodyHandler<String> tostr = HttpResponse.BodyHandlers.ofString();

    /**
     * A fresh builder for each request, so no header of an earlier request is carried over.
     */
    public static HttpRequest.Builder reqbuilder() {
        return HttpRequest.newBuilder();
    }

    /**
     * The scheme and host that every request goes to: the system property belmelix.url, read on
     * each call, else https://api.belmelix.io.
     */
    public static String url() {
        return System.getProperty("belmelix.url", "https://api.belmelix.io");
    }
}
