package com.dramelia.minecraftpe.update.addonmods.yagsmi.config;

/**
 * App settings: the ad network and its ids, the interstitial cadence and where the lists come from.
 */
public class Pengaturan {
	/**
	 * Interstitial network: "1" or "AF" AdMob, "2" Audience Network, "3" StartApp, "4" AppLovin,
	 * "5" Unity Ads, "6" Appodeal, "7" AppLovin MAX.
	 */
	public static String PENGATURAN_IKLAN = "1";
	public static String ADMOB_INTER = "ca-app-pub-0000000000000000/0000000000";
	public static String FAN_INTER = "FAN_INTER_PLACEMENT_ID";
	public static String BABE_UNITYADS = "0000000";
	public static String BABE_IDPLACEMENT_INT_UNITY = "Interstitial_Android";
	public static String BABE_INT_APPLOVINMAX = "MAX_INTER_AD_UNIT_ID";
	public static String BABE_ID_APPODEAL = "APPODEAL_APP_KEY";
	public static String BABE_TEST_APPODEAL = "true";

	/** Taps on skin rows since the last interstitial, starting at 1; one shows when it reaches interval. */
	public static int counter = 1;
	public static int interval = 3;

	/** The skin list (Skin) and the more list (MoreList) as JSON arrays; the data host on this machine. */
	public static String URL_SKIN = "http://127.0.0.1:8000/skins.json";
	public static String URL_MORE = "http://127.0.0.1:8000/more.json";
}
