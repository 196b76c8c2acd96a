/*
 * Turns a billing response string into a Data block and an error list. Gson parses into a
 * temporary instance, and its fields are copied over.
 */
package io.belmelix.dto.billing;

import com.google.gson.Gson;

import io.belmelix.dto.BelmelixError;

import java.util.List;

public class BillingDto {

	private Data data;
	private List<BelmelixError> errors;

	public BillingDto(String response) {
		// A null or empty response makes bd null, so reading bd.data throws NullPointerException.
		BillingDto bd = new Gson().fromJson(response, BillingDto.class);
		this.data = bd.data;
		this.errors = bd.errors;
	}

	public Data getData() {
		return data;
	}

	public List<BelmelixError> getErrors() {
		return errors;
	}

	public class Data {

		private String integrationId;
		/**
		 * Boxed so that a key missing from the JSON stays null instead of becoming zero.
		 */
		private Integer balance;
		private Integer credit;
		private String channel;
		private String billingType;

		public Data() {}

		public String getIntegrationId() {
			return integrationId;
		}

		public Integer getBalance() {
			return balance;
		}

		public Integer getCredit() {
			return credit;
		}

		public String getChannel() {
			return channel;
		}

		public String getBillingType() {
			return billingType;
		}
		
		
	}
	
}
