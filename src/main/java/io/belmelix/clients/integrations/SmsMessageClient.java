/*
 * Sends one text message through an SMS integration. The recipient and text become a two-key JSON
 * object posted with a bearer token, and the response body is wrapped in a SendMessageDto.
 */
package io.belmelix.clients.integrations;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.belmelix.dto.message.SendMessageDto;
import io.belmelix.utils.HttpConsumer;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpRequest;
import java.util.HashMap;

public class SmsMessageClient {
    public SendMessageDto sendText(String token, String integrationId, String to, String body) throws IOException, InterruptedException {
        HashMap<String, String> mappedData = new HashMap<>();
        // Same "to" and "body" keys as the Instagram and WhatsApp text senders; only the /v1/sms
        // path prefix differs.
        mappedData.put("to", to);
        mappedData.put("body", body);
        String strData = new ObjectMapper().writeValueAsString(mappedData);

        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v1/sms/%s/send-message", integrationId)))
                .POST(HttpRequest.BodyPublishers.ofString(strData))
                .build();
        return new SendMessageDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }
}
