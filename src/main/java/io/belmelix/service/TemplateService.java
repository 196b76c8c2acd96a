/*
 * Each method gets the token from the shared AuthorizationService on every call, so whichever call
 * comes first triggers the login. It then passes that token and its argument to TemplateClient and
 * returns its DTO unchanged. Nothing is cached here, and a lookup that fails comes back as errors
 * inside the returned DTO, as the tests expect for an unknown name.
 */
package io.belmelix.service;

import io.belmelix.clients.TemplateClient;
import io.belmelix.dto.template.TemplateDto;
import io.belmelix.dto.template.TemplateList;
import io.belmelix.dto.template.TemplateRequest;

import java.io.IOException;

/**
 * Creates, reads and deletes message templates, addressed by name.
 */
public class TemplateService {
    private final TemplateClient client = new TemplateClient();
    private final AuthorizationService auth;

    public TemplateService(AuthorizationService auth) {
        this.auth = auth;
    }

    public TemplateDto create(TemplateRequest template) throws IOException, InterruptedException {
        return client.create(auth.getToken(), template);
    }

    public TemplateDto delete(String templateName) throws IOException, InterruptedException {
        return client.delete(auth.getToken(), templateName);
    }

    public TemplateDto getOne(String templateName) throws IOException, InterruptedException {
        return client.getOne(auth.getToken(), templateName);
    }

    /**
     * Returns the whole listing in one TemplateList, because no paging argument is sent.
     */
    public TemplateList getAll() throws IOException, InterruptedException {
        return client.getAll(auth.getToken());
    }
}
