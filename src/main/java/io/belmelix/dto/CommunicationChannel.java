/*
 * Names three communication channels: WhatsApp, SMS and Instagram.
 */
package io.belmelix.dto;

public enum CommunicationChannel {
	WHATSAPP,
	SMS,
	INSTAGRAM;
}
