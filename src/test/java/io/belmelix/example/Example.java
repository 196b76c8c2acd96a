/*
 * Runs the library against the server at HttpConsumer.url() using credentials taken from the
 * environment. It stops after printing the errors if the login is refused. Otherwise every later
 * call reuses the token from that login.
 */
package io.belmelix.example;

import io.belmelix.Belmelix;
import io.belmelix.dto.CommunicationChannel;
import io.belmelix.dto.auth.LoginDto;
import io.belmelix.dto.billing.BillingDto;
import io.belmelix.dto.integration.IntegrationListDto;
import io.belmelix.dto.message.SendMessageDto;

import java.util.Arrays;
import java.util.List;

/**
 * The README's example: logs in with BELMELIX_EMAIL and BELMELIX_PASSWORD, lists the WhatsApp
 * integrations, sends a text through the first one and prints the answer and its credits.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Belmelix belmelix = new Belmelix(CommunicationChannel.WHATSAPP);
        LoginDto login = belmelix.auth.login();
        if (login.getErrors() != null) {
            System.out.println("login refused: " + Arrays.toString(login.getErrors()));
            return;
        }
        List<IntegrationListDto.Data.Integration> integrations = belmelix.integration.getAll().getData().getContent();
        for (IntegrationListDto.Data.Integration integration : integrations) {
            System.out.println("integration " + integration.getId() + ": " + integration.getName());
        }
        // Takes the first integration listed, so at least one WhatsApp integration must exist.
        // With none, get(0) throws IndexOutOfBoundsException.
        String id = integrations.get(0).getId();
        SendMessageDto sent = belmelix.integration.sendText(id, "+5511912345678", "Hello from the example");
        // Reads getData() without checking getErrors(), so a refused send ends in a
        // NullPointerException here.
        System.out.println("sent: " + sent.getData().getMessage() + " (control " + sent.getData().getControl() + ")");
        BillingDto.Data credits = belmelix.billing.getCredits(id).getData();
        System.out.println("credits of " + id + ": balance " + credits.getBalance() + " of " + credits.getCredit());
    }
}
