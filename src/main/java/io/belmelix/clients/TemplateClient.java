/*
 * Creates, deletes, reads and lists message templates with a bearer token. create serializes a
 * TemplateRequest with Gson, and the other calls carry at most a template name in the path. Each
 * call blocks on HttpConsumer.client.send and passes only the response body to a DTO; the status
 * code is not read here.
 */
package io.belmelix.clients;

import com.google.gson.Gson;

import io.belmelix.dto.template.TemplateDto;
import io.belmelix.dto.template.TemplateList;
import io.belmelix.dto.template.TemplateRequest;
import io.belmelix.utils.HttpConsumer;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpRequest;

public class TemplateClient {
    public TemplateDto create(String token, TemplateRequest template) throws IOException, InterruptedException {
        // Gson omits null fields by default, so unset TemplateRequest fields are left out of the
        // JSON rather than sent as null.
        String strData = new Gson().toJson(template);

        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + "/v1/templates"))
                .POST(HttpRequest.BodyPublishers.ofString(strData))
                .build();
        return new TemplateDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public TemplateDto delete(String token, String templateName) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v1/templates/%s", templateName)))
                .DELETE()
                .build();
        // delete returns the reply as a TemplateDto, the same type as create and getOne.
        return new TemplateDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public TemplateDto getOne(String token, String templateName) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v1/templates/%s", templateName)))
                .GET()
                .build();
        return new TemplateDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public TemplateList getAll(String token) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + "/v1/templates"))
                .GET()
                .build();
        return new TemplateList(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }
}
