/*
 * Shows categories as RecyclerView rows, each with a name and a Glide-loaded thumbnail. The
 * category list and click listener come in through the constructor and are kept by reference. A
 * tap on a row passes its adapter position to the listener, and the caller looks the category up
 * itself.
 */
package app.video.list;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Category;

import e.n.a.a.a.j.VideoStatusPrefs;
import app.ui.callbacks.ItemClickListener;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
	/**
	 * Kept by reference, so the item count and bound rows follow whatever the caller's list holds;
	 * RecyclerView only redraws after a notify call.
	 */
	public List<Category> categories;
	public Activity context;
	public ItemClickListener clickListener;

	public CategoryAdapter(Activity context, List<Category> categories, ItemClickListener clickListener) {
		this.context = context;
		this.categories = categories;
		this.clickListener = clickListener;
	}


	@Override
	public int getItemCount() {
		return categories.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_cate, parent, false));
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		((CategoryViewHolder) holder).nameView.setText(categories.get(position).getCategoryName());
		// The image URL is the base prefix stored in preferences joined to the category's relative
		// image path.
		String baseUrl = VideoStatusPrefs.getInstance().preferences.getString("baseUrlImage", "");
		RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).load(baseUrl + categories.get(position).getCategoryImage()).placeholder(R.drawable.app_bg_trans).centerCrop();
		thumbnailRequest.thumbnail(0.5f);
		// ALL caches both the downloaded data and the decoded, centre-cropped image on disk, so a
		// row coming back into view can reload without the network.
		RequestBuilder<Drawable> mainRequest = thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
		mainRequest.into(((CategoryViewHolder) holder).imageView);
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
	}

	public class CategoryViewHolder extends RecyclerView.ViewHolder {
		public TextView nameView;
		public ImageView imageView;

		public CategoryViewHolder(View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.iv_category);
			nameView = itemView.findViewById(R.id.mTvLanguage);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while a row is
					// being removed or before layout, and the listener gets that value unchanged.
					clickListener.onItemClick(v, getAdapterPosition());
				}
			});
		}


	}
}
