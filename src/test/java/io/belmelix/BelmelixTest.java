/*
 * Runs each public job of the library end to end against an ApiStub HTTP server on the loopback
 * address. start() builds a fresh server and client for every test, so no state carries from one
 * test to the next. The tests check what the returned DTOs hold, including errors carried inside a
 * DTO rather than thrown. They expect the server's starting state to hold the integrations wa-1,
 * sms-1 and ig-1, with one WhatsApp integration among them.
 */
package io.belmelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import apistub.ApiStub;
import io.belmelix.dto.CommunicationChannel;
import io.belmelix.dto.auth.LoginDto;
import io.belmelix.dto.billing.BillingDto;
import io.belmelix.dto.integration.IntegrationDto;
import io.belmelix.dto.message.SendMessageDto;
import io.belmelix.dto.message.buttons.ButtonsMessageRequest;
import io.belmelix.dto.message.menu.MenuMessageRequest;
import io.belmelix.dto.message.menu.Row;
import io.belmelix.dto.message.menu.Section;
import io.belmelix.dto.message.template.Component;
import io.belmelix.dto.message.template.TemplateMessageRequest;
import io.belmelix.dto.message.template.parameter.TextParameter;
import io.belmelix.dto.reports.MessagesByTimelineReportDto;
import io.belmelix.dto.reports.MessagesReportDto;
import io.belmelix.dto.template.ButtonQuickReply;
import io.belmelix.dto.template.TemplateComponent.TemplateComponentType;
import io.belmelix.dto.template.TemplateDto;
import io.belmelix.dto.template.TemplateRequest;
import io.belmelix.dto.template.TemplateTextComponent;
import io.belmelix.dto.webhook.WebhookDto;
import io.belmelix.dto.webhook.WebhookRequest;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Every job through Belmelix as a user wires it, against the stand-in of stubs/ on a free port.
 */
class BelmelixTest {
    private static final String EMAIL = "demo@belmelix.local";
    private static final String PASSWORD = "demo-password";

    private ApiStub stub;
    private Belmelix belmelix;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the system choose a free port, so runs never clash over a fixed one. port()
        // then reads back the port actually taken.
        stub = new ApiStub(0);
        // HttpConsumer.url() reads this property on every request, so the clients of this test
        // reach the server just started.
        System.setProperty("belmelix.url", "http://localhost:" + stub.port());
        belmelix = new Belmelix(EMAIL, PASSWORD, CommunicationChannel.WHATSAPP);
    }

    @AfterEach
    void stop() {
        // Frees the port; without this, each test would leave a listening server behind.
        stub.stop();
    }

    /**
     * Builds a template whose body has one placeholder, and which names wa-1. Tests that send a
     * template call this first, because a send naming a template that does not exist comes back
     * with errors.
     */
    private TemplateDto createTemplate(String name) throws Exception {
        return belmelix.template.create(new TemplateRequest(name, "order notice", TemplateRequest.TemplateType.STANDARD, "wa-1",
                TemplateRequest.TemplateCategory.SHIPPING_UPDATE, TemplateRequest.TemplateLanguage.ENGLISH_US,
                List.of(new TemplateTextComponent(TemplateComponentType.BODY, "Order {{1}} is ready"))));
    }

    /**
     * A send counts as accepted only if it has no errors and its data carries a control value.
     */
    private static void assertSent(SendMessageDto sent) {
        assertNull(sent.getErrors());
        assertNotNull(sent.getData().getControl());
    }

    @Test
    void logsInWithCredentialsAndFromTheEnvironment() throws Exception {
        // Calling login() directly stores the token, so getToken() must return that same value
        // without logging in again.
        LoginDto login = belmelix.auth.login();
        assertNull(login.getErrors());
        assertEquals(login.getData(), belmelix.auth.getToken());

        // Builds its credentials from BELMELIX_EMAIL and BELMELIX_PASSWORD, so this line passes
        // only when those variables hold the account's login.
        Belmelix fromEnvironment = new Belmelix(CommunicationChannel.WHATSAPP);
        assertEquals("wa-1", fromEnvironment.integration.getAll().getData().getContent().get(0).getId());
    }

    @Test
    void sendsTextOnEachChannelThroughItsOwnClient() throws Exception {
        assertSent(belmelix.integration.sendText("wa-1", "+5511900000010", "hello"));
        // Each channel needs its own Belmelix, because the channel is fixed when it is built. Each
        // of these logs in separately.
        assertSent(new Belmelix(EMAIL, PASSWORD, CommunicationChannel.SMS).integration.sendText("sms-1", "+5511900000011", "hello"));
        assertSent(new Belmelix(EMAIL, PASSWORD, CommunicationChannel.INSTAGRAM).integration.sendText("ig-1", "shop.fan", "hello"));
    }

    @Test
    void sendsFileTemplateButtonsAndMenu() throws Exception {
        // Must come before sendTemplate, or that send would name an unknown template.
        createTemplate("order_ready");
        assertSent(belmelix.integration.sendFile("wa-1", "+5511900000010", "https://files.example/a.pdf", "a.pdf", "the invoice"));
        assertSent(belmelix.integration.sendTemplate("wa-1", new TemplateMessageRequest("+5511900000010", "order_ready",
                List.of(new Component("body", List.of(new TextParameter("42")))))));
        assertSent(belmelix.integration.sendButtons("wa-1", new ButtonsMessageRequest("+5511900000010", "Pick one",
                List.of(new ButtonQuickReply("Yes", null), new ButtonQuickReply("No", null)))));
        assertSent(belmelix.integration.sendMenu("wa-1", new MenuMessageRequest("+5511900000010", "Our menu",
                List.of(new Section("Drinks", List.of(new Row("tea", "Tea", "hot")))))));
    }

    @Test
    void listsGetsChecksAndDeletesIntegrations() throws Exception {
        assertEquals(1, belmelix.integration.getAll().getData().getContent().size());
        assertEquals("Store WhatsApp", belmelix.integration.getOne("wa-1").getData().getName());
        assertEquals("CONNECTED", belmelix.integration.getStatus("wa-1").getData().getStatus());
        // After the delete, a lookup of wa-1 must come back with no data and a 404 code in its
        // errors.
        assertNull(belmelix.integration.delete("wa-1").getErrors());

        IntegrationDto gone = belmelix.integration.getOne("wa-1");
        assertNull(gone.getData());
        assertEquals("404", gone.getErrors().get(0).getCode());
    }

    @Test
    void creditsDropAfterASendAndCoverEveryIntegration() throws Exception {
        // Expects each accepted send to take exactly one off the balance. For example, a balance
        // of 10 before the send should read 9 after it.
        int before = belmelix.billing.getCredits("wa-1").getData().getBalance();
        belmelix.integration.sendText("wa-1", "+5511900000010", "hello");
        assertEquals(before - 1, belmelix.billing.getCredits("wa-1").getData().getBalance());

        // The no-argument form walks integration.getAll(), which lists only WhatsApp integrations,
        // so one entry is expected.
        List<BillingDto> all = belmelix.billing.getCredits();
        assertEquals(1, all.size());
        assertEquals("wa-1", all.get(0).getData().getIntegrationId());
    }

    @Test
    void createsGetsListsAndDeletesTemplates() throws Exception {
        assertNotNull(createTemplate("order_ready").getData().getId());
        assertEquals("Order {{1}} is ready", belmelix.template.getOne("order_ready").getData().getComponents().get(0).getText());
        // TemplateList exposes the listing through its public content field. The count drops from
        // 1 to 0 once the delete is done.
        assertEquals(1, belmelix.template.getAll().getData().content.size());
        assertEquals("order_ready", belmelix.template.delete("order_ready").getData().getName());
        assertEquals(0, belmelix.template.getAll().getData().content.size());
    }

    @Test
    void createsGetsListsUpdatesAndDeletesWebhooks() throws Exception {
        // The id comes from the server's answer, and every later call addresses the webhook by it.
        String id = belmelix.webhook.create(new WebhookRequest("wa-1", "https://hooks.example/a")).getData().getId();
        assertEquals("https://hooks.example/a", belmelix.webhook.getOne(id).getData().getUrl());
        assertEquals(1, belmelix.webhook.getAll().getData().content.size());
        // The new webhook must also appear in the integration's own data.
        assertEquals(id, belmelix.integration.getOne("wa-1").getData().getWebhooks().get(0).getId());

        // The update moves the webhook to sms-1 and gives it a new url, so both fields are checked
        // afterwards.
        belmelix.webhook.update(id, new WebhookRequest("sms-1", "https://hooks.example/b"));
        WebhookDto updated = belmelix.webhook.getOne(id);
        assertEquals("https://hooks.example/b", updated.getData().getUrl());
        assertEquals("sms-1", updated.getData().getIntegrationId());

        assertNull(belmelix.webhook.delete(id).getErrors());
        // Once deleted, a lookup returns no data.
        assertNull(belmelix.webhook.getOne(id).getData());
    }

    @Test
    void reportsTheMessagesOfARangeThatHoldsToday() throws Exception {
        // LocalDate.toString() gives yyyy-MM-dd, the format the reports take. Ending the range
        // today covers the sends made just below.
        String today = LocalDate.now().toString();
        belmelix.integration.sendText("wa-1", "+5511900000010", "one");
        belmelix.integration.sendText("wa-1", "+5511900000001", "two");
        new Belmelix(EMAIL, PASSWORD, CommunicationChannel.SMS).integration.sendText("sms-1", "+5511900000010", "three");

        // Three sends were made above, so 3 sent is expected. The received and contact counts also
        // rest on the messages in the server's starting state.
        MessagesReportDto.Data totals = belmelix.report.getMessages("2026-01-01", today).getData();
        assertEquals(3, totals.getTotalMessageSent());
        assertEquals(3, totals.getTotalMessagesReceived());
        assertEquals(3, totals.getTotalContacts());

        // Two of the three sends went through the WhatsApp client, which gives the 2 here.
        assertEquals(2, belmelix.report.getMessagesByChannel("2026-01-01", today).getData().getWhatsapp());

        MessagesByTimelineReportDto.Data timeline = belmelix.report.getMessagesByTimeline("2026-01-01", today).getData();
        assertEquals(3, timeline.getTotalSend());
        // All three sends happened today on a fresh server, so the first day listed is today, with
        // a total of 3.
        assertEquals(today, timeline.getSend().get(0).getDate());
        assertEquals(3, timeline.getSend().get(0).getTotal());
    }

    @Test
    void aRefusedLoginStaysRefusedAfterAnotherAccountLoggedIn() throws Exception {
        // A wrong password: login returns no data and exactly one error.
        Belmelix refused = new Belmelix(EMAIL, "wrong-password", CommunicationChannel.WHATSAPP);
        LoginDto login = refused.auth.login();
        assertNull(login.getData());
        assertEquals(1, login.getErrors().length);

        // The account that logged in correctly still works, because each Belmelix keeps its own
        // token.
        assertNull(belmelix.integration.getAll().getErrors());
        // The refused account's token stays null, so each call retries the login and gets no data
        // back.
        assertNull(refused.integration.getAll().getData());
    }

    @Test
    void anUnknownTemplateOrIntegrationComesBackAsErrors() throws Exception {
        // An unknown template is refused with errors, not an exception: data is null and there is
        // one error.
        SendMessageDto unknownTemplate = belmelix.integration.sendTemplate("wa-1",
                new TemplateMessageRequest("+5511900000010", "no_such_template", List.of()));
        assertNull(unknownTemplate.getData());
        assertEquals(1, unknownTemplate.getErrors().length);

        assertEquals(1, belmelix.integration.sendText("no-such-id", "+5511900000010", "hello").getErrors().length);
        // Failed lookups report the HTTP status 404 as the code of their first error.
        assertEquals("404", belmelix.billing.getCredits("no-such-id").getErrors().get(0).getCode());
        assertEquals("404", belmelix.template.getOne("no_such_template").getErrors().get(0).getCode());
    }
}
