package io.belmelix.dto.template;

/**
 * <h1>Image template component</h1>
 *
 * <p>Use this object to create a image component on template.
 */
public class TemplateImageComponent extends TemplateComponent {

    /**
     * <h1>Template image component</h1>
     *
     * <p>Use this object to create a image component format on template
     *
     * @param type type of template component. Can be HEADER or BODY
     * @param example example used to parameterize the template.
     */
    public TemplateImageComponent(
            TemplateComponentType type,
            TemplateComponentExample example
    ) {
        // Format is fixed to IMAGE and text to null. Per TemplateComponentExample, header_handle
        // is the example list that applies.
        super(type, null, TemplateComponentFormat.IMAGE, example, null);
    }

    /**
     * <h1>Image document component</h1>
     *
     * <p>Use this object to create a image component format on template
     *
     * @param type type of template component. Can be HEADER or BODY
     */
    public TemplateImageComponent(
            TemplateComponentType type
    ) {
        // Without an example, getExample returns null.
        super(type, null, TemplateComponentFormat.IMAGE, null, null);
    }
}
