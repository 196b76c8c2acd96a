/*
 * Holds one fixed channel and five clients, four for sends and one for integration management, and
 * picks one per call. Each call first takes a token from the shared AuthorizationService, which
 * logs in on first use, then returns the client's DTO unchanged. The channel matters only to
 * sendText. getAll is also how BillingService finds the integrations whose credits it reads.
 */
package io.belmelix.service.messagesenders;

import io.belmelix.clients.integrations.InstagramMessageClient;
import io.belmelix.clients.integrations.IntegrationClient;
import io.belmelix.clients.integrations.SmsMessageClient;
import io.belmelix.clients.integrations.WhatsappMessageClient;
import io.belmelix.dto.CommunicationChannel;
import io.belmelix.dto.integration.DeleteIntegrationDto;
import io.belmelix.dto.integration.IntegrationDto;
import io.belmelix.dto.integration.IntegrationListDto;
import io.belmelix.dto.integration.IntegrationStatusDto;
import io.belmelix.dto.message.SendMessageDto;
import io.belmelix.dto.message.buttons.ButtonsMessageRequest;
import io.belmelix.dto.message.menu.MenuMessageRequest;
import io.belmelix.dto.message.template.TemplateMessageRequest;
import io.belmelix.service.AuthorizationService;

import java.io.IOException;

/**
 * Sends messages through the channel it was built with and manages the integrations. Only text
 * goes through every channel; files, templates, buttons and menus are WhatsApp sends.
 */
public class IntegrationService {
    private final AuthorizationService auth;
    private final CommunicationChannel channel;
    /**
     * Each IntegrationService builds its own clients, so instances share only the
     * AuthorizationService they are given.
     */
    private final WhatsappMessageClient whatsapp = new WhatsappMessageClient();
    private final SmsMessageClient sms = new SmsMessageClient();
    private final InstagramMessageClient instagram = new InstagramMessageClient();
    private final IntegrationClient integrations = new IntegrationClient();

    /**
     * The channel is fixed for the life of the instance, so sending text on another channel needs
     * another IntegrationService, as the tests build one per channel.
     */
    public IntegrationService(AuthorizationService auth, CommunicationChannel channel) {
        this.auth = auth;
        this.channel = channel;
    }

    /**
     * Sends plain text through the client of this service's channel.
     */
    public SendMessageDto sendText(String integrationId, String to, String body) throws IOException, InterruptedException {
        // A null channel makes this switch throw NullPointerException before any request is made.
        switch (channel) {
            case SMS:
                return sms.sendText(auth.getToken(), integrationId, to, body);
            case INSTAGRAM:
                return instagram.sendText(auth.getToken(), integrationId, to, body);
            // Every channel other than SMS and INSTAGRAM, WHATSAPP included, goes to the WhatsApp
            // client.
            default:
                return whatsapp.sendText(auth.getToken(), integrationId, to, body);
        }
    }

    /**
     * Goes through the WhatsApp client whatever channel this service was built with. The same
     * holds for the template, buttons and menu sends below.
     */
    public SendMessageDto sendFile(String integrationId, String to, String body, String filename, String caption) throws IOException, InterruptedException {
        return whatsapp.sendFile(auth.getToken(), integrationId, to, body, filename, caption);
    }

    public SendMessageDto sendTemplate(String integrationId, TemplateMessageRequest message) throws IOException, InterruptedException {
        return whatsapp.sendTemplate(auth.getToken(), integrationId, message);
    }

    public SendMessageDto sendButtons(String integrationId, ButtonsMessageRequest message) throws IOException, InterruptedException {
        return whatsapp.sendButtons(auth.getToken(), integrationId, message);
    }

    public SendMessageDto sendMenu(String integrationId, MenuMessageRequest message) throws IOException, InterruptedException {
        return whatsapp.sendMenu(auth.getToken(), integrationId, message);
    }

    /**
     * The integration management calls below go through IntegrationClient and ignore the channel.
     */
    public IntegrationListDto getAll() throws IOException, InterruptedException {
        return integrations.getAll(auth.getToken());
    }

    public IntegrationDto getOne(String integrationId) throws IOException, InterruptedException {
        return integrations.getOne(auth.getToken(), integrationId);
    }

    public DeleteIntegrationDto delete(String integrationId) throws IOException, InterruptedException {
        return integrations.delete(auth.getToken(), integrationId);
    }

    public IntegrationStatusDto getStatus(String integrationId) throws IOException, InterruptedException {
        return integrations.getStatus(auth.getToken(), integrationId);
    }
}
