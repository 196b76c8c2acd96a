package io.belmelix.dto.template;

import io.belmelix.dto.Button;

import java.util.List;

/**
 * <h1>Template component.</h1>
 *
 *  <p>Use a sub class of the TemplateComponent to add a template component.
 *  {@link TemplateTextComponent}, {@link TemplateImageComponent}, {@link TemplateVideoComponent},
 *  {@link TemplateDocumentComponent}, {@link TemplateButtonComponent}
 *
 */
public class TemplateComponent {

    /**
     * Stores every argument as given, without checks. Subclasses fix the format so that each kind
     * of component gets a consistent pairing.
     */
    public TemplateComponent(
            TemplateComponentType type,

            String text,

            TemplateComponentFormat format,

            TemplateComponentExample example,

            List<Button> buttons
    ) {
        this.type = type;
        this.text = text;
        this.format = format;
        this.example = example;
        this.buttons = buttons;
    }

    public enum TemplateComponentType {
        BODY,
        HEADER,
        FOOTER,
        BUTTONS
    }

    /**
     * Set by the text and media subclasses. Button components leave it null.
     */
    public enum TemplateComponentFormat {
        TEXT,
        IMAGE,
        DOCUMENT,
        VIDEO
    }

    private TemplateComponentType type;

    private String text;

    private TemplateComponentFormat format;

    private TemplateComponentExample example;

    /**
     * Only TemplateButtonComponent fills this. All other subclasses pass null.
     */
    private List<Button> buttons;

    /**
     * @return the type of component
     */
    public TemplateComponentType getType() {
        return type;
    }

    /**
     * @return text of the BODY or HEADER component
     */
    public String getText() {
        return text;
    }

    /**
     * @return format of HEADER component if {@link TemplateComponentType} is HEADER, else null
     */
    public TemplateComponentFormat getFormat() {
        return format;
    }

    /**
     * @return list of buttons or null
     */
    public List<Button> getButtons() {
        return buttons;
    }

    /**
     * <p> The structure to parameterize the template. The parameters are assigned unique IDs in
     * this structure
     *
     * @return
     */
    public TemplateComponentExample getExample() {
        return example;
    }
}
