/*
 * Lists, reads, deletes and checks the status of integrations under the /v2/whatsapp path, the
 * base that BillingClient and the WhatsApp sender also combine with an integration id. Every
 * method sends a request with no body and a bearer token. The response body goes to a DTO type
 * that differs for each call, and the status code is not read here.
 */
package io.belmelix.clients.integrations;

import io.belmelix.dto.integration.DeleteIntegrationDto;
import io.belmelix.dto.integration.IntegrationDto;
import io.belmelix.dto.integration.IntegrationListDto;
import io.belmelix.dto.integration.IntegrationStatusDto;
import io.belmelix.utils.HttpConsumer;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpRequest;

public class IntegrationClient {
    public IntegrationListDto getAll(String token) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + "/v2/whatsapp"))
                .GET()
                .build();
        return new IntegrationListDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public IntegrationDto getOne(String token, String integrationId) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v2/whatsapp/%s", integrationId)))
                .GET()
                .build();
        return new IntegrationDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public DeleteIntegrationDto delete(String token, String integrationId) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v2/whatsapp/%s", integrationId)))
                .DELETE()
                .build();
        // Delete replies get their own DeleteIntegrationDto type rather than reusing
        // IntegrationDto.
        return new DeleteIntegrationDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public IntegrationStatusDto getStatus(String token, String integrationId) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v2/whatsapp/%s/status", integrationId)))
                .GET()
                .build();
        return new IntegrationStatusDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }
}
