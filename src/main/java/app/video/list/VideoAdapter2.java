/*
 * Feeds a RecyclerView of mixed rows (an empty spacer, a horizontal language strip with a
 * promoted-app card, video cards and native ad slots), picking each row's layout from the Video
 * model's view type. Video cards load a thumbnail with Glide and show compact counts through
 * formatCount. Their like button stays in step with the favourites in FavoritesStore through the
 * likedIds cache. The adapter also wires an OverlayController popup. With the first constructor,
 * onReveal builds an ExoPlayer for the touched position through startPlayer and onPop tears it
 * down through releasePlayer, so the player fields are state shared by those calls.
 */
package app.video.list;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.Point;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.leo.simplearcloader.SimpleArcLoader;
import com.like.LikeButton;
import com.like.OnAnimationEndListener;
import com.like.OnLikeListener;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import app.overlay.OverlayController;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_LanguageFind;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFindAll;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.customizeView.CustomTextView;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Languages;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.OurApplication;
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

/**
 * Uses the raw RecyclerView.Adapter type, so every holder method casts the holder to the class
 * that matches the row's view type.
 */
public class VideoAdapter2 extends RecyclerView.Adapter {
    public ItemClickListener itemClickListener;
    /**
     * Backing list for every row, including spacer, category and ad rows; positions passed to
     * holders, the popup and listeners all index into it.
     */
    public List<Video> videos = new ArrayList<>();

    /**
     * Thresholds are powers of 1000 in ascending order, each keyed to a one-letter suffix.
     */
    public static final NavigableMap<Long, String> suffixes = new TreeMap<>();


    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }



    /**
     * The fields from here to dataSourceFactory belong to the popup preview player; onReveal fills
     * them, startPlayer reads them and releasePlayer and onPop clear them.
     */
    public ImageView controlButton;
    public PlayerView playerView;
    public SimpleExoPlayer player;
    public DefaultTrackSelector trackSelector;
    /**
     * Carried across a release so the next startPlayer call can restore the play state; onReveal
     * forces it back to true before each preview.
     */
    public boolean playWhenReady;

    public boolean landscapeAds=false;

    public Timeline.Window window;

    public BandwidthMeter bandwidthMeter;

    public DataSource.Factory dataSourceFactory;

    /**
     * Picks the suffix from the digit count: value1 is floor(log10), base is value1 / 3. 1234
     * gives value1 3 and base 1, so 1.234 formats as "1.2k"; 2500000 gives base 2 and "2.5M"; 999
     * gives value1 2 and prints "999". For 0, log10 is negative infinity, the int cast is
     * Integer.MIN_VALUE, the first branch fails and "0" is printed.
     */
    public static String formatCount(Number count) {
        char[] suffix = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        long value = count.longValue();
        int value1 = (int) Math.floor(Math.log10(value));
        int base = value1 / 3;
        if (value1 >= 3 && base < suffix.length) {
            return new DecimalFormat("#0.0").format(value / Math.pow(10, base * 3)) + suffix[base];
        } else {
            return new DecimalFormat("#,##0").format(value);
        }
    }



    public List<Languages> languages = new ArrayList<>();

    public Activity activity;

    /**
     * Constructor for the main listing. It keeps the ad list and promoted app, loads the liked ids
     * once, and installs inline popup listeners that play the video at the touched position.
     */
    public VideoAdapter2(List<Video> videos, List<UnifiedNativeAd> nativeAds, Activity activity, final OverlayController popupHelper, ItemClickListener itemClickListener, boolean landscapeAds,OurApplication ourApplications) {
        this.videos = videos;
        this.itemClickListener = itemClickListener;
        this.activity = activity;
        this.landscapeAds=landscapeAds;
        this.nativeAds = nativeAds;
        this.popupHelper = popupHelper;
        // Runs after activity is assigned, because refreshLikedIds reads the activity's display
        // and builds FavoritesStore from it.
        this.refreshLikedIds();
        this.promotedApp=ourApplications;

        // Actions on the popup's items are given an empty handler here, so they do nothing in this
        // mode.
        this.popupHelper.itemActionListener = new OverlayController.ItemActionListener() {
            @Override
            public void onItemAction(View view, int pos) {

            }
        };

        this.popupHelper.revealListener = new OverlayController.RevealListener() {
            @Override
            public void onPop(View view, int pos) {
                // The release and the clearing of the factories happen together, so the next onReveal()
                // rebuilds all of them from scratch. Exceptions here are swallowed so that closing
                // the popup never fails.
                try {
                    releasePlayer(VideoAdapter2.this);
                    bandwidthMeter = null;
                    dataSourceFactory = null;
                    window = null;
                } catch (Exception ignored) {
                }

            }

            @Override
            public void onReveal( View view, int pos) {
                // Views are looked up again on each reveal because the popup's view hierarchy is
                // owned by popupHelper and may differ between reveals.
                playerView = popupHelper.popupView.findViewById(R.id.video_view_dialog_image);
                CustomTextView titleView = popupHelper.popupView.findViewById(R.id.text_view_view_dialog_title);


                loader =  popupHelper.popupView.findViewById(R.id.mLoader);


                titleView.setText(videos.get(pos).getTitle());

                // Starts every preview playing, whatever state releasePlayer saved from the last
                // one.
                playWhenReady = true;
                bandwidthMeter = new DefaultBandwidthMeter();

                // The bandwidth meter is passed as the transfer listener, so the same meter that
                // the adaptive track selector reads in startPlayer gets measured throughput.
                dataSourceFactory = new DefaultDataSourceFactory(activity,
                        Util.getUserAgent(activity.getApplication(), "mediaPlayerSample"), (TransferListener) bandwidthMeter);
                window = new Timeline.Window();
                controlButton = popupHelper.popupView.findViewById(R.id.exo_controller);
                // Shows the spinner before preparing the player; the frame listener registered in
                // startPlayer is the handler for first-frame events.
                loader.setVisibility(View.VISIBLE);


                // Needs every field set above, since startPlayer dereferences playerView,
                // bandwidthMeter, dataSourceFactory and controlButton without null checks.
                startPlayer(VideoAdapter2.this, pos);
                playerView.setPlayer(player);

            }
        };
    }
    public SimpleArcLoader loader;

    /**
     * Expects playerView, bandwidthMeter, dataSourceFactory and controlButton to be set first, as
     * the popup's onReveal() callback does. The track selector is built from bandwidthMeter, so that must
     * come before it.
     */
    public static void startPlayer(VideoAdapter2 obj, Integer pos) {

        obj.playerView.requestFocus();

        obj.trackSelector = new DefaultTrackSelector(
                new AdaptiveTrackSelection.Factory(obj.bandwidthMeter));
        // The player comes from the shared helper, built with this track selector so adaptive
        // selection uses the bandwidth meter.
        obj.player = d.b.k.AppHelpers.newPlayer(obj.activity, obj.trackSelector);
        obj.playerView.setPlayer(obj.player);
        obj.player.setPlayWhenReady(obj.playWhenReady);
        ExtractorMediaSource mediaSource1;
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        // An empty default means a non-CDN url is parsed as stored, with nothing in front of it.
        String baseMy=VideoStatusPrefs.getInstance().prefs.getString("baseUrlVideo","");



        // CDN urls are complete, others are relative to the stored base url
        if (obj.videos.get(pos).getIs_cdn().equalsIgnoreCase("1")) {
            mediaSource1 = new ExtractorMediaSource(Uri.parse(obj.videos.get(pos).getUrl()),  obj.dataSourceFactory,
                    extractorsFactory, null, null);
        }else {
            mediaSource1 = new ExtractorMediaSource(Uri.parse(baseMy+obj.videos.get(pos).getUrl()),  obj.dataSourceFactory,
                    extractorsFactory, null, null);
        }

        // prepare starts buffering; because playWhenReady was set first, playback begins as soon
        // as enough data is ready.
        obj.player.prepare(mediaSource1);
        // The controls start hidden so the preview shows only the video until the user interacts.
        obj.playerView.hideController();
        // The control button's click stops playback through PlayerStopClickListener, which gets
        // the adapter to reach the player fields.
        obj.controlButton.setOnClickListener(new PlayerStopClickListener(obj));
        // Frame events go to PlayerFrameListener, which also holds the adapter.
        obj.player.addVideoListener(new PlayerFrameListener(obj));

    }


    /**
     * Safe to call more than once: after the first call player is null and nothing happens. The
     * play state is read before release, because the player cannot be queried afterwards.
     */
    public static void releasePlayer(VideoAdapter2 obj) {
        if (obj.player != null) {
            obj.playWhenReady = obj.player.getPlayWhenReady();
            obj.player.release();
            obj.player = null;
            obj.trackSelector = null;
        }
    }


    /**
     * Constructor for favourites-style lists. It adds delete mode and an unlike callback, and
     * installs named listener classes for the popup in place of the inline ones.
     */
    public VideoAdapter2(List<Video> videos, Activity activity,
                         final OverlayController popupHelper, Boolean notifyOnUnlike,Boolean isInDeleteMode,
                         ItemClickListener itemClickListener, Selectable unlikeListener,boolean landScInfo
    ) {
        // When true, rows show the delete button and hide the view counts; see the deleteMode
        // branch in onBindViewHolder.
        deleteMode = isInDeleteMode;
        this.notifyOnUnlike = notifyOnUnlike;
        this.videos = videos;
        this.itemClickListener = itemClickListener;
        this.activity = activity;
        this.unlikeListener = unlikeListener;
        this.landscapeAds = landScInfo;
        this.popupHelper = popupHelper;
        this.refreshLikedIds();
        this.promotedApp= promotedApp;

        // These two listener objects get this adapter, and the second also gets the video list, so
        // they can reach the same player fields and positions.
        this.popupHelper.itemActionListener = new PlayerItemClickListener(this);
        this.popupHelper.revealListener = new VideoPageListener(this, videos);
    }

    public OverlayController popupHelper;

    public Boolean deleteMode = false;


    public Selectable unlikeListener;
    public Boolean notifyOnUnlike = false;
    /**
     * In-memory copy of favourite video ids, read on every bind to set the like state without
     * touching storage.
     */
    public List<String> likedIds = new ArrayList<>();

    /**
     * Rebuilds likedIds from the stored favourites in stored order, skipping repeated ids. A null
     * load leaves the list empty. The unlike handler relies on this order to find the matching
     * stored entry by index.
     */
    public void refreshLikedIds() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);

        // Replaces favoriteStore on each call; the like handlers use whichever instance was made
        // last.
        favoriteStore = new FavoritesStore(activity);
        ArrayList<Video> vids = favoriteStore.loadFavorites();
        likedIds.clear();
        if (vids != null)
            for (int i = 0; i < vids.size(); i++)
                if (!likedIds.contains(vids.get(i).getId()))
                    likedIds.add(vids.get(i).getId());
    }

    public FavoritesStore favoriteStore;


    public List<UnifiedNativeAd> nativeAds;



    /**
     * Maps the view types to layouts: 0 empty spacer, 1 category strip, 2 landscape video card, 3
     * native ad. An ad type other than "1", "2" or "3" reaches the break and returns null, as does
     * any other view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view=null;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_empty, viewGroup, false);
                return new EmptyHolder(view);
            case 1:
                view = inflater.inflate(R.layout.item_category_app, viewGroup, false);
                return new CategoryHolder(view);
            case 2:
                view = inflater.inflate(R.layout.item_video_landscape, viewGroup, false);
                return new VideoHolder(view);
            case 3:

              // The ad type is read from the shared helper on every creation; every branch that
              // matches inflates the same landscape ad layout.
              if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("1")) {
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_unified_landscape, viewGroup, false);
                    return new NativeAdHolder(view);
                } else if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("2")) {
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_unified_landscape, viewGroup, false);
                    return new NativeAdHolder(view);

                }else if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("3")) {

                  if (landscapeAds){
                      view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_unified_landscape, viewGroup, false);
                      return new NativeAdHolder(view);
                  }else {
                      view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_unified_landscape, viewGroup, false);
                      return new NativeAdHolder(view);
                  }

                }
                break;
            default:
                return null;
        }
        return null;

    }

    /**
     * Fills the headline, body and call-to-action text views, then hands the ad to the view.
     */
    public final void bindNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        // An ad without an icon hides the icon view, so a recycled ad view keeps no image from an
        // earlier ad.
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Called last, after the text and icon are filled and the asset views were registered in
        // NativeAdHolder, so the ad is attached to views that already hold its content.
        adView.setNativeAd(nativeAd);
    }



    @Override
    public int getItemCount() {
        // Counts every row, including spacer, category and ad entries, since they all live in
        // videos.
        return videos.size();
    }

    @Override
    public int getItemViewType(int pos) {
        // The row type comes straight from each Video's view type, so the list decides where
        // spacers, categories and ads appear.
        return videos.get(pos).getViewType();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (videos.get(position).getViewType()) {
            case 1:
                ((CategoryHolder)holder).categoryList.setAdapter(new LanguageAdapter2(activity, languages, new ItemClickListener() {
                    @Override
                    public void onItemClick(View v, int pos) {

                        Intent home = new Intent(activity, Activity_LanguageFind.class);
                        home.putExtra("id", languages.get(pos).getLanguage_id());

                        home.putExtra("title", languages.get(pos).getLanguage_name());
                        activity.startActivity(home);
                        activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
                    }
                }));

                break;
            case 2:
                VideoHolder holder2 = (VideoHolder) holder;

                // long-press preview on the thumbnail
                holder2.thumbnail.setOnTouchListener(popupHelper.new OverlayState(position));
                if (!holder2.thumbnail.hasOnClickListeners()) {
                    holder2.thumbnail.setOnClickListener(new OverlayController.PeekClickListener());
                }

                // Holders are reused, so both branches set all three views; the favourite button
                // is hidden either way.
                if (!deleteMode) {
                    holder2.deleteLikeButton.setVisibility(View.GONE);
                    holder2.favLikeButton.setVisibility(View.GONE);
                    holder2.viewsContainer.setVisibility(View.VISIBLE);
                } else {
                    holder2.deleteLikeButton.setVisibility(View.VISIBLE);
                    holder2.favLikeButton.setVisibility(View.GONE);
                    holder2.viewsContainer.setVisibility(View.GONE);
                }

                // Resets the like state on every bind, because a recycled holder still shows the
                // state of the video it held before.
                if (likedIds.contains(videos.get(position).getId()))
                    holder2.favLikeButton.setLiked(true);
                else
                    holder2.favLikeButton.setLiked(false);


                // Image paths are relative to this stored base url; an empty default leaves the
                // path as it is.
                String baseImage=VideoStatusPrefs.getInstance().prefs.getString("baseUrlImage","");

                RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(baseImage+
                        videos.get(position).getVideo_image())
                        .placeholder(R.drawable.ic_ph_landscape)
                        .centerCrop();
                requestBuilder.thumbnail(0.5f);

                // RESOURCE caches the decoded, center-cropped image on disk, so scrolling back
                // does not decode and transform again.
                RequestBuilder<Drawable> thumbnailRequest = requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                thumbnailRequest.into(((VideoHolder) holder).thumbnail);

                ((VideoHolder) holder).titleView.setText(videos.get(position).getTitle());
                ((VideoHolder) holder).viewsView.setText(""+formatCount(Long.parseLong(videos.get(position).getViews())));
                ((VideoHolder) holder).shareView.setText(formatCount(Long.parseLong(videos.get(position).getShare())));
                ((VideoHolder) holder).downloadsView.setText(formatCount(Long.parseLong(videos.get(position).getDownloads())));

                // A missing language or category hides its label, which also stops a recycled
                // holder from showing the previous row's text.
                if (videos.get(position).getLanguage_name() != null) {
                    ((VideoHolder) holder).languageView.setVisibility(View.VISIBLE);
                    ((VideoHolder) holder).languageView.setText(videos.get(position).getLanguage_name());
                } else {
                    ((VideoHolder) holder).languageView.setVisibility(View.GONE);
                }
                if (videos.get(position).getCategory_name() != null) {
                    ((VideoHolder) holder).categoryView.setVisibility(View.VISIBLE);
                    ((VideoHolder) holder).categoryView.setText(videos.get(position).getCategory_name());
                } else {
                    ((VideoHolder) holder).categoryView.setVisibility(View.GONE);
                }



                break;
            // For each ad type the same rule applies: a null or empty ad list shows the
            // placeholder, otherwise the first loaded ad is bound. Every ad row therefore shows
            // nativeAds.get(0). An unknown type binds nothing.
            case 3:
                String type=d.b.k.AppHelpers.getAdType();
                if (type.equalsIgnoreCase("1")) {
                    NativeAdHolder holder3 = (NativeAdHolder) holder;
                    List<UnifiedNativeAd> nativeAds1 = nativeAds;
                    if (nativeAds1 == null) {
                        holder3.emptyAdsView.setVisibility(View.VISIBLE);
                        holder3.nativeAdView.setVisibility(View.GONE);
                    } else if (nativeAds1.size() == 0) {
                        holder3.emptyAdsView.setVisibility(View.VISIBLE);
                        holder3.nativeAdView.setVisibility(View.GONE);
                    } else {
                        holder3.emptyAdsView.setVisibility(View.GONE);
                        holder3.nativeAdView.setVisibility(View.VISIBLE);
                        bindNativeAd(nativeAds.get(0), holder3.nativeAdView);
                    }
                }
                else if (type.equalsIgnoreCase("2")) {
                    NativeAdHolder holder3 = (NativeAdHolder) holder;
                    List<UnifiedNativeAd> nativeAds1 = nativeAds;
                    if (nativeAds1 == null) {
                        holder3.emptyAdsView.setVisibility(View.VISIBLE);
                        holder3.nativeAdView.setVisibility(View.GONE);
                    } else if (nativeAds1.size() == 0) {
                        holder3.emptyAdsView.setVisibility(View.VISIBLE);
                        holder3.nativeAdView.setVisibility(View.GONE);
                    } else {
                        holder3.emptyAdsView.setVisibility(View.GONE);
                        holder3.nativeAdView.setVisibility(View.VISIBLE);
                        bindNativeAd(nativeAds.get(0), holder3.nativeAdView);
                    }
                }
                else if (type.equalsIgnoreCase("3")) {

                   if (landscapeAds){
                       NativeAdHolder holder3 = (NativeAdHolder) holder;
                       List<UnifiedNativeAd> nativeAds1 = nativeAds;
                       if (nativeAds1 == null) {
                           holder3.emptyAdsView.setVisibility(View.VISIBLE);
                           holder3.nativeAdView.setVisibility(View.GONE);
                       } else if (nativeAds1.size() == 0) {
                           holder3.emptyAdsView.setVisibility(View.VISIBLE);
                           holder3.nativeAdView.setVisibility(View.GONE);
                       } else {
                           holder3.emptyAdsView.setVisibility(View.GONE);
                           holder3.nativeAdView.setVisibility(View.VISIBLE);
                           bindNativeAd(nativeAds.get(0), holder3.nativeAdView);
                       }
                   }else {
                       NativeAdHolder holder3 = (NativeAdHolder) holder;
                       List<UnifiedNativeAd> nativeAds1 = nativeAds;
                       if (nativeAds1 == null) {
                           holder3.emptyAdsView.setVisibility(View.VISIBLE);
                           holder3.nativeAdView.setVisibility(View.GONE);
                       } else if (nativeAds1.size() == 0) {
                           holder3.emptyAdsView.setVisibility(View.VISIBLE);
                           holder3.nativeAdView.setVisibility(View.GONE);
                       } else {
                           holder3.emptyAdsView.setVisibility(View.GONE);
                           holder3.nativeAdView.setVisibility(View.VISIBLE);
                           bindNativeAd(nativeAds.get(0), holder3.nativeAdView);
                       }
                   }

                }


                break;
        }
    }

    /**
     * Card for one video. Category and language taps open a search screen; taps on the thumbnail
     * and title go to itemClickListener; the favourite button updates likedIds, the favourites
     * store and the server.
     */
    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final LikeButton favLikeButton;
        public final LikeButton deleteLikeButton;
        public CustomTextView titleView,viewsView,downloadsView,shareView,languageView,categoryView;
        public ImageView thumbnail;

        public LinearLayout viewsContainer;

        public VideoHolder(final View itemView) {
            super(itemView);

            deleteLikeButton = itemView.findViewById(R.id.mLikeButtonDeleteImageItem);
            favLikeButton = itemView.findViewById(R.id.mLikeButtonFavImageItem);

            titleView = itemView.findViewById(R.id.mTextViewImageItemTitle);
            // Selected state lets a marquee-style title scroll when the layout enables it.
            titleView.setSelected(true);
            thumbnail = itemView.findViewById(R.id.mImageViewImageItemImage);

            languageView = itemView.findViewById(R.id.mTvLanguage);
            viewsView = itemView.findViewById(R.id.mTextViewsVideo);
            downloadsView = itemView.findViewById(R.id.mTextdownloadVideo);
            shareView = itemView.findViewById(R.id.mTextshareVideo);
            viewsContainer = itemView.findViewById(R.id.linViews);

            categoryView = itemView.findViewById(R.id.mTvCategory);

            categoryView.setOnClickListener(this);
            languageView.setOnClickListener(this);
            thumbnail.setOnClickListener(this);
            titleView.setOnClickListener(this);

            favLikeButton.setOnLikeListener(new OnLikeListener() {
                @Override
                public void unLiked(LikeButton likeButton) {

                    int pos = VideoHolder.this.getAdapterPosition();
                    int indexR = -1;
                    // Finds the index of the video's id in likedIds, ignoring case; if the id
                    // appears more than once, the last match wins.
                    for (int i = 0; i < likedIds.size(); i++) {
                        if (likedIds.get(i).equalsIgnoreCase(videos.get(pos).getId())) {
                            indexR = i;
                        }
                    }
                    if (indexR != -1) {
                        likedIds.remove(indexR);

                        ArrayList<Video> vids ;
                        vids = favoriteStore.loadFavorites();
                        // Removes the stored favourite at the same index as in likedIds; the two
                        // lists line up because refreshLikedIds builds likedIds by walking this
                        // same stored list in order.
                        vids.remove(vids.get(indexR));


                        favoriteStore.saveFavorites(vids);

                        // Only lists built with notifyOnUnlike set, and with a listener, ask the
                        // owner to drop the row; others just redraw it as unliked.
                        if (notifyOnUnlike && unlikeListener != null)
                            unlikeListener.removeItem(pos);
                    }

                    // notify the adapter about this position
                    VideoAdapter2.this.notifyItemChanged(pos);
                }

                @Override
                public void liked(LikeButton likeButton) {

                    int pos = VideoHolder.this.getAdapterPosition();


                    // A repeated like on an id already cached is ignored, so the store, the server
                    // and the count change at most once per like.
                    if (!likedIds.contains(videos.get(pos).getId())) {
                        likedIds.add(videos.get(pos).getId());

                        ArrayList<Video> vids ;
                        vids = favoriteStore.loadFavorites();
                        // No favourites stored yet: the first like starts the list.
                        if (vids == null)
                            vids = new ArrayList<>();
                        vids.add(videos.get(pos));

                        favoriteStore.saveFavorites(vids);

                        // notify the adapter about this position
                        VideoAdapter2.this.notifyItemChanged(pos);

                        // Reports the like to the server through the shared Retrofit instance; the
                        // answer goes to VideoInfoCallback with this adapter.
                        d.b.k.AppHelpers.getRetrofit().create(serverRestAPICall.class).setAddLikeOperation(videos.get(pos).getId(),"2","1")
                                .enqueue(new VideoInfoCallback(VideoAdapter2.this));

                        // The local like count goes up right away instead of waiting for the
                        // server; a non-numeric count string would throw from Integer.parseInt.
                        videos.get(pos).setLikes(String.valueOf(Integer.parseInt(videos.get(pos).getLikes()) + 1));
                    }


                }
            });
            deleteLikeButton.setOnAnimationEndListener(new OnAnimationEndListener() {});


        }

        @Override
        public void onClick(View v) {
            // Language and category taps open the same search screen. The extras "query", "title"
            // and "SearchFrom" tell it which id to search and whether the search is by language or
            // by category.
            if (v == categoryView || v == languageView) {
                Intent home = new Intent(activity, Activity_VideoFindAll.class);
                if (v == languageView) {
                    home.putExtra("query", "" + videos.get(getAdapterPosition()).getLanguage_id());
                    home.putExtra("title",videos.get(getAdapterPosition()).getLanguage_name());
                    home.putExtra("SearchFrom","Language");
                } else {
                    home.putExtra("query", "" + videos.get(getAdapterPosition()).getCategory_id());
                    home.putExtra("SearchFrom","Category");
                    home.putExtra("title",videos.get(getAdapterPosition()).getCategory_name());
                }
                activity.startActivity(home);
                activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
            } else {
                // Any other registered view, the thumbnail or the title, is passed to the owner
                // with the adapter position.
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Category row: a horizontal list of languages, plus an optional promoted-app card whose
     * visibility is chosen once, when the holder is created.
     */
    public class CategoryHolder extends RecyclerView.ViewHolder {

        public RecyclerView categoryList;
        public Button installButton;
        public ImageView appIcon;
        public TextView appName;


        public NativeAppInstallAdView appAdView;
        public final LinearLayoutManager layoutManager;

        public CategoryHolder(View view) {
            super(view);
            categoryList = view.findViewById(R.id.recyclerViewCategory);
            this.layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            categoryList.setHasFixedSize(true);
            categoryList.setLayoutManager(layoutManager);


            ////////////////native ads app install
            appAdView = view.findViewById(R.id.view_ads);

            // The card is shown only when the stored flag is "1"; with the empty default, or any
            // other value, it stays hidden.
            String bannerAds = VideoStatusPrefs.getInstance().prefs.getString("bannerAds", "");

            if (bannerAds.equalsIgnoreCase("1")){
                appAdView.setVisibility(View.VISIBLE);

                installButton = view.findViewById(R.id.btn_install);
                appIcon = view.findViewById(R.id.iv_app);
                appName = view.findViewById(R.id.tv_name);


                installButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The install button clicks the whole card, so both lead to the same
                        // store-opening handler.
                        appAdView.performClick();
                    }
                });


                appAdView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Falls back to a fixed package id when no promoted app was given.
                        String app_url="com.mypicstatusmagicmaster.photo.video.maker";
                        if(promotedApp!=null){
                            app_url=promotedApp.getApp_url();
                        }
                        try {

                            // Tries the market: scheme first; if no app handles it,
                            // ActivityNotFoundException opens the web store page for the same id.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +app_url)));
                        } catch (ActivityNotFoundException anfe) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app_url)));
                        }
                    }
                });

                // Without a promoted app the card keeps whatever name and icon its layout defines.
                if (promotedApp !=null) {
                    appName.setText(promotedApp.getApp_name());
                    Glide.with(activity).load(promotedApp.getApp_image()).into(appIcon);
                }

            }else {
                appAdView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set by the first constructor; while null, the category card uses its default content and the
     * fixed package id.
     */
    public OurApplication promotedApp =null;

    /**
     * Holder for view type 0; the layout has nothing to bind, so onBindViewHolder has no case for
     * it.
     */
    public class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Ad row holder holding both the native ad view and a placeholder; onBindViewHolder shows one
     * and hides the other.
     */
    public class NativeAdHolder extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView nativeAdView;
        public LinearLayout emptyAdsView;

        public NativeAdHolder(View view) {
            super(view);
            emptyAdsView = view.findViewById(R.id.ivEmptyAdsView);
            nativeAdView = view.findViewById(R.id.ad_view);

            MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
            // Image children added to the media view get adjustViewBounds, so they keep their
            // aspect ratio in place of stretching to the slot.
            mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    if (child instanceof ImageView) {
                        ImageView imageView = (ImageView) child;
                        imageView.setAdjustViewBounds(true);
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {

                }
            });
            nativeAdView.setMediaView(mediaView);


            // Registers the asset views with the ad view, so bindNativeAd can fetch them through
            // the getters and the ad can track taps on them.
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));

        }



    }
}
