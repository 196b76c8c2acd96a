/*
 * Maps one integration's details from a JSON response. The fields cover identity, account,
 * billing, device state and attached webhooks, plus any errors. The constructor parses with Gson
 * into a throwaway instance and copies its data and errors, so a fully built object exists once
 * the constructor returns. Callers should check getErrors and a null getData before reading
 * fields.
 */
package io.belmelix.dto.integration;

import com.google.gson.Gson;

import io.belmelix.dto.BelmelixError;
import io.belmelix.dto.webhook.WebhookResponse;

import java.util.List;

public class IntegrationDto {
	
	private Data data;
	/**
	 * Stays null when the response has no errors key, not an empty list.
	 */
	private List<BelmelixError> errors;
	
	public IntegrationDto(String response) {
		// A null or empty response makes i null, so the following field read throws
		// NullPointerException.
		IntegrationDto i = new Gson().fromJson(response, IntegrationDto.class);
		this.data = i.data;
		this.errors = i.errors;
	}
	
	public Data getData() {
		return data;
	}

	public List<BelmelixError> getErrors() {
		return errors;
	}



	public class Data {
		
		private String id;
		private String name;
		private String description;
		private String accountName;
		private String accountDescription;
		private String type;
		private String externalId;
		/**
		 * Boxed flags and numbers such as this one stay null when the key is absent, so unboxing
		 * them straight into a primitive can throw.
		 */
		private Boolean belmelixManagement;
		private String billingType;
		private String device;
		private String model;
		/**
		 * Integer, so a missing battery value reads as null rather than zero.
		 */
		private Integer battery;
		private String state;
		private String avatar;
		private String phoneDescription;
		private Boolean trial;
		private Boolean official;
		private String externalClientId;
		private String externalChannelId;
		/**
		 * Null when the response carries no webhooks key; Gson fills each element as a
		 * WebhookResponse.
		 */
		private List<WebhookResponse> webhooks;
		
		public Data() {}

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getDescription() {
			return description;
		}

		public String getAccountName() {
			return accountName;
		}

		public String getAccountDescription() {
			return accountDescription;
		}

		public String getType() {
			return type;
		}

		public String getExternalId() {
			return externalId;
		}

		public Boolean getBelmelixManagement() {
			return belmelixManagement;
		}

		public String getBillingType() {
			return billingType;
		}

		public String getDevice() {
			return device;
		}

		public String getModel() {
			return model;
		}

		public Integer getBattery() {
			return battery;
		}

		public String getState() {
			return state;
		}

		public String getAvatar() {
			return avatar;
		}

		public String getPhoneDescription() {
			return phoneDescription;
		}

		public Boolean getTrial() {
			return trial;
		}

		public Boolean getOfficial() {
			return official;
		}

		public String getExternalClientId() {
			return externalClientId;
		}

		public String getExternalChannelId() {
			return externalChannelId;
		}

		public List<WebhookResponse> getWebhooks() {
			return webhooks;
		}

	}

}
