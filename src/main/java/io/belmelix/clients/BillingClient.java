/*
 * Fetches the credit data of one integration with a bearer token and wraps the response body in a
 * BillingDto.
 */
package io.belmelix.clients;

import io.belmelix.dto.billing.BillingDto;
import io.belmelix.utils.HttpConsumer;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpRequest;

public class BillingClient {
    public BillingDto getCredits(String token, String integrationId) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v2/whatsapp/%s/credit", integrationId)))
                .GET()
                .build();
        return new BillingDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }
}
