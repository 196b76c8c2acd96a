/*
 * Posts login credentials as JSON and wraps the response body in a LoginDto; unlike every other
 * client, no bearer header is sent, since no token is passed in.
 */
package io.belmelix.clients;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.belmelix.dto.auth.LoginDto;
import io.belmelix.utils.HttpConsumer;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpRequest;
import java.util.HashMap;

public class AuthClient {
    public LoginDto login(String email, String pass) throws IOException, InterruptedException {
        HashMap<String, String> mappedData = new HashMap<>();
        // The body is an object with exactly the keys "login" and "senha"; a null email or pass is
        // written by Jackson as JSON null.
        mappedData.put("login", email);
        mappedData.put("senha", pass);
        String strData = new ObjectMapper().writeValueAsString(mappedData);

        HttpRequest request = HttpConsumer.reqbuilder()
                .uri(URI.create(HttpConsumer.url() + "/oauth/login"))
                .POST(HttpRequest.BodyPublishers.ofString(strData))
                .build();
        return new LoginDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }
}
