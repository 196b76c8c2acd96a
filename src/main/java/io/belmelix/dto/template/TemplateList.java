/*
 * Parses a template-list reply whose data object wraps a content array of TemplateResponse items.
 */
package io.belmelix.dto.template;

import com.google.gson.Gson;

import io.belmelix.dto.BelmelixError;

import java.util.List;

/**
 * <h1>DTO class to describe the response of a template list request.</h1>
 *
 */
public class TemplateList {

    private Content data;
    /**
     * This is a single BelmelixError, so the JSON errors value must be an object, and an array
     * makes Gson throw JsonSyntaxException.
     */
    private BelmelixError errors;

    public TemplateList(String response) {
        TemplateList tl = new Gson().fromJson(response, TemplateList.class);
        this.data = tl.data;
        this.errors = tl.errors;
    }

    public class Content {
        public List<TemplateResponse> content;
    }

    public Content getData() {
        return data;
    }

    public BelmelixError getErrors() {
        return errors;
    }

}
