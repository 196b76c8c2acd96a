/*
 * Builds a QUICK_REPLY button whose text fills the second Button argument, with the url and phone
 * slots null.
 */
package io.belmelix.dto.template;

import io.belmelix.dto.Button;

import java.util.List;

/**
 * <h1>Quick reply button</h1>
 * <p>Quick reply button
 */
public class ButtonQuickReply extends Button {

    public ButtonQuickReply (String text, List<String> example) {
        super(ButtonType.QUICK_REPLY, text, null, null, example);
    }
}
