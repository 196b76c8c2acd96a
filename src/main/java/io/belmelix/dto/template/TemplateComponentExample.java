package io.belmelix.dto.template;

import java.util.List;

/**
 * Any of the three lists may be null. Which one applies depends on the component's type and
 * format.
 */
public class TemplateComponentExample {
    /**
     * Create the example used to parameterize the template
     * <p> The parameters are assigned unique IDs in this structure
     *
     * @param header_text   the example of parameters of header type {@link TemplateComponent.TemplateComponentType#HEADER} if
     *                      {@link TemplateComponent.TemplateComponentFormat} is certain as
     *                      {@link TemplateComponent.TemplateComponentFormat#TEXT}
     * @param body_text     the example of parameters of body type {@link TemplateComponent.TemplateComponentType#BODY}
     * @param header_handle an example of how a file is sent for HEADER formats of
     *                      type IMAGE,VIDEO and DOCUMENT
     */
    public TemplateComponentExample(
            List<String> header_text,
            List<List<String>> body_text,
            List<String> header_handle
    ) {
        // Lists are stored as given, so later changes by the caller show up here.
        this.header_text = header_text;
        this.body_text = body_text;
        this.header_handle = header_handle;
    }

    /**
     * Field names keep underscores because Gson's default naming uses them as JSON keys. Renaming
     * a field changes its key.
     */
    private List<String> header_text;

    /**
     * A nested list, e.g. [["value1", "value2"]], while both header lists are flat.
     */
    private List<List<String>> body_text;

    private List<String> header_handle;

    /**
     * <p> the example of parameters of header type {@link TemplateComponent.TemplateComponentType#HEADER} if
     * {@link TemplateComponent.TemplateComponentFormat} is certain as
     * {@link TemplateComponent.TemplateComponentFormat#TEXT},
     * the parameters are assigned unique IDs in this structure
     *
     * @return
     */
    public List<String> getHeader_text() {
        return header_text;
    }

    /**
     * <p> the example of parameters of body type {@link TemplateComponent.TemplateComponentType#BODY},
     * the parameters are assigned unique IDs in this structure
     *
     * @return
     */
    public List<List<String>> getBody_text() {
        return body_text;
    }

    /**
     * <p> an example of how a file is sent for HEADER formats of type {@link TemplateComponent.TemplateComponentFormat}
     * IMAGE,VIDEO and DOCUMENT, the parameters
     * are assigned unique IDs in this structure
     *
     * @return
     */
    public List<String> getHeader_handle() {
        return header_handle;
    }
}
