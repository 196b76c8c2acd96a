package io.belmelix.service;

import io.belmelix.clients.AuthClient;
import io.belmelix.dto.auth.LoginDto;

import java.io.IOException;

/**
 * Holds one account's credentials and the token its login gave. Every service asks it for the
 * token, so they all share one login.
 */
public class AuthorizationService {
    private final AuthClient client = new AuthClient();
    private final String email;
    private final String pass;
    private String token;

    public AuthorizationService(String email, String pass) {
        this.email = email;
        this.pass = pass;
    }

    /**
     * Takes the credentials from the environment variables BELMELIX_EMAIL and BELMELIX_PASSWORD.
     */
    public AuthorizationService() {
        this(System.getenv("BELMELIX_EMAIL"), System.getenv("BELMELIX_PASSWORD"));
    }

    /**
     * Logs in and keeps the LoginDto's data as the token. A refused login leaves the token null,
     * and its errors are in the returned LoginDto.
     */
    public LoginDto login() throws IOException, InterruptedException {
        LoginDto login = client.login(email, pass);
        this.token = login.getData();
        return login;
    }

    /**
     * Logs in on first use, and after a refused login, then returns the kept token.
     */
    public String getToken() throws IOException, InterruptedException {
        if (token == null) {
            login();
        }
        return token;
    }
}
