package io.belmelix.dto.webhook;

/**
 * <h1>A webhook as the server keeps it.</h1>
 */
public class WebhookResponse extends WebhookRequest {

    /**
     * Adds the server-assigned id to the request fields. When parsing, Gson also fills the
     * inherited private fields of WebhookRequest.
     */
    public WebhookResponse(String integrationId, String url, String id) {
        super(integrationId, url);
        this.id = id;
    }

    private String id;

    /**
     * @return the id of webhook
     */
    public String getId() {
        return id;
    }

}
