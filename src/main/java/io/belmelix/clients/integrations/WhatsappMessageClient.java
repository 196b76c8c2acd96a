/*
 * Sends messages through one WhatsApp integration. Each method posts to its own
 * /v2/whatsapp/{id}/send-* endpoint with a bearer token and wraps the response body in a
 * SendMessageDto. Text and file messages build their JSON from a HashMap with Jackson. Template,
 * buttons and menu messages serialize a prepared request object with Gson. Because of this split,
 * null values are handled differently on the two paths.
 */
package io.belmelix.clients.integrations;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import io.belmelix.dto.message.SendMessageDto;
import io.belmelix.dto.message.buttons.ButtonsMessageRequest;
import io.belmelix.dto.message.menu.MenuMessageRequest;
import io.belmelix.dto.message.template.TemplateMessageRequest;
import io.belmelix.utils.HttpConsumer;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpRequest;
import java.util.HashMap;

public class WhatsappMessageClient {
    public SendMessageDto sendText(String token, String integrationId, String to, String body) throws IOException, InterruptedException {
        HashMap<String, String> mappedData = new HashMap<>();
        // Jackson writes every map entry, so a null "to" or "body" is sent as JSON null rather
        // than left out.
        mappedData.put("to", to);
        mappedData.put("body", body);
        String strData = new ObjectMapper().writeValueAsString(mappedData);

        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v2/whatsapp/%s/send-message", integrationId)))
                .POST(HttpRequest.BodyPublishers.ofString(strData))
                .build();
        return new SendMessageDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public SendMessageDto sendFile(String token, String integrationId, String to, String body, String filename, String caption) throws IOException, InterruptedException {
        // Four keys are always present; a null filename or caption is still sent, as "caption":
        // null for example, unlike the Gson methods below, which drop null fields.
        HashMap<String, String> mappedData = new HashMap<>();
        mappedData.put("to", to);
        mappedData.put("body", body);
        mappedData.put("filename", filename);
        mappedData.put("caption", caption);
        String strData = new ObjectMapper().writeValueAsString(mappedData);

        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v2/whatsapp/%s/send-file", integrationId)))
                .POST(HttpRequest.BodyPublishers.ofString(strData))
                .build();
        return new SendMessageDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public SendMessageDto sendTemplate(String token, String integrationId, TemplateMessageRequest message) throws IOException, InterruptedException {
        // Gson skips null fields by default, so unset parts of the TemplateMessageRequest are
        // absent from the JSON.
        String strData = new Gson().toJson(message);

        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v2/whatsapp/%s/send-template", integrationId)))
                .POST(HttpRequest.BodyPublishers.ofString(strData))
                .build();
        return new SendMessageDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public SendMessageDto sendButtons(String token, String integrationId, ButtonsMessageRequest message) throws IOException, InterruptedException {
        // Serialized the same way as sendTemplate; only the request type and the send-buttons path
        // differ.
        String strData = new Gson().toJson(message);

        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v2/whatsapp/%s/send-buttons", integrationId)))
                .POST(HttpRequest.BodyPublishers.ofString(strData))
                .build();
        return new SendMessageDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public SendMessageDto sendMenu(String token, String integrationId, MenuMessageRequest message) throws IOException, InterruptedException {
        String strData = new Gson().toJson(message);

        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v2/whatsapp/%s/send-list-menu", integrationId)))
                .POST(HttpRequest.BodyPublishers.ofString(strData))
                .build();
        return new SendMessageDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }
}
