/*
 * Builds the home screen: it sets up two vertical lists and a search field, then starts two
 * fetches whose callbacks parse the JSON answer and attach an adapter. The skin fetch passes a
 * loading text, which shows a loading dialog until its answer arrives. The search listener is
 * attached only inside that callback, once the adapter it filters exists. The AdMob request is
 * built before either fetch starts.
 */
package com.dramelia.minecraftpe.update.addonmods.yagsmi.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAdListener;
import com.data.babelibs.http.MyHttpRequest;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.R;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.adapter.AvatarAdapter;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.adapter.MoreAdapter;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.config.Pengaturan;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.model.MoreList;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.model.Skin;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Launcher: the skin list with its search field, and the more list, each fetched from its URL
 * setting. AvatarAdapter reads the AdMob request and interstitial from here.
 */
public class MainActivity extends Activity implements MaxAdListener {
	public static AdRequest request;
	public static InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		request = new AdRequest.Builder().build();

		RecyclerView skinList = findViewById(R.id.skinList);
		RecyclerView moreList = findViewById(R.id.moreList);
		EditText search = findViewById(R.id.search);
		skinList.setLayoutManager(new LinearLayoutManager(this));
		moreList.setLayoutManager(new LinearLayoutManager(this));

		new MyHttpRequest(this, Pengaturan.URL_SKIN, getString(R.string.loading), result -> {
			// Gson needs the TypeToken to know the element type, since a plain ArrayList class
			// carries none; each JSON object's keys fill the Skin fields of the same names.
			ArrayList<Skin> skins = new Gson().fromJson(result, new TypeToken<ArrayList<Skin>>(){}.getType());
			AvatarAdapter avatarAdapter = new AvatarAdapter(skins, this);
			skinList.setAdapter(avatarAdapter);
			// Text typed before this point is not filtered until it changes again, because no
			// listener was watching while the list loaded.
			search.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Each change filters on the whole current text; Android's Filter does the
					// work off the main thread and updates the list later.
					avatarAdapter.getFilter().filter(s);
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});
		});
		new MyHttpRequest(this, Pengaturan.URL_MORE, result -> {
			ArrayList<MoreList> more = new Gson().fromJson(result, new TypeToken<ArrayList<MoreList>>(){}.getType());
			moreList.setAdapter(new MoreAdapter(more, this));
		});
	}
}
