/*
 * Every method asks the shared AuthorizationService for a token, which logs in on the first call,
 * then forwards that token and its arguments to WebhookClient and returns its DTO unchanged. The
 * id that create's answer carries is what getOne, update and delete take afterwards.
 */
package io.belmelix.service;

import io.belmelix.clients.WebhookClient;
import io.belmelix.dto.webhook.WebhookDto;
import io.belmelix.dto.webhook.WebhookList;
import io.belmelix.dto.webhook.WebhookRequest;

import java.io.IOException;

/**
 * Creates, reads, updates and deletes webhooks, addressed by id.
 */
public class WebhookService {
    private final WebhookClient client = new WebhookClient();
    private final AuthorizationService auth;

    public WebhookService(AuthorizationService auth) {
        this.auth = auth;
    }

    public WebhookDto create(WebhookRequest webhook) throws IOException, InterruptedException {
        return client.create(auth.getToken(), webhook);
    }

    public WebhookDto delete(String webhookId) throws IOException, InterruptedException {
        return client.delete(auth.getToken(), webhookId);
    }

    /**
     * The whole request is sent along with the id, so one update can change both the url and the
     * integration, as the webhook test does.
     */
    public WebhookDto update(String webhookId, WebhookRequest webhook) throws IOException, InterruptedException {
        return client.update(auth.getToken(), webhookId, webhook);
    }

    public WebhookDto getOne(String webhookId) throws IOException, InterruptedException {
        return client.getOne(auth.getToken(), webhookId);
    }

    public WebhookList getAll() throws IOException, InterruptedException {
        return client.getAll(auth.getToken());
    }
}
