/*
 * Shows skins in a RecyclerView as a name and a Picasso-loaded image, filters them by name, and
 * opens DetailSkinActivity when a row is tapped. Each new view holder preloads an interstitial
 * from the ad network chosen by the PENGATURAN_IKLAN code. The tap handler uses the shared counter
 * and interval from Pengaturan to show an interstitial on every interval-th tap and then reset the
 * counter. Both lists are static, so creating another adapter replaces them for every instance.
 * Rows and positions always refer to mFilteredList, which the filter swaps out.
 */
package com.dramelia.minecraftpe.update.addonmods.yagsmi.adapter;

import static com.dramelia.minecraftpe.update.addonmods.yagsmi.config.Pengaturan.ADMOB_INTER;
import static com.dramelia.minecraftpe.update.addonmods.yagsmi.config.Pengaturan.BABE_IDPLACEMENT_INT_UNITY;
import static com.dramelia.minecraftpe.update.addonmods.yagsmi.config.Pengaturan.BABE_ID_APPODEAL;
import static com.dramelia.minecraftpe.update.addonmods.yagsmi.config.Pengaturan.BABE_INT_APPLOVINMAX;
import static com.dramelia.minecraftpe.update.addonmods.yagsmi.config.Pengaturan.BABE_TEST_APPODEAL;
import static com.dramelia.minecraftpe.update.addonmods.yagsmi.config.Pengaturan.BABE_UNITYADS;
import static com.dramelia.minecraftpe.update.addonmods.yagsmi.config.Pengaturan.FAN_INTER;
import static com.dramelia.minecraftpe.update.addonmods.yagsmi.config.Pengaturan.PENGATURAN_IKLAN;
import static com.dramelia.minecraftpe.update.addonmods.yagsmi.config.Pengaturan.counter;
import static com.dramelia.minecraftpe.update.addonmods.yagsmi.config.Pengaturan.interval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.R;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.config.Pengaturan;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.model.Skin;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.ui.DetailSkinActivity;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.ui.MainActivity;
import com.safedk.android.internal.special.SpecialsBridge;
import com.safedk.android.utils.Logger;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public class AvatarAdapter extends RecyclerView.Adapter {
	protected static final String TAG = AvatarAdapter.class.getSimpleName();

	public Context context;
	/**
	 * The full, unfiltered list that every search runs over.
	 */
	public static ArrayList<Skin> webLists;
	/**
	 * The list the rows display and that positions index into. It starts as the same object as
	 * webLists, and publishResults replaces it with each filter result.
	 */
	public static ArrayList<Skin> mFilteredList;

	/**
	 * The last AppLovin ad received in mode "4". It stays null until adReceived runs, and the tap
	 * handler passes whatever it holds at that moment to showAndRender.
	 */
	AppLovinAd babeLoadedAdAppLovin;
	private AppLovinInterstitialAdDialog babeInterstitialDialogAppLovin;

	private MaxInterstitialAd interstitialAdMaxApplovin;

	private InterstitialAd interstitialAdfb;
	private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

	private final String unityGameID = BABE_UNITYADS;
	private final String unityInterPlacementId = BABE_IDPLACEMENT_INT_UNITY;

	private int retryAttempt;

	public AvatarAdapter(ArrayList<Skin> webLists, Context context)
	{
		// Assigning the static lists means the newest adapter's data is what every instance binds
		// and filters.
		AvatarAdapter.webLists = webLists;
		mFilteredList = webLists;
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.avatar_list, parent, false);
		return new ViewHolder(view);
	}

	public class ViewHolder extends RecyclerView.ViewHolder
	{

		public ImageView imageView;
		public TextView username;
		public LinearLayout linearLayout;

		public ViewHolder(View itemView)
		{
			super(itemView);
			username = itemView.findViewById(R.id.username);
			imageView = itemView.findViewById(R.id.imageView);
			linearLayout = itemView.findViewById(R.id.linearLayout);

			// The code selects the network. "1" and "AF" load an AdMob interstitial into
			// MainActivity.mInterstitialAd, "2" loads a com.facebook.ads interstitial, "4" uses
			// AppLovin, "7" uses AppLovin MAX, "5" uses Unity Ads and "6" uses Appodeal. Mode "3"
			// has no preload here. This runs once per holder created, so filling a screen with
			// rows triggers several loads.
			if(PENGATURAN_IKLAN.equals("2"))
			{
				interstitialAdfb = new InterstitialAd(context, FAN_INTER);
				interstitialAdfb.loadAd();
			}
			else if(PENGATURAN_IKLAN.equals("1"))
			{
				com.google.android.gms.ads.interstitial.InterstitialAd.load(context, ADMOB_INTER, MainActivity.request,new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
						// The ad is stored on MainActivity, so it is shared with other screens,
						// and whichever load finishes last wins.
						MainActivity.mInterstitialAd = interstitialAd;
						Log.i(TAG, "onAdLoaded");
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
						// A failed load clears the stored ad, so the tap handler's null check
						// skips showing one.
						MainActivity.mInterstitialAd = null;
					}
				});
			}
			else if (PENGATURAN_IKLAN.equals("AF"))
			{
				com.google.android.gms.ads.interstitial.InterstitialAd.load(context, ADMOB_INTER, MainActivity.request,new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
						MainActivity.mInterstitialAd = interstitialAd;
						Log.i(TAG, "onAdLoaded");
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
						MainActivity.mInterstitialAd = null;
					}
				});
			}
			else if(PENGATURAN_IKLAN.equals("4"))
			{
				// The dialog is created before any ad arrives; adReceived fills
				// babeLoadedAdAppLovin later.
				babeInterstitialDialogAppLovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);
				AppLovinSdk.initializeSdk(context);
				AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
					@Override
					public void adReceived(AppLovinAd appLovinAd) {
						babeLoadedAdAppLovin = appLovinAd;
					}

					@Override
					public void failedToReceiveAd(int i) {
						Toast.makeText(context, "alert configuration", Toast.LENGTH_SHORT).show();
					}
				});
			}
			else if(PENGATURAN_IKLAN.equals("7"))
			{
				// AppLovin requires the MAX mediation provider to be set before initializeSdk.
				AppLovinSdk.getInstance( context ).setMediationProvider( "max" );
				AppLovinSdk.initializeSdk( context, new AppLovinSdk.SdkInitializationListener() {
					@Override
					public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
					{
					}
				} );

				// Both casts require context to be an Activity that also implements MaxAdListener;
				// otherwise a ClassCastException is thrown here.
				interstitialAdMaxApplovin = new MaxInterstitialAd( BABE_INT_APPLOVINMAX, (Activity) context );
				interstitialAdMaxApplovin.setListener((MaxAdListener) context );

				// Load the first ad
				interstitialAdMaxApplovin.loadAd();
			}
			else if(PENGATURAN_IKLAN.equals("5"))
			{
				babe_unityads_int_load();
			}
			else if (PENGATURAN_IKLAN.equals("6")){

				// BABE_TEST_APPODEAL is a string, and parseBoolean treats anything other than
				// "true" (in any case) as false.
				Appodeal.setTesting(Boolean.parseBoolean(BABE_TEST_APPODEAL));
				Appodeal.setLogLevel(com.appodeal.ads.utils.Log.LogLevel.verbose);
				// 707 is the mask of ad types to initialize
				Appodeal.initialize((Activity) context, BABE_ID_APPODEAL, 707, true);

			}
		}
	}

	/**
	 * Initializes Unity Ads and loads the interstitial placement. The callback passed to load
	 * shows the placement it receives, so a call both loads and displays the ad. It runs at holder
	 * creation and again on the interval tap.
	 */
	public void babe_unityads_int_load()
	{
		UnityAds.initialize(context, unityGameID);
		UnityAds.load(unityInterPlacementId, placementId -> UnityAds.show((Activity) context, placementId));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// Reading from mFilteredList keeps positions in line with what the user sees after a
		// search.
		Skin skin = mFilteredList.get(position);

		if(holder instanceof ViewHolder)
		{
			ViewHolder viewHolder = (ViewHolder) holder;
			viewHolder.username.setText(skin.getNama_skin());
			Picasso.get().load(skin.getView_skin()).into(viewHolder.imageView);
			// The click captures this bind's position, which is an index into mFilteredList at
			// bind time, and sends it as the "position" extra.
			viewHolder.linearLayout.setOnClickListener(view -> {
				Intent intent = new Intent(context,DetailSkinActivity.class);
				intent.putExtra("position",position);
				startActivity(context, intent);
				// Example with interval 3: after a show the counter is 1, the next two taps raise
				// it to 2 and then 3, and the tap after that shows an ad and resets it to 1. The
				// detail screen is always started before any ad.
				if(counter==interval)
				{
					if(PENGATURAN_IKLAN.equals("1"))
					{
						if (MainActivity.mInterstitialAd != null)
						{
							// Shows the cached ad, then loads the next one so a later interval tap
							// has an ad ready.
							SpecialsBridge.interstitialAdShow(MainActivity.mInterstitialAd, (Activity) context);
							com.google.android.gms.ads.interstitial.InterstitialAd.load(context, ADMOB_INTER, MainActivity.request,new InterstitialAdLoadCallback() {
								@Override
								public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
									MainActivity.mInterstitialAd = interstitialAd;
									Log.i(TAG, "onAdLoaded");
								}

								@Override
								public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
									MainActivity.mInterstitialAd = null;
								}
							});
						}
					}
					else if (PENGATURAN_IKLAN.equals("AF"))
					{
						if (MainActivity.mInterstitialAd != null)
						{
							SpecialsBridge.interstitialAdShow(MainActivity.mInterstitialAd, (Activity) context);
							com.google.android.gms.ads.interstitial.InterstitialAd.load(context, ADMOB_INTER, MainActivity.request,new InterstitialAdLoadCallback() {
								@Override
								public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
									MainActivity.mInterstitialAd = interstitialAd;
									Log.i(TAG, "onAdLoaded");
								}

								@Override
								public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
									MainActivity.mInterstitialAd = null;
								}
							});
						}
					}
					else if(PENGATURAN_IKLAN.equals("2"))
					{
						// Another load is requested whether or not an ad was shown, so the next
						// interval tap may find one loaded.
						if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
							interstitialAdfb.show();
							interstitialAdfb.loadAd();
						}
						else
						{
							interstitialAdfb.loadAd();
						}
					}
					else if(PENGATURAN_IKLAN.equals("3"))
					{
						StartAppAd.showAd(context);
					}
					else if(PENGATURAN_IKLAN.equals("4"))
					{
						babeInterstitialDialogAppLovin.showAndRender(babeLoadedAdAppLovin);
					}
					else if(PENGATURAN_IKLAN.equals("7"))
					{
						// If MAX has not finished loading, nothing is shown and the counter still
						// resets.
						if ( interstitialAdMaxApplovin.isReady() )
						{
							interstitialAdMaxApplovin.showAd();
						}
					}
					else if(PENGATURAN_IKLAN.equals("5"))
					{
						babe_unityads_int_load();
					}
					else if (PENGATURAN_IKLAN.equals("6"))
					{
						showInterstitialAppodeal();
					}
					// The counter resets for every mode, whether or not an ad was actually
					// displayed.
					Pengaturan.counter=1;
				}
				else
				{
					counter++;
				}
			});
		}
	}

	@Override
	public int getItemCount()
	{
		return mFilteredList.size();
	}

	/**
	 * Shows an Appodeal interstitial only if one has loaded; otherwise the tap passes without an
	 * ad.
	 */
	public void showInterstitialAppodeal()
	{
		// 3 is the interstitial ad type
		if (Appodeal.isLoaded(3))
		{
			Appodeal.show((Activity) context, 3);
		}
	}

	public Filter getFilter()
	{
		// Each call returns a new Filter. performFiltering runs off the main thread, and
		// publishResults runs on it.
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence charSequence) {
				String filteredString = charSequence.toString();
				// Runs on the filter's own thread, so the shared mFilteredList, which the list reads,
				// is left for publishResults to replace on the main thread.
				ArrayList<Skin> resultList;

				//jika inputan kosong, kembalikan list awal
				if (filteredString.isEmpty()) {
					// An empty query restores the full list, handing back the same object as
					// webLists rather than a copy.
					resultList = webLists;
				} else {
					//cari skin sesuai inputan
					ArrayList<Skin> filteredList = new ArrayList<>();
					for (Skin skin : webLists) {
						// Matches a case-insensitive substring of the name. For example, the query
						// "ste" keeps "Steve" and "Master" but drops "Alex".
						if (skin.getNama_skin().toLowerCase().contains(filteredString.toLowerCase())) {
							filteredList.add(skin);
						}
					}

					//setList filter (search)
					resultList = filteredList;
				}

				//set hasil filter ke FilterResult
				FilterResults filterResults = new FilterResults();
				filterResults.values = resultList;
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
				// Replaces the displayed list and redraws every row, because positions may have
				// shifted.
				mFilteredList = (ArrayList<Skin>) filterResults.values;
				notifyDataSetChanged();
			}
		};
	}

	/**
	 * Logs a line and then starts the intent from the given context. A null intent is ignored.
	 */
	public static void startActivity(Context context, Intent intent)
	{
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null)
		{
			return;
		}
		context.startActivity(intent);
	}
}
