/*
 * Three report queries, each a single pass-through: it asks the shared AuthorizationService for
 * the token, which logs in on first use, then hands that token and both dates to ReportClient and
 * returns its DTO as is. No date is checked, parsed or converted here, so a malformed date reaches
 * the client unchanged.
 */
package io.belmelix.service;

import io.belmelix.clients.ReportClient;
import io.belmelix.dto.reports.MessagesByChannelReportDto;
import io.belmelix.dto.reports.MessagesByTimelineReportDto;
import io.belmelix.dto.reports.MessagesReportDto;

import java.io.IOException;

/**
 * Message reports over a range of days, begin and end written as yyyy-MM-dd.
 */
public class ReportService {
    private final ReportClient client = new ReportClient();
    private final AuthorizationService auth;

    /**
     * The AuthorizationService is kept by reference, so a token that another service sharing it
     * already got is reused here with no new login.
     */
    public ReportService(AuthorizationService auth) {
        this.auth = auth;
    }

    public MessagesReportDto getMessages(String begin, String end) throws IOException, InterruptedException {
        return client.getMessages(auth.getToken(), begin, end);
    }

    public MessagesByChannelReportDto getMessagesByChannel(String begin, String end) throws IOException, InterruptedException {
        return client.getMessagesByChannel(auth.getToken(), begin, end);
    }

    public MessagesByTimelineReportDto getMessagesByTimeline(String begin, String end) throws IOException, InterruptedException {
        return client.getMessagesByTimeline(auth.getToken(), begin, end);
    }
}
