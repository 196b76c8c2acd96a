package io.belmelix.dto.template;

/**
 * <h1>Video template component</h1>
 *
 * <p>Use this object to create a video component on template.
 */
public class TemplateVideoComponent extends TemplateComponent {

    /**
     * <h1>Video document component</h1>
     *
     * <p>Use this object to create a video component format on template
     *
     * @param type type of template component. Can be HEADER or BODY
     * @param example example used to parameterize the template.
     */
    public TemplateVideoComponent(
            TemplateComponentType type,
            TemplateComponentExample example
    ) {
        // Format is fixed to VIDEO and text to null. Per TemplateComponentExample, header_handle
        // is the example list that applies.
        super(type, null, TemplateComponentFormat.VIDEO, example, null);
    }

    /**
     * <h1>Video template component</h1>
     *
     * <p>Use this object to create a video component format on template
     *
     * @param type type of template component. Can be HEADER or BODY
     */
    public TemplateVideoComponent(
            TemplateComponentType type
    ) {
        // Without an example, getExample returns null.
        super(type, null, TemplateComponentFormat.VIDEO, null, null);
    }
}
