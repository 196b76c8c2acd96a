/*
 * Parses a template endpoint JSON reply into one TemplateResponse plus an error list, copied from
 * an instance that Gson fills.
 */
package io.belmelix.dto.template;

import com.google.gson.Gson;

import io.belmelix.dto.BelmelixError;

import java.util.List;

/**
 * <h1>DTO class to describe the response of the template endpoints.</h1>
 *
 */

public class TemplateDto {

    private TemplateResponse data;
    private List<BelmelixError> errors;

    /**
     * A null or empty response makes td null, so td.data throws NullPointerException.
     */
    public TemplateDto(String response){
        TemplateDto td = new Gson().fromJson(response, TemplateDto.class);
        this.data = td.data;
        this.errors = td.errors;
    }

    public TemplateResponse getData() {
        return data;
    }

    public List<BelmelixError> getErrors(){
        return errors;
    }

}
