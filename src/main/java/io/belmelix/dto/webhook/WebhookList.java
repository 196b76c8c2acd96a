/*
 * Parses a webhook list reply with Gson into a throwaway instance and copies its fields: data
 * wraps the WebhookResponse list, and errors is one BelmelixError, not a list. An empty reply
 * throws.
 */
package io.belmelix.dto.webhook;

import com.google.gson.Gson;

import io.belmelix.dto.BelmelixError;

import java.util.List;

/**
 * <h1>DTO class to describe the response of a webhook list request.</h1>
 *
 */
public class WebhookList {

    private Content data;
    private BelmelixError errors;

    public WebhookList(String response) {
        WebhookList wl = new Gson().fromJson(response, WebhookList.class);
        this.data = wl.data;
        this.errors = wl.errors;
    }

    public class Content {
        public List<WebhookResponse> content;
    }

    public Content getData() {
        return data;
    }

    public BelmelixError getErrors() {
        return errors;
    }

}
