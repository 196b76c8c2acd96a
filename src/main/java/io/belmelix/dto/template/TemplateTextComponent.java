package io.belmelix.dto.template;

/**
 * <h1>Text template component</h1>
 *
 * <p>Use this object to create a text component on template.
 */
public class TemplateTextComponent extends TemplateComponent {

    /**
     * <h1>Text template component</h1>
     *
     * <p>Use this object to create a text component format on template
     *
     * @param type    type of template component. Can be HEADER or BODY
     * @param text    text to ve sent
     * @param example example used to parameterize the template.
     */
    public TemplateTextComponent(
            TemplateComponentType type,

            String text,

            TemplateComponentExample example
    ) {
        // Format is always TEXT. This is the only subclass that passes a text through to the text
        // field.
        super(type, text, TemplateComponentFormat.TEXT, example, null);
    }

    /**
     * <h1>Text template component</h1>
     *
     * <p>Use this object to create a text component format on template
     *
     * @param type type of template component. Can be HEADER or BODY
     * @param text text of component.
     */
    public TemplateTextComponent(
            TemplateComponentType type,

            String text
    ) {
        // Without an example, getExample returns null.
        super(type, text, TemplateComponentFormat.TEXT, null, null);
    }
}
