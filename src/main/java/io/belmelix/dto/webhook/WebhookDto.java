package io.belmelix.dto.webhook;

import com.google.gson.Gson;

import io.belmelix.dto.BelmelixError;

import java.util.List;

/**
 * <h1>DTO class to describe the response of the webhook endpoints.</h1>
 *
 */
public class WebhookDto {

    private WebhookResponse data;
    private List<BelmelixError> errors;

    /**
     * An empty response makes fromJson return null and this constructor throw. data is parsed as
     * one WebhookResponse.
     */
    public WebhookDto(String response){
        WebhookDto wd = new Gson().fromJson(response, WebhookDto.class);
        this.data = wd.data;
        this.errors = wd.errors;
    }

    public WebhookResponse getData() {
        return data;
    }

    public List<BelmelixError> getErrors(){
        return errors;
    }

}
