package io.belmelix.service;

import io.belmelix.clients.BillingClient;
import io.belmelix.dto.billing.BillingDto;
import io.belmelix.dto.integration.IntegrationListDto;
import io.belmelix.service.messagesenders.IntegrationService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the credits of one integration, or of every integration that the integration service
 * lists.
 */
public class BillingService {
    private final BillingClient client = new BillingClient();
    private final AuthorizationService auth;
    private final IntegrationService integration;

    public BillingService(AuthorizationService auth, IntegrationService integration) {
        this.auth = auth;
        this.integration = integration;
    }

    public BillingDto getCredits(String integrationId) throws IOException, InterruptedException {
        return client.getCredits(auth.getToken(), integrationId);
    }

    /**
     * One BillingDto for each integration of integration.getAll(), in its order.
     */
    public List<BillingDto> getCredits() throws IOException, InterruptedException {
        List<BillingDto> credits = new ArrayList<>();
        for (IntegrationListDto.Data.Integration each : integration.getAll().getData().getContent()) {
            credits.add(getCredits(each.getId()));
        }
        return credits;
    }
}
