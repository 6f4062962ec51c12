/*
 * Lists links as rows that show getHtml_url text and a Picasso-loaded getAvatar_url image. Tapping
 * a row sends getPsl_url in an ACTION_VIEW intent to whichever app handles that URI. The adapter
 * reads webLists directly, so changes to that list appear only after the caller notifies the
 * adapter.
 */
package com.dramelia.minecraftpe.update.addonmods.yagsmi.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelia.minecraftpe.update.addonmods.yagsmi.R;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.model.MoreList;
import com.safedk.android.utils.Logger;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter {

	public Context context;
	/**
	 * Each MoreAdapter keeps the list that its constructor was given.
	 */
	public List<MoreList> webLists;

	public MoreAdapter(List<MoreList> webLists, Context context) {
		this.webLists = webLists;
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.more_list, parent, false);
		return new ViewHolder(view);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		public ImageView imageView;
		public TextView username;
		/**
		 * The view with id linearLayout in more_list must be a RelativeLayout, or binding this
		 * field fails with a cast error.
		 */
		public RelativeLayout linearLayout;

		public ViewHolder(View itemView) {
			super(itemView);
			username = itemView.findViewById(R.id.username);
			imageView = itemView.findViewById(R.id.imageView);
			linearLayout = itemView.findViewById(R.id.linearLayout);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// Holders of any other type are left unbound.
		if (holder instanceof ViewHolder) {
			MoreList webList = webLists.get(position);
			ViewHolder viewHolder = (ViewHolder) holder;
			viewHolder.username.setText(webList.getHtml_url());
			Picasso.get().load(webList.getAvatar_url()).into(viewHolder.imageView);
			viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The URL comes from the item captured at bind time, so a tap opens the link
					// of the row as it was bound.
					String psl_url = webList.getPsl_url();
					startActivity(context,
							new Intent(Intent.ACTION_VIEW, Uri.parse(psl_url)));
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return webLists.size();
	}

	/**
	 * Behaves like AvatarAdapter.startActivity: it logs a line, ignores a null intent, and
	 * otherwise starts the activity from context.
	 */
	private static void startActivity(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}
}
