/*
 * Opens one skin page: reads the row index passed by the list tap, takes that skin from the
 * adapter's shared filtered list, and fills the name and picture views from it.
 */
package com.dramelia.minecraftpe.update.addonmods.yagsmi.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramelia.minecraftpe.update.addonmods.yagsmi.R;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.adapter.AvatarAdapter;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.model.Skin;
import com.squareup.picasso.Picasso;

/**
 * Shows the skin at the extra "position" of the filtered list: its name and its picture.
 */
public class DetailSkinActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_skin);

		// The index counts rows of the filtered list, so that list must not change between the tap
		// and this call; when the intent has no "position" extra, row 0 is shown.
		Skin skin = AvatarAdapter.mFilteredList.get(getIntent().getIntExtra("position", 0));
		((TextView) findViewById(R.id.username)).setText(skin.getNama_skin());
		Picasso.get().load(skin.getView_skin()).into((ImageView) findViewById(R.id.imageView));
	}
}
