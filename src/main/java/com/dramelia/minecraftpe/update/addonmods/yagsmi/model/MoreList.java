package com.dramelia.minecraftpe.update.addonmods.yagsmi.model;

/**
 * One entry of the more list: its name, its icon and the link that a tap opens.
 */
public class MoreList {
	private String html_url;
	private String avatar_url;
	private String psl_url;

	public String getHtml_url() {
		return html_url;
	}

	public String getAvatar_url() {
		return avatar_url;
	}

	public String getPsl_url() {
		return psl_url;
	}
}
