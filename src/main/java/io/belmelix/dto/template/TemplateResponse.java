package io.belmelix.dto.template;

import java.util.List;

/**
 * <h1>To create a template WhatsApp Business.</h1>
 *
 * <p>To create a template WhatsApp Business. be sure to enter the phoneNumberId in the
 * integrationId field to obtain the whatsapp channel on Facebook.</p>
 */
public class TemplateResponse extends TemplateRequest {

    /**
     * Adds server-assigned fields to the request fields. When parsing, Gson also fills the
     * inherited private fields of TemplateRequest.
     */
    public TemplateResponse(
            String name,

            String description,

            TemplateType type,

            String integrationId,

            TemplateCategory category,

            TemplateLanguage language,

            List<TemplateComponent> components,

            String id,

            String creationDate,

            String lastUpdateDate,

            String clientId,

            String status,

            String rejectedReason,

            String templateFb
    ) {
        super(name, description, type, integrationId, category, language, components);
        this.id = id;
        this.creationDate = creationDate;
        this.lastUpdateDate = lastUpdateDate;
        this.clientId = clientId;
        this.status = status;
        this.rejectedReason = rejectedReason;
        this.templateFb = templateFb;
    }

    private String id;

    /**
     * Dates stay strings as received, and nothing here parses them.
     */
    private String creationDate;

    private String lastUpdateDate;

    private String clientId;

    /**
     * status and rejectedReason are plain strings, not enums, so any value the server sends is
     * kept.
     */
    private String status;

    private String rejectedReason;

    /**
     * Held as a string, not as a parsed object.
     */
    private String templateFb;

    /**
     * @return the id of template
     */
    public String getId() {
        return id;
    }

    /**
     * @return the creation date template
     */
    public String getCreationDate() {
        return creationDate;
    }

    /**
     * @return the last updated date template
     */
    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * @return the client id template
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * @return the status template
     */
    public String getStatus() {
        return status;
    }

    /**
     * @return the rejection reason of the template in the channel
     */
    public String getRejectedReason() {
        return rejectedReason;
    }

    /**
     * @return the Facebook provider template object
     */
    public String getTemplateFb() {
        return templateFb;
    }

}
