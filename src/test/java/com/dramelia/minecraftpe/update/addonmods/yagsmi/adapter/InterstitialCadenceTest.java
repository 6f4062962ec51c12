/*
 * Checks, for every network code of PENGATURAN_IKLAN, that tapping skin rows shows an interstitial
 * only on each interval-th tap. Each case sets the network and counter, starts the app on the
 * served data and taps the first row. A show is detected by a log line under that network's stub
 * tag, and the log is cleared before each tap. The settings are static, so each test restores them
 * afterward.
 */
package com.dramelia.minecraftpe.update.addonmods.yagsmi.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelia.minecraftpe.update.addonmods.yagsmi.R;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.RunApp;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.config.Pengaturan;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.ui.MainActivity;
import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InterstitialCadenceTest {
	/** The log tag of each network's stand-in. */
	private static final Map<String, String> TAGS = Map.of("1", "AdMob", "AF", "AdMob", "2", "AudienceNetwork",
			"3", "StartApp", "4", "AppLovin", "5", "UnityAds", "6", "Appodeal", "7", "AppLovinMax");

	private MainActivity activity;

	@After
	public void restoreSettings() {
		Pengaturan.PENGATURAN_IKLAN = "1";
		Pengaturan.counter = 1;
	}

	private void startWith(String network) throws Exception {
		Pengaturan.PENGATURAN_IKLAN = network;
		Pengaturan.counter = 1;
		activity = RunApp.startApp();
	}

	/** Taps the first skin row, which opens the skin page; returns whether an interstitial showed. */
	private boolean tap() {
		ShadowLog.clear();
		((RecyclerView) activity.findViewById(R.id.skinList)).getChildAt(0).performClick();
		// Every tap, whether or not an ad shows, must still open the skin page.
		assertNotNull(shadowOf(activity).getNextStartedActivity());
		return !ShadowLog.getLogsForTag(TAGS.get(Pengaturan.PENGATURAN_IKLAN)).isEmpty();
	}

	@Test
	public void eachNetworkShowsAnInterstitialOnEveryIntervalthTapAndNoOther() throws Exception {
		for (String network : TAGS.keySet()) {
			startWith(network);
			for (int tap = 1; tap <= 2 * Pengaturan.interval; tap++) {
				// With interval 3, taps 3 and 6 show and taps 1, 2, 4 and 5 do not, which also
				// checks that the counter starts over after a show.
				assertEquals(network + ", tap " + tap, tap % Pengaturan.interval == 0, tap());
			}
		}
	}

	@Test
	public void adMobShowsOnlyALoadedAdAndLoadsTheNextOneAfterShowing() throws Exception {
		startWith("1");
		Object shown = MainActivity.mInterstitialAd;
		Pengaturan.counter = Pengaturan.interval;
		assertTrue(tap());
		assertNotNull(MainActivity.mInterstitialAd);
		assertNotSame(shown, MainActivity.mInterstitialAd);

		// With no loaded ad the tap shows nothing, yet the counter still goes back to 1.
		MainActivity.mInterstitialAd = null;
		Pengaturan.counter = Pengaturan.interval;
		assertFalse(tap());
		assertEquals(1, Pengaturan.counter);
	}

	@Test
	public void audienceNetworkShowsOnlyALoadedAdAndLoadsEitherWay() throws Exception {
		startWith("2");
		Field ad = AvatarAdapter.class.getDeclaredField("interstitialAdfb");
		ad.setAccessible(true);
		// Puts a fresh, never-loaded ad in the adapter's private field, so the first tap finds
		// nothing to show and the second finds the ad loaded.
		ad.set(((RecyclerView) activity.findViewById(R.id.skinList)).getAdapter(), new InterstitialAd(activity, Pengaturan.FAN_INTER));
		Pengaturan.counter = Pengaturan.interval;
		assertFalse(tap());
		Pengaturan.counter = Pengaturan.interval;
		assertTrue(tap());
	}
}
