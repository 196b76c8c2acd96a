package io.belmelix.dto.template;

import io.belmelix.dto.Button;

import java.util.List;

/**
 * <h1>Template button component</h1>
 *
 * <p>Use this object to create a button component on template.
 */
public class TemplateButtonComponent extends TemplateComponent {

    /**
     * <h1>Template button component</h1>
     *
     * <p>Use this object to create a button component on template
     *
     * @param buttons list of buttons that can be of type {@link ButtonQuickReply},
     *                {@link ButtonPhoneNumber} or {@link ButtonUrl}
     * @param example example used to parameterize the template. Can be null
     */
    public TemplateButtonComponent(
            List<Button> buttons,
            TemplateComponentExample example
    ) {
        // Buttons carry no text or format, so both stay null. The list is stored as given, not
        // copied.
        super(TemplateComponentType.BUTTONS, null, null, example, buttons);
    }

    /**
     * <h1>Template button component</h1>
     *
     * <p>Use this object to create a button component on template
     *
     * @param buttons list of buttons that can be of type {@link ButtonQuickReply},
     *                {@link ButtonPhoneNumber} or {@link ButtonUrl}
     */
    public TemplateButtonComponent(
            List<Button> buttons
    ) {
        // Same as above with no example, so getExample returns null.
        super(TemplateComponentType.BUTTONS, null, null, null, buttons);
    }
}
