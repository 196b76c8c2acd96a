/*
 * Builds one set of service objects around a single shared AuthorizationService, so every service
 * receives the same auth instance. The two constructors wire the services identically. They differ
 * only in how that auth instance is made: from an email and password, or with its no-argument
 * constructor.
 */
package io.belmelix;

import io.belmelix.dto.CommunicationChannel;
import io.belmelix.service.AuthorizationService;
import io.belmelix.service.BillingService;
import io.belmelix.service.ReportService;
import io.belmelix.service.TemplateService;
import io.belmelix.service.WebhookService;
import io.belmelix.service.messagesenders.IntegrationService;

public class Belmelix {
    public final AuthorizationService auth;
    public final IntegrationService integration;
    public final WebhookService webhook;
    public final TemplateService template;
    public final BillingService billing;
    public final ReportService report;

    public Belmelix(String email, String pass, CommunicationChannel channel) {
        this.auth = new AuthorizationService(email, pass);
        // Auth must already exist here because every service takes it, and integration must be
        // built before billing, which receives it.
        this.integration = new IntegrationService(this.auth, channel);
        this.billing = new BillingService(this.auth, this.integration);
        this.webhook = new WebhookService(this.auth);
        this.template = new TemplateService(this.auth);
        this.report = new ReportService(this.auth);
    }

    public Belmelix(CommunicationChannel channel) {
        // Only this line differs from the other constructor: no credentials are given to
        // AuthorizationService.
        this.auth = new AuthorizationService();
        this.integration = new IntegrationService(this.auth, channel);
        this.billing = new BillingService(this.auth, this.integration);
        this.webhook = new WebhookService(this.auth);
        this.template = new TemplateService(this.auth);
        this.report = new ReportService(this.auth);
    }
}
