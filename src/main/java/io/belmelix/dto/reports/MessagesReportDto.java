/*
 * Parses a messages-report JSON reply into sent, received and contact totals plus an error list,
 * which Gson fills into a temporary instance that the constructor copies.
 */
package io.belmelix.dto.reports;

import com.google.gson.Gson;

import io.belmelix.dto.BelmelixError;

import java.util.List;

/**
 * <h1>DTO class to describe the response of the messages report.</h1>
 *
 */
public class MessagesReportDto {

	private Data data;
	private List<BelmelixError> errors;
	
	public class Data {
		
		/**
		 * Gson binds by field name, so renaming a field changes which JSON key it reads. Absent
		 * keys stay null.
		 */
		private Integer totalMessageSent;
		private Integer totalMessagesReceived;
		private Integer totalContacts;

		public Integer getTotalMessageSent() {
			return totalMessageSent;
		}

		public Integer getTotalMessagesReceived() {
			return totalMessagesReceived;
		}

		public Integer getTotalContacts() {
			return totalContacts;
		}
	}

	public MessagesReportDto(String response){
		MessagesReportDto mrd = new Gson().fromJson(response, MessagesReportDto.class);
		this.data = mrd.data;
		this.errors = mrd.errors;
	}

	public Data getData(){
		return this.data;
	}

	public List<BelmelixError> getErrors() {
		return errors;
	}
	
}
