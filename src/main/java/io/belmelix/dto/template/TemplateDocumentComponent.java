package io.belmelix.dto.template;

/**
 * <h1>Template document component</h1>
 *
 * <p>Use this object to create a document component on template.
 */
public class TemplateDocumentComponent extends TemplateComponent{

    /**
     * <h1>Template document component</h1>
     *
     * <p>Use this object to create a document component format on template
     *
     * @param type type of template component. Can be HEADER or BODY
     * @param example example used to parameterize the template.
     */
    public TemplateDocumentComponent(
            TemplateComponentType type,
            TemplateComponentExample example
    ) {
        // Format is fixed to DOCUMENT and text to null. Per TemplateComponentExample,
        // header_handle is the example list that applies.
        super(type, null, TemplateComponentFormat.DOCUMENT, example, null);
    }

    /**
     * <h1>Template document component</h1>
     *
     * <p>Use this object to create a document component format on template
     *
     * @param type type of template component. Can be HEADER or BODY
     */
    public TemplateDocumentComponent(
            TemplateComponentType type
    ) {
        // Without an example, getExample returns null.
        super(type, null, TemplateComponentFormat.DOCUMENT, null, null);
    }

}
