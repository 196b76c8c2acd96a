/*
 * Runs three GET report queries that share one shape: a bearer token plus beginDate and endDate
 * query parameters. They differ only in the endpoint path and in the DTO type given the response
 * body. The dates are passed through as given, so their format must be whatever the server
 * accepts.
 */
package io.belmelix.clients;

import io.belmelix.dto.reports.MessagesByChannelReportDto;
import io.belmelix.dto.reports.MessagesByTimelineReportDto;
import io.belmelix.dto.reports.MessagesReportDto;
import io.belmelix.utils.HttpConsumer;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpRequest;

public class ReportClient {
    public MessagesReportDto getMessages(String token, String begin, String end) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v1/reports/total-messages?beginDate=%s&endDate=%s", begin, end)))
                .GET()
                .build();
        return new MessagesReportDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public MessagesByChannelReportDto getMessagesByChannel(String token, String begin, String end) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v1/reports/total-messages-channels?beginDate=%s&endDate=%s", begin, end)))
                .GET()
                .build();
        return new MessagesByChannelReportDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }

    public MessagesByTimelineReportDto getMessagesByTimeline(String token, String begin, String end) throws IOException, InterruptedException {
        HttpRequest request = HttpConsumer.reqbuilder()
                .header("authorization", "Bearer " + token)
                .uri(URI.create(HttpConsumer.url() + String.format("/v1/reports/total-messages-timeline?beginDate=%s&endDate=%s", begin, end)))
                .GET()
                .build();
        return new MessagesByTimelineReportDto(HttpConsumer.client.send(request, HttpConsumer.tostr).body());
    }
}
