package io.belmelix.dto.template;

import io.belmelix.dto.Button;

import java.util.List;

/**
 * <h1>Phone number button</h1>
 *
 * Button to call a phone number
 */
public class ButtonPhoneNumber extends Button {

    public ButtonPhoneNumber(String phone_number, List<String> example) {
        // The number goes in the fourth argument. ButtonUrl and ButtonQuickReply fill the third
        // and second instead.
        super(ButtonType.PHONE_NUMBER, null, null, phone_number, example);
    }
}
