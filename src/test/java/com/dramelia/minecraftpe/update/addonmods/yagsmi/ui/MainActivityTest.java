/*
 * Runs the app on the served sample data and checks what a user sees: both lists with their names
 * and pictures, the search filter, and where a tap on each list leads. Each test starts from a
 * fresh activity through RunApp.startApp, which returns once every row shows its picture.
 */
package com.dramelia.minecraftpe.update.addonmods.yagsmi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelia.minecraftpe.update.addonmods.yagsmi.R;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.RunApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final List<String> ALL_SKINS = List.of("Creeper Knight", "Red Ninja", "Blue Knight", "Golden Miner");

	private MainActivity activity;
	private RecyclerView skins;
	private RecyclerView more;
	private EditText search;

	@Before
	public void startApp() throws Exception {
		activity = RunApp.startApp();
		skins = activity.findViewById(R.id.skinList);
		more = activity.findViewById(R.id.moreList);
		search = activity.findViewById(R.id.search);
	}

	/**
	 * Reads only the row views laid out in the list, not the adapter's items.
	 */
	private static List<String> names(RecyclerView list) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.username)).getText().toString());
		}
		return names;
	}

	/**
	 * Filtering finishes later, so this waits for the expected row count; after ten seconds it
	 * returns anyway and the next assertion fails.
	 */
	private void searchFor(String text, int rows) throws InterruptedException {
		search.setText(text);
		RunApp.idleUntil(() -> skins.getChildCount() == rows);
	}

	@Test
	public void listsTheSkinsAndTheMoreEntriesWithTheirPictures() {
		assertEquals(ALL_SKINS, names(skins));
		assertEquals(List.of("Castle Maps", "Furniture Mod"), names(more));
		assertEquals(true, RunApp.picturesShown(skins) && RunApp.picturesShown(more));
	}

	@Test
	public void searchKeepsTheSkinsWhoseNameHoldsTheTextInAnyCaseAndClearingBringsAllBack() throws Exception {
		// Mixed case checks that matching ignores case.
		searchFor("kNIGHT", 2);
		assertEquals(List.of("Creeper Knight", "Blue Knight"), names(skins));
		searchFor("", ALL_SKINS.size());
		assertEquals(ALL_SKINS, names(skins));
	}

	@Test
	public void tappingARowOfTheFilteredListOpensThatSkin() throws Exception {
		searchFor("knight", 2);
		// Row 1 of the filtered list is Blue Knight, while row 1 of the full list is Red Ninja;
		// the page must show Blue Knight, which proves it reads the filtered list.
		skins.getChildAt(1).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		DetailSkinActivity detail = Robolectric.buildActivity(DetailSkinActivity.class, intent).setup().get();
		ImageView picture = detail.findViewById(R.id.imageView);
		// Picasso sets the picture later, so the looper runs until it arrives.
		RunApp.idleUntil(() -> picture.getDrawable() != null);
		assertEquals("Blue Knight", ((TextView) detail.findViewById(R.id.username)).getText().toString());
		assertNotNull(picture.getDrawable());
	}

	@Test
	public void tappingAMoreEntryViewsItsLink() {
		more.getChildAt(1).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/apps/furniture-mod", intent.getDataString());
	}
}
