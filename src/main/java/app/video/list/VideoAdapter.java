/*
 * Binds a mixed list of video rows, horizontal category strips and empty rows, choosing the layout
 * from each item's view type. Video rows load a thumbnail, show counts and labels, open a search
 * screen when the category or language label is tapped, and keep a like state. That like state is
 * saved through FavoritesStore and mirrored in likedIds. Touch previews go through
 * OverlayController, whose listeners the constructor sets. VideoDialogHandler then builds the
 * preview player into this adapter's public fields, which PlayerClickListener and
 * PlayerEventListener read.
 */
package app.video.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.leo.simplearcloader.SimpleArcLoader;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import app.overlay.OverlayController;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_CategoryFind;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFindAll;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoLandscape;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.customizeView.CustomTextView;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Category;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;


import e.n.a.a.a.j.FavoritesStore;
import e.n.a.a.a.j.VideoStatusPrefs;
import app.ui.callbacks.ItemClickListener;
import app.ui.callbacks.Selectable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

public class VideoAdapter extends RecyclerView.Adapter {
	public Activity activity;
	/**
	 * Passed by reference to every CategoryAdapter that a category strip's bind() creates.
	 */
	public List<Category> categories = new ArrayList<>();
	/**
	 * The constructor replaces this with the caller's list, so both share one list, and its
	 * indices are the RecyclerView positions.
	 */
	public List<Video> videos = new ArrayList<>();
	public OverlayController peekOverlay;
	public SimpleExoPlayer player;
	public PlayerView playerView;
	public SimpleArcLoader loader;
	public DefaultTrackSelector trackSelector;
	public BandwidthMeter bandwidthMeter;
	public boolean playWhenReady;
	public DataSource.Factory dataSourceFactory;
	public Timeline.Window window;
	public ImageView controllerButton;
	/**
	 * useLocalFile makes the preview play the item's local file through a FileProvider URI instead
	 * of the server URL. notifyLikeChanges makes an unlike also report the row position to
	 * likeListener.
	 */
	public Boolean useLocalFile = false, notifyLikeChanges = false;
	public Selectable likeListener;
	public FavoritesStore videoStore;
	/**
	 * Ids of stored favourites, without duplicates, in the order they were loaded or liked.
	 * unLiked() uses an index into this list as the index into the stored list too.
	 */
	public List<String> likedIds = new ArrayList<>();
	public ItemClickListener itemClickListener;
	/**
	 * Sorted by threshold, so floorEntry(n) gives the largest power of a thousand not above n
	 * together with its letter.
	 */
	public static final NavigableMap<Long, String> SUFFIXES = new TreeMap<>();

	static {
		SUFFIXES.put(1_000L, "k");
		SUFFIXES.put(1_000_000L, "M");
		SUFFIXES.put(1_000_000_000L, "G");
		SUFFIXES.put(1_000_000_000_000L, "T");
		SUFFIXES.put(1_000_000_000_000_000L, "P");
		SUFFIXES.put(1_000_000_000_000_000_000L, "E");
	}


	/**
	 * Seeds likedIds from the stored favourites before any row binds, so the first bind already
	 * shows the right like state, then hooks this adapter into the overlay.
	 */
	public VideoAdapter(List videos, Activity_VideoLandscape video_landscape, OverlayController peekOverlay, ItemClickListener itemClickListener) {
		this.videos = videos;
		this.itemClickListener = itemClickListener;
		this.activity = video_landscape;
		this.peekOverlay = peekOverlay;
		final Point size = new Point();
		video_landscape.getWindowManager().getDefaultDisplay().getSize(size);
		videoStore = new FavoritesStore(activity);
		ArrayList<Video> likedVideos = videoStore.loadFavorites();
		likedIds.clear();
		// loadFavorites() can return null when nothing has been saved yet; likedIds then stays
		// empty.
		if (likedVideos != null) {
			for (int i = 0; i < likedVideos.size(); i++) {
				// Repeated ids are skipped, so each id appears once even if the stored list holds
				// it twice.
				if (!likedIds.contains(likedVideos.get(i).getId())) {
					likedIds.add(likedVideos.get(i).getId());
				}
			}
		}

		// The reveal handler gets the same video list as the adapter, so a preview position
		// matches a row position.
		peekOverlay.itemActionListener = new RecyclerItemClickListener(this);
		peekOverlay.revealListener = new VideoDialogHandler(this, peekOverlay, videos);
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// Types come from getItemViewType(): 0 is an empty row, 1 a category strip and 2 a video
		// row. Any other type returns null, so every item must carry one of these three.
		switch (viewType) {
			case 0:
				View view1 = inflater.inflate(R.layout.item_empty, parent, false);
				holder = new EmptyViewHolder(view1);
				break;
			case 1:
				View categoryListLayoutView = inflater.inflate(R.layout.item_category_app, parent, false);
				holder = new CategoryListViewHolder(categoryListLayoutView);
				break;
			case 2:
				View imageLayoutView = inflater.inflate(R.layout.item_related_video, parent, false);
				holder = new VideoViewHolder(imageLayoutView);
				break;
			default:
				holder = null;
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Type Cast ViewHolder to Specify ViewHolder
		switch (videos.get(position).getViewType()) {
			case 2:
				VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
				//touch helper
				videoViewHolder.thumbnail.setOnTouchListener(peekOverlay.new OverlayState(position));
				if (!videoViewHolder.thumbnail.hasOnClickListeners()) {
					videoViewHolder.thumbnail.setOnClickListener(new OverlayController.PeekClickListener());
				}
				// like button

				videoViewHolder.likeButton.setVisibility(View.GONE);
				// The button is hidden, but its liked state is still set every bind because a
				// recycled holder keeps the previous row's state.
				if (this.likedIds.contains(this.videos.get(position).getId()))
					videoViewHolder.likeButton.setLiked(true);
				else
					videoViewHolder.likeButton.setLiked(false);

				String baseUrl = VideoStatusPrefs.getInstance().preferences.getString("baseUrlImage", "");
				RequestBuilder<Drawable> thumbnailRequest;
				// An is_fullscreen of "0" uses the landscape placeholder and "1" the portrait one.
				// Any other value starts no load, so the view keeps its earlier image.
				if (this.videos.get(position).getIs_fullscreen().equalsIgnoreCase("0")) {
					thumbnailRequest = Glide.with(activity).load(baseUrl + this.videos.get(position).getVideo_image()).placeholder(R.drawable.ic_ph_landscape).centerCrop();
					thumbnailRequest.thumbnail(0.5f);
					// RESOURCE caches only the decoded, centre-cropped image on disk, not the
					// downloaded source.
					RequestBuilder<Drawable> mainRequest = thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
					mainRequest.into(videoViewHolder.thumbnail);
				} else if (this.videos.get(position).getIs_fullscreen().equalsIgnoreCase("1")) {
					thumbnailRequest = Glide.with(activity).load(baseUrl + this.videos.get(position).getVideo_image()).placeholder(R.drawable.ic_ph_portrait).centerCrop();
					thumbnailRequest.thumbnail(0.5f);
					RequestBuilder<Drawable> mainRequest = thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
					mainRequest.into(videoViewHolder.thumbnail);
				}


				videoViewHolder.titleView.setText(this.videos.get(position).getTitle());
				// The view count arrives as a string; parseLong throws NumberFormatException on an
				// empty or non-numeric value. For example, "45678" shows as "45.7k" followed by
				// the views label.
				videoViewHolder.viewsView.setText(format(Long.parseLong(this.videos.get(position).getViews())).concat(" ").concat(this.activity.getString(R.string.txt_views)));
				// A null name hides the label, so a recycled row never shows the previous row's
				// text.
				if (this.videos.get(position).getLanguage_name() != null) {
					videoViewHolder.languageView.setVisibility(View.VISIBLE);
					videoViewHolder.languageView.setText(this.videos.get(position).getLanguage_name());
				} else {
					videoViewHolder.languageView.setVisibility(View.GONE);
				}
				if (this.videos.get(position).getCategory_name() != null) {
					videoViewHolder.categoryView.setVisibility(View.VISIBLE);

					videoViewHolder.categoryView.setText(this.videos.get(position).getCategory_name());
				} else {
					videoViewHolder.categoryView.setVisibility(View.GONE);

				}

				break;
			case 0:

				break;
			case 1:
				((CategoryListViewHolder) holder).bind();
				break;
			default:
				break;
		}

	}

	/**
	 * One video row. Tapping the category or language label opens a search screen, while thumbnail
	 * and title taps go to itemClickListener.
	 */
	public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public ImageView thumbnail;
		public CustomTextView categoryView, languageView, viewsView, titleView;
		public final LikeButton likeButton;

		public VideoViewHolder(View itemView) {
			super(itemView);
			likeButton = itemView.findViewById(R.id.mLikeButtonFavImageItem);
			titleView = itemView.findViewById(R.id.mTextViewImageItemTitle);
			thumbnail = itemView.findViewById(R.id.mImageViewImageItemImage);
			languageView = itemView.findViewById(R.id.mTvLanguage);
			viewsView = itemView.findViewById(R.id.mTextViewsVideo);
			categoryView = itemView.findViewById(R.id.mTvCategory);

			categoryView.setOnClickListener(this);
			languageView.setOnClickListener(this);

			thumbnail.setOnClickListener(this);
			titleView.setOnClickListener(this);

			likeButton.setOnLikeListener(new OnLikeListener() {
				@Override
				public void unLiked(LikeButton likeButton) {
					// Finds the last id in likedIds that matches ignoring case. If none is found,
					// likeIndex stays -1 and the row is only redrawn.
					int position = VideoViewHolder.this.getAdapterPosition();
					int likeIndex = -1;
					for (int i = 0; i < likedIds.size(); i++) {
						if (likedIds.get(i).equalsIgnoreCase(videos.get(position).getId())) {
							likeIndex = i;
						}
					}
					if (likeIndex != -1) {
						likedIds.remove(likeIndex);

						// Removes the stored entry at the same index as in likedIds, which relies
						// on both lists sharing order. The whole list is then saved back.
						ArrayList<Video> likedVideos = videoStore.loadFavorites();
						likedVideos.remove(likedVideos.get(likeIndex));
						videoStore.saveFavorites(likedVideos);
						// With notifyLikeChanges set and a listener present, the row position is
						// passed on so the owner can take the row out of its own list.
						if (notifyLikeChanges && likeListener != null) {
							likeListener.removeItem(position);
						}
					}
					VideoAdapter.this.notifyItemChanged(position);

				}

				@Override
				public void liked(LikeButton likeButton) {
					// Only an id not yet in likedIds is stored, saved and sent to the server, so a
					// repeated like event changes nothing.
					int position = getAdapterPosition();
					if (!likedIds.contains(videos.get(position).getId())) {
						likedIds.add(videos.get(position).getId());
						Video video = videos.get(position);
						ArrayList<Video> likedVideos = videoStore.loadFavorites();
						// No favourites stored yet: the first like starts the list.
						if (likedVideos == null) {
							likedVideos = new ArrayList<>();
						}
						likedVideos.add(video);
						videoStore.saveFavorites(likedVideos);
						VideoAdapter.this.notifyItemChanged(position);
						// Sends the like asynchronously. The reply is only parsed by
						// LikeResponseCallback, and a failed call leaves the local state as it is.
						d.b.k.AppHelpers.getRetrofit().create(serverRestAPICall.class).setAddLikeOperation(videos.get(position).getId(), "2", "1").enqueue(new LikeResponseCallback(VideoAdapter.this));
						// Bumps the local like count at once, without waiting for the server, for
						// example "41" to "42"; parseInt throws on a non-numeric count.
						videos.get(position).setLikes(String.valueOf(Integer.parseInt(videos.get(position).getLikes()) + 1));
					}

				}
			});

		}

		@Override
		public void onClick(View v) {

			// The search screen gets the id as its query plus a SearchFrom tag that names the
			// field to search; + "" turns the id into a string whatever its type.
			if (v == categoryView || v == languageView) {
				Intent intent = new Intent(activity, Activity_VideoFindAll.class);
				if (v == languageView) {
					intent.putExtra("query", videos.get(getAdapterPosition()).getLanguage_id() + "");
					intent.putExtra("title", videos.get(getAdapterPosition()).getLanguage_name());
					intent.putExtra("SearchFrom", "Language");
				} else {
					intent.putExtra("query", videos.get(getAdapterPosition()).getCategory_id() + "");
					intent.putExtra("SearchFrom", "Category");
					intent.putExtra("title", videos.get(getAdapterPosition()).getCategory_name());
				}
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
			} else {
				itemClickListener.onItemClick(v, getAdapterPosition());
			}

		}
	}

	// compact view count, e.g. 1.2k; smaller numbers are grouped with separators
	private static String format(Number number) {
		// The unit comes from the decimal digit count. For 45678, log10 is 4.66, so digits is 4,
		// group is 1, and the result is 45.678 formatted as "45.7k". For 2000 the pattern keeps
		// one decimal and gives "2.0k". A long has at most 19 digits, so group stays below 7 and
		// indexes units within range. For 0, log10 is negative infinity and its int cast fails the
		// digits test, so the grouped branch prints "0".
		char[] units = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
		long value = number.longValue();
		double doubleValue = value;
		int digits = (int) Math.floor(Math.log10(doubleValue));
		int group = digits / 3;
		return digits >= 3 && group < 7
				? new DecimalFormat("#0.0").format(doubleValue / Math.pow(10.0, group * 3)) + units[group]
				: new DecimalFormat("#,##0").format(value);
	}

	@Override
	public int getItemViewType(int position) {
		// Each item carries its own type, so the list alone decides which rows are empty rows,
		// strips or videos.
		return videos.get(position).getViewType();
	}

	@Override
	public int getItemCount() {
		return videos.size();
	}


	public class EmptyViewHolder extends RecyclerView.ViewHolder {


		public EmptyViewHolder(View view) {
			super(view);
		}
	}

	/**
	 * A horizontal category strip nested inside the video list; fixed size lets content changes
	 * skip re-measuring the strip.
	 */
	public class CategoryListViewHolder extends RecyclerView.ViewHolder {
		public RecyclerView recyclerView;
		public final LinearLayoutManager layoutManager;

		public CategoryListViewHolder(View view) {
			super(view);
			layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
			recyclerView = view.findViewById(R.id.recyclerViewCategory);
			recyclerView.setHasFixedSize(true);
			recyclerView.setLayoutManager(layoutManager);
		}

		void bind() {
			// A new CategoryAdapter is built on every bind over the shared categories list.
			// Tapping a category opens the category screen with that category's id and name.
			CategoryAdapter categoryAdapter = new CategoryAdapter(activity, categories, new ItemClickListener() {
				@Override
				public void onItemClick(View view, int position) {
					Intent intent = new Intent(activity, Activity_CategoryFind.class);
					intent.putExtra("id", categories.get(position).getCategoryId());
					intent.putExtra("title", categories.get(position).getCategoryName());
					activity.startActivity(intent);
				}
			});
			recyclerView.setAdapter(categoryAdapter);
		}

	}
}
