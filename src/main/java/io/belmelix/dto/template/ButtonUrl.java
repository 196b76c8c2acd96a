/*
 * Builds a URL button whose url fills the third Button argument, with the text and phone slots
 * null.
 */
package io.belmelix.dto.template;

import io.belmelix.dto.Button;

import java.util.List;

/**
 * <h1>Url button</h1>
 * <p>Url button
 */
public class ButtonUrl extends Button {

    public ButtonUrl(String url, List<String> example) {
        super(ButtonType.URL, null, url, null, example);
    }
}
