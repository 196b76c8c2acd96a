package io.belmelix.dto.webhook;

/**
 * <h1>To create or update a webhook.</h1>
 *
 * <p>The url is called with the events of the integration named by integrationId.</p>
 */
public class WebhookRequest {

    /**
     * Stores arguments without validation.
     */
    public WebhookRequest(String integrationId, String url) {
        this.integrationId = integrationId;
        this.url = url;
    }

    private String integrationId;

    private String url;

    /**
     * @return the ID of the integration whose events go to the url
     */
    public String getIntegrationId() {
        return integrationId;
    }

    /**
     * @return the address that the events are sent to
     */
    public String getUrl() {
        return url;
    }
}
