package io.belmelix.dto.template;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <h1>To create a template WhatsApp Business.</h1>
 *
 * <p>To create a template WhatsApp Business. be sure to enter the phoneNumberId in the
 * integrationId field to obtain the whatsapp channel on Facebook.</p>
 *
 */
public class TemplateRequest {

    /**
     * Stores arguments without validation. The lists and strings are kept as given, not copied.
     */
    public TemplateRequest(
            String name,

            String description,

            TemplateType type,

            String integrationId,

            TemplateCategory category,

            TemplateLanguage language,

            List<TemplateComponent> components
    ) {
        this.name = name;
        this.description = description;
        this.type = type;
        this.integrationId = integrationId;
        this.category = category;
        this.language = language;
        this.components = components;
    }

    /**
     * TemplateType and TemplateCategory have no SerializedName, so the constant names themselves
     * are the values written and matched. Renaming a constant changes the wire value.
     */
    public enum TemplateType {
        STANDARD,
        MEDIA_INTERACTIVE
    }

    public enum TemplateCategory {
        ACCOUNT_UPDATE,
        PAYMENT_UPDATE,
        PERSONAL_FINANCE_UPDATE,
        SHIPPING_UPDATE,
        RESERVATION_UPDATE,
        ISSUE_RESOLUTION,
        APPOINTMENT_UPDATE,
        TRANSPORTATION_UPDATE,
        TICKET_UPDATE,
        ALERT_UPDATE,
        AUTO_REPLY
    }

    /**
     * Gson reads and writes the SerializedName code instead of the constant name, e.g. ENGLISH_US
     * becomes "en_US". A code not listed reads back as null.
     */
    public enum TemplateLanguage {

        @SerializedName("pt_BR") PORTUGUESE_BR,
        @SerializedName("pt_PT") PORTUGUESE_PT,
        @SerializedName("en") ENGLISH,
        @SerializedName("en_GB") ENGLISH_GB,
        @SerializedName("en_US") ENGLISH_US,
        @SerializedName("ja") JAPANESE,
        @SerializedName("es_AR") SPANISH_AR,
        @SerializedName("es_ES") SPANISH_ES,
        @SerializedName("es_MX") SPANISH_MX,
        @SerializedName("zh_CN") CHINESE_CN,
        @SerializedName("zh_HK") CHINESE_HK,
        @SerializedName("zh_TW") CHINESE_TW,
        @SerializedName("de") DEUTSCH,
        @SerializedName("ru") RUSSIAN,
        @SerializedName("fr") FRENCH,
        @SerializedName("ko") KOREAN
    }

    private String name;

    private String description;

    private TemplateType type;

    private String integrationId;

    private TemplateCategory category;

    private TemplateLanguage language;

    /**
     * Only TemplateComponent subclasses are expected here. Each one fixes its own format.
     */
    private List<TemplateComponent> components;

    /**
     * @return the name of Template
     */
    public String getName() {
        return name;
    }

    /**
     * @return the description of template
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the type of templateS
     */
    public TemplateType getType() {
        return type;
    }

    /**
     * <p> The ID of the integration to which the template is going to be associated.
     * If you have the whatsapp channel you have to put the phoneNumberID here.
     *
     * @return
     */
    public String getIntegrationId() {
        return integrationId;
    }

    /**
     * @return the template categories
     */
    public TemplateCategory getCategory() {
        return category;
    }

    /**
     * @return the languages supported in the template
     */
    public TemplateLanguage getLanguage() {
        return language;
    }

    /**
     * @return the components of template of type
     */
    public List<TemplateComponent> getComponents() {
        return components;
    }
}
