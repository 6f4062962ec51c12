package com.dramelia.minecraftpe.update.addonmods.yagsmi.model;

/**
 * One skin of the list, read from JSON keys named like its fields.
 */
public class Skin {
	private String nama_skin;
	private String view_skin;

	public String getNama_skin() {
		return nama_skin;
	}

	public String getView_skin() {
		return view_skin;
	}
}
