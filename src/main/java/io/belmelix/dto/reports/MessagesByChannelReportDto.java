/*
 * Parses a reports JSON reply of per-channel message counts. The constructor has Gson fill a
 * temporary instance, then copies its data and errors into this object, which callers read through
 * the getters.
 */
package io.belmelix.dto.reports;

import com.google.gson.Gson;

import io.belmelix.dto.BelmelixError;

import java.util.List;

/**
 * <h1>DTO class to handle request response from get reports messages by channel.</h1>
 *
 */
public class MessagesByChannelReportDto {

    private Data data;
    private List<BelmelixError> errors;

    /**
     * A null or empty response makes Gson return null, so reading mcrd.data throws
     * NullPointerException. Malformed JSON makes Gson throw JsonSyntaxException.
     */
    public MessagesByChannelReportDto(String response){
        MessagesByChannelReportDto mcrd = new Gson().fromJson(response, MessagesByChannelReportDto.class);
        this.data = mcrd.data;
        this.errors = mcrd.errors;
    }

    public class Data{
        /**
         * These are boxed Integers, so a channel key that is absent from the JSON stays null
         * rather than 0.
         */
        private Integer whatsapp;
        private Integer messenger;
        private Integer instagram;
        private Integer telegram;
        private Integer sms;
        private Integer email;


        public Integer getWhatsapp(){
            return whatsapp;
        }

        public Integer getMessenger(){
            return messenger;
        }

        public Integer getInstagram(){
            return instagram;
        }

        public Integer getTelegram(){
            return telegram;
        }

        public Integer getSms(){
            return sms;
        }

        public Integer getEmail(){
            return email;
        }
    }

    public Data getData(){
        return this.data;
    }

    public List<BelmelixError> getErrors() {
        return errors;
    }


}
