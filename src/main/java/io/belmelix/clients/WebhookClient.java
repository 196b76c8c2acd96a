/*
 * Manages webhooks with the same bearer-token pattern as the other clients. create and update send
 * a WebhookRequest serialized by Gson, while delete and getOne address one webhook by id in the
 * path and getAll lists them. Every call blocks until the response arrives and hands only its body
 * to a WebhookDto or WebhookList.
 */
package io.belmelix.clients;

import com.google.gson.Gson;

import io.belmelix.dto.webhook.WebhookDto;
import io.belmelix.dto.webhook.WebhookList;
import io.belmelix.dto.webhook.WebhookRequest;
import io.belmelix.utils.HttpConsumer;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpRequest;

public class WebhookClient {
    public WebhookDto create(String token, WebhookRequest webhook) throws IOException, InterruptedException {
        // Gson skips null fields by default, so the POST body holds only the WebhookRequest fields
        // that were set.
        String strData = new Gson().toJson(webhook);
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + "/v1/webhooks"))
                .POST(HttpRequest.BodyPublishers.ofString(strData))
                .build();
        return new WebhookDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public WebhookDto delete(String token, String webhookId) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v1/webhooks/%s", webhookId)))
                .DELETE()
                .build();
        return new WebhookDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public WebhookDto update(String token, String webhookId, WebhookRequest webhook) throws IOException, InterruptedException {
        // Serialized like create, so any field left null is absent from the PUT body rather than
        // sent as null.
        String strData = new Gson().toJson(webhook);
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v1/webhooks/%s", webhookId)))
                .PUT(HttpRequest.BodyPublishers.ofString(strData))
                .build();
        return new WebhookDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public WebhookDto getOne(String token, String webhookId) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v1/webhooks/%s", webhookId)))
                .GET()
                .build();
        return new WebhookDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public WebhookList getAll(String token) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + "/v1/webhooks"))
                .GET()
                .build();
        return new WebhookList(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }
}
