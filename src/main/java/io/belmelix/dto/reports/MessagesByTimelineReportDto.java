/*
 * Parses a reports JSON reply of sent and received totals plus per-date counts, using the same
 * parse-then-copy constructor as the other report DTOs. Each DateCount pairs a date string with
 * its total.
 */
package io.belmelix.dto.reports;

import com.google.gson.Gson;

import io.belmelix.dto.BelmelixError;

import java.util.List;

public class MessagesByTimelineReportDto {

    private Data data;
    private List<BelmelixError> errors;

    public MessagesByTimelineReportDto(String response){
        MessagesByTimelineReportDto mtrd = new Gson().fromJson(response, MessagesByTimelineReportDto.class);
        this.data = mtrd.data;
        this.errors = mtrd.errors;
    }

    public class Data{
        private Integer totalSend;
        private Integer totalReceived;

        /**
         * Each list keeps the order of its JSON array, with one DateCount per entry. A missing key
         * leaves the list null, not empty.
         */
        private List<DateCount> send;
        private List<DateCount> received;

        public  class DateCount{
            private String date;
            private Integer total;

            public String getDate(){
                return date;
            }

            public Integer getTotal(){
                return total;
            }
        }

        public Integer getTotalSend(){
            return totalSend;
        }

        public Integer getTotalReceived(){
            return totalReceived;
        }

        public List<DateCount> getSend(){
            return send;
        }

        public List<DateCount> getReceived(){
            return received;
        }
    }

    public Data getData(){
        return this.data;
    }

    public List<BelmelixError> getErrors() {
        return errors;
    }


}
