/*
 * Plays and manages one video passed in through the fragment arguments: onCreateView copies the
 * Video's fields into this fragment, wires the views and click listeners, loads the thumbnail and
 * shows the favourite and download state read from FavoritesStore and DownloadsStore. onResume
 * builds a new player each time and plays a local copy if one exists in saveDirectory, else the
 * remote URL; onPause and onStop release it, carrying the play/pause state over to the next build.
 * DownloadTask saves the video under saveDirectory, records it in DownloadsStore and then hands
 * the file to the app named by its share target. The string fields set in onCreateView are shared
 * state read later by toggleFavorite and DownloadTask, so onCreateView must run before either of
 * them and before onResume.
 */
package app.category;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.JsonObject;
import com.leo.simplearcloader.SimpleArcLoader;
import com.like.LikeButton;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.customizeView.AnimBtn;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import e.n.a.a.a.j.DownloadsStore;
import e.n.a.a.a.j.FavoritesStore;
import e.n.a.a.a.j.LanguageManager;
import e.n.a.a.a.j.VideoStatusPrefs;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.NavigableMap;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment state lives in public fields so that the listener classes, which each receive this
 * fragment, can read and change it directly.
 */
public class VideoFragment extends AnimatedFragment {
    public View rootView;
    /**
     * Static, so it holds the video of the most recently created VideoFragment and is overwritten
     * by every new one, not kept per instance.
     */
    public static Video currentVideo = null;
    public String videoUrl;
    public String localPath;
    /**
     * Copies of the Video's string fields taken in onCreateView. toggleFavorite and DownloadTask
     * rebuild stored Video records from these copies rather than from currentVideo.
     */
    public String videoId, title, likes, viewsText, shareText, tags, createdDate, description, thumbnailUrl, languageName, languageId, isFullscreen, categoryName, categoryId, isCdn, downloadsText, extension, saveDirectory, downloadedPath, type;
    public RelativeLayout downloadLayout, thumbnailLayout, progressLayout, mainLayout;
    public TextView downloadCountView, titleView, reactionCountView, shareCountView, progressTextView, viewCountView;
    public ProgressBar progressBar;
    /**
     * Starts true so the first player plays at once; releasePlayer saves the player's current
     * value here, so a paused video stays paused after onPause and onResume.
     */
    public boolean playWhenReady;
    /**
     * fileExists is set by DownloadTask when the target file is already on disk and is reset after
     * onPostExecute reports it; progressShown mirrors the visibility that setProgressVisible last
     * gave to progressLayout.
     */
    public Boolean isDownloaded =false, fileExists =false, progressShown =false;
    /**
     * Parsed from the Video's numeric strings in onCreateView; a non-numeric string throws
     * NumberFormatException there.
     */
    public int viewCount, likeCount, downloadCount, shareCount;
    public ImageView exoControllerButton, thumbnailView,whatsappView,messengerView,facebookView,instagramView,twitterView,snapchatView;
    public AnimBtn  downloadButton, viewButton,shareButton, shareVideoButton;
    public SimpleArcLoader loaderView;

    public SimpleExoPlayer player;
    public BandwidthMeter bandwidthMeter;
    public DataSource.Factory dataSourceFactory;
    public DefaultTrackSelector trackSelector;
    public PlayerControlView controlView;
    public PlayerView playerView;
    public LikeButton likeButton;
    public RelativeLayout shareDownloadLayout,optionsLayout;
    public LanguageManager languageManager;

    /**
     * onResume and DownloadTask both append a file name directly to saveDirectory, so this must
     * have run before either builds a path.
     */
    public void prepareSaveDirectory() {
        // This only fills in the path on first use, so repeated calls from onCreateView and onResume()
        // keep the same folder. The trailing "/" is needed because file names are appended
        // directly.
        if (saveDirectory == null)
            saveDirectory = Environment.getExternalStorageDirectory().toString() + "/" + "StatusVideos" + "/";

    }

    /**
     * Maps each power of a thousand, from 1,000 up to 10^18, to its unit letter; the TreeMap keeps
     * the keys in ascending order.
     */
    public static final NavigableMap<Long, String> UNIT_SUFFIXES;

    static {
        UNIT_SUFFIXES = new TreeMap<>();
        UNIT_SUFFIXES.put(1_000L, "k");
        UNIT_SUFFIXES.put(1_000_000L, "M");
        UNIT_SUFFIXES.put(1_000_000_000L, "G");
        UNIT_SUFFIXES.put(1_000_000_000_000L, "T");
        UNIT_SUFFIXES.put(1_000_000_000_000_000L, "P");
        UNIT_SUFFIXES.put(1_000_000_000_000_000_000L, "E");
    }

    // Shortens counts of a thousand or more to one decimal and a unit letter
    public static String formatCount(Number count) {
        // Index i holds the letter for 10^(3i). Index 0 is only a placeholder, because counts
        // under 1,000 take the else branch.
        char[] suffixes = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        long numValue = count.longValue();
        // Number of decimal digits minus one, e.g. 1,234 gives log10 of 3.09 and so 3. Zero gives
        // log10 of -Infinity and a negative gives NaN; both casts yield a value below 3, so those
        // counts are printed plainly.
        int value = (int) Math.floor(Math.log10(numValue));
        int base = value / 3;
        // value / 3 picks the power of a thousand. Example: 1,234 gives base 1 and 1.234 is
        // formatted as "1.2", giving "1.2k"; 1,500,000 gives base 2 and "1.5M".
        if (value >= 3 && base < suffixes.length) {
            return new DecimalFormat("#0.0").format(numValue / Math.pow(10, base * 3)) + suffixes[base];
        } else {
            // Counts below 1,000, and zero or negative counts, are shown whole with grouping, e.g.
            // 999 stays "999".
            return new DecimalFormat("#,##0").format(numValue);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        rootView = inflater.inflate(R.layout.item_landscape, container, false);

        Bundle bundle = getArguments();
        String from_where = bundle.getString("from");

        prepareSaveDirectory();

        // The arguments must carry a Video under "VIDEO"; without it currentVideo is null and the
        // next line throws.
        currentVideo = (Video) bundle.getSerializable("VIDEO");

        videoId = currentVideo.getId();
        localPath = currentVideo.getLocal();
        title = currentVideo.getTitle();
        likes = currentVideo.getLikes();
        viewsText = currentVideo.getViews();
        shareText = currentVideo.getShare();
        description = currentVideo.getDescription();
        // The base URL comes from shared preferences and defaults to "" when it was never stored.
        String baseUrlVideo = VideoStatusPrefs.getInstance().preferences.getString("baseUrlVideo", "");
        if(currentVideo.getIs_cdn().equalsIgnoreCase("1"))
        {
            videoUrl = currentVideo.getUrl();
        }else
        {
            videoUrl = baseUrlVideo + currentVideo.getUrl();
        }

         thumbnailUrl = currentVideo.getVideo_image();
        categoryName = currentVideo.getCategory_name();
        isFullscreen = currentVideo.getIs_fullscreen();
        isCdn = currentVideo.getIs_cdn();
         categoryId = currentVideo.getCategory_id();
        languageName = currentVideo.getLanguage_name();
        languageId = currentVideo.getLanguage_id();
        // The extension is fixed, so every saved file and every local lookup in onResume ends in
        // ".mp4".
        extension = "mp4";

        downloadsText = currentVideo.getDownloads();
        tags = currentVideo.getTags();
        createdDate = currentVideo.getCreated();
        type = currentVideo.getType();

        // The increment is written only into currentVideo; viewCount and viewsText keep the
        // original value, which is what the view counter below and saved records show.
        viewCount =Integer.parseInt(viewsText);
        currentVideo.setViews("" + (viewCount + 1));

        likeCount = Integer.parseInt(likes);
        downloadCount = Integer.parseInt(downloadsText);
        shareCount = Integer.parseInt(shareText);
        languageManager = new LanguageManager(activity);
        languageManager.setLanguage("LANGUAGE_DEFAULT");
        loaderView = rootView.findViewById(R.id.simple_arc_loader_lang_player);

        thumbnailView = rootView.findViewById(R.id.image_view_video_fragement_video);
        thumbnailLayout = rootView.findViewById(R.id.relative_layout_fragement_video_thum);
        exoControllerButton = rootView.findViewById(R.id.exo_controller);
        reactionCountView = rootView.findViewById(R.id.text_view_reaction_count);
        downloadCountView = rootView.findViewById(R.id.tv_download_count);
        shareCountView = rootView.findViewById(R.id.tv_share_count);
        viewCountView = rootView.findViewById(R.id.tv_view_count_video);
        shareDownloadLayout = rootView.findViewById(R.id.mRelShareDownload);
        optionsLayout = rootView.findViewById(R.id.mRelAllOption);
        downloadLayout = rootView.findViewById(R.id.rel_download);
        downloadButton = rootView.findViewById(R.id.btn_download_video);
        viewButton = rootView.findViewById(R.id.mIvView);
        progressBar = rootView.findViewById(R.id.mProgress);
        progressTextView = rootView.findViewById(R.id.tv_progress_video);
        progressLayout = rootView.findViewById(R.id.relative_layout_progress_fragement_video);
        mainLayout = rootView.findViewById(R.id.relative_layout_main);
        whatsappView = rootView.findViewById(R.id.iv_share_whatsapp);
        messengerView = rootView.findViewById(R.id.iv_share_messenger);
        messengerView = rootView.findViewById(R.id.iv_share_messenger);
        facebookView = rootView.findViewById(R.id.iv_share_facebook);
        instagramView = rootView.findViewById(R.id.iv_share_instagram);
        twitterView = rootView.findViewById(R.id.iv_share_twitter);
        snapchatView = rootView.findViewById(R.id.iv_share_snapshat);
        shareButton = rootView.findViewById(R.id.btn_share_video);
        likeButton = rootView.findViewById(R.id.btn_fav_video);
        shareVideoButton = rootView.findViewById(R.id.share_video);
        titleView = rootView.findViewById(R.id.text_view_fragement_video_title);
        // A video counts as a favourite when any stored record has the same id, compared ignoring
        // case; a null list from the store is treated as empty.
        Boolean isFavorite = false;
        //get all data from store
        FavoritesStore favoritesStore = new FavoritesStore(activity);
        ArrayList<Video> savedFavorites = favoritesStore.loadFavorites();

        if (savedFavorites == null)
            savedFavorites = new ArrayList<>();
        for (int i = 0; i < savedFavorites.size(); i++) {
            if (savedFavorites.get(i).getId().equalsIgnoreCase(videoId)) {
                isFavorite = true;
            }
        }

        if (isFavorite) {
            likeButton.setLiked(true);
        } else {
            likeButton.setLiked(false);
        }


        // The bandwidth meter is passed to the data source as its transfer listener, so bytes
        // loaded through this factory feed the estimates that the adaptive track selection in
        // onResume reads.
        playWhenReady = true;
        bandwidthMeter = new DefaultBandwidthMeter();
        dataSourceFactory = new DefaultDataSourceFactory(activity, Util.getUserAgent(activity, "mediaPlayerSample"), (TransferListener) bandwidthMeter);

        // Looked up from the fragment layout here; onResume replaces it with the button inside
        // controlView before attaching its click listener.
        exoControllerButton = rootView.findViewById(R.id.exo_controller);

        // Each listener receives this fragment and works through its public fields and methods.
        downloadLayout.setOnClickListener(new ToggleClickListener(this));
        downloadButton.setOnClickListener(new DownloadClickListener(this));
        whatsappView.setOnClickListener(new WhatsAppClickListener(this));
        messengerView.setOnClickListener(new MessengerClickListener(this));
        facebookView.setOnClickListener(new FacebookClickListener(this));
        instagramView.setOnClickListener(new InstagramClickListener(this));
        twitterView.setOnClickListener(new TwitterShareListener(this));
        snapchatView.setOnClickListener(new SnapchatShareListener(this));
        shareButton.setOnClickListener(new ButtonDownloadClickListener(this));
        shareVideoButton.setOnClickListener(new TagDownloadClickListener(this));
        likeButton.setOnLikeListener(new LikeButtonListener(this));

        // The thumbnail and loader are shown at first; the player listeners added in onResume also
        // receive this fragment.
        thumbnailLayout.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.VISIBLE);
        loaderView.setVisibility(View.VISIBLE);
        String baseUrlImage = VideoStatusPrefs.getInstance().preferences.getString("baseUrlImage", "");
        // The image URL is baseUrlImage followed by the video's image path. Glide shows the
        // placeholder until it loads, crops to fill the view and keeps the decoded result in its
        // disk cache.
        RequestBuilder<Drawable> load = Glide.with(activity).load(baseUrlImage +thumbnailUrl).placeholder(R.drawable.app_bg_trans).centerCrop();
        load.thumbnail(0.5f);
        load.diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(thumbnailView);


        titleView.setText(title);
        // Likes, downloads and shares are shortened through formatCount, while the view count is
        // shown as the raw string from the Video.
        reactionCountView.setText(formatCount(likeCount));
        downloadCountView.setText(formatCount(downloadCount));
        shareCountView.setText(formatCount(shareCount));
        viewCountView.setText(viewsText + "");

        // A stored record with the same id marks the video as downloaded and disables the download
        // button. If the store returns null the button keeps its layout state.
        DownloadsStore downloadsStore = new DownloadsStore(activity);
        ArrayList<Video> savedDownloads = downloadsStore.loadDownloads();

        if (savedDownloads != null) {
            for (int i = 0; i < savedDownloads.size(); i++) {
                if (savedDownloads.get(i).getId().equalsIgnoreCase(videoId)) {
                    isDownloaded = true;
                    break;
                }
            }
            if (isDownloaded) {
                downloadButton.setChecked(true);
                downloadButton.setEnabled(false);
            } else {
                downloadButton.setChecked(false);
                downloadButton.setEnabled(true);
            }
        }
        // The view button is shown as checked and cannot be pressed.
        viewButton.setChecked(true);
        viewButton.setEnabled(false);

        // The arguments pick the layout: "FromDownload" shows the share/download bar, "FromFav"
        // shows the option bar, and only when neither key is present is reportView called for the
        // video.
        if (bundle.containsKey("FromDownload")) {
            shareDownloadLayout.setVisibility(View.VISIBLE);
            optionsLayout.setVisibility(View.GONE);
        } else if (bundle.containsKey("FromFav")) {
            shareDownloadLayout.setVisibility(View.GONE);
            optionsLayout.setVisibility(View.VISIBLE);
        } else {
            shareDownloadLayout.setVisibility(View.GONE);
            optionsLayout.setVisibility(View.VISIBLE);
            d.b.k.AppHelpers.reportView(activity,currentVideo);
        }
        return rootView;
    }

    /**
     * Expects a percentage from 0 to 100, e.g. 50 sets the bar to 50 and the text to the
     * downloading string followed by " 50 %".
     */
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
        progressTextView.setText(getResources().getString(R.string.downloading) + " " + progress + " %");
    }



    /**
     * The player is released here and again in onStop; the second call does nothing because
     * releasePlayer clears player.
     */
    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        playerView = rootView.findViewById(R.id.video_view);
        playerView.requestFocus();
        playerView.setVisibility(View.VISIBLE);
        trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));
        // A timeout of 0 keeps the controller from hiding by itself, and auto-show is turned off
        // below, so it appears only when the user brings it up.
        playerView.setControllerShowTimeoutMs(0);

        player = d.b.k.AppHelpers.newPlayer(activity, trackSelector);

        playerView.setPlayer(player);
        playerView.setControllerAutoShow(false);
        player.setPlayWhenReady(playWhenReady);
        controlView = rootView.findViewById(R.id.controls);
        controlView.setPlayer(player);
        exoControllerButton = controlView.findViewById(R.id.exo_controller);
        // The remote URL is the default source. If the file a download would have written exists
        // in saveDirectory, its path replaces localPath, and a non-null localPath then overrides
        // the remote source.
        ExtractorMediaSource mediaSource = null;
        DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
        if (videoUrl != null)
            mediaSource = new ExtractorMediaSource(Uri.parse(videoUrl), dataSourceFactory, extractors, null, null);
        prepareSaveDirectory();
        // Same name rule as DownloadTask: "/" in the title becomes "_", then "_" plus the id and
        // ".mp4". Example: title "A/B" with id "42" gives "A_B_42.mp4".
        File destinationFile = new File(saveDirectory + title.toString().replace("/", "_") + "_" + videoId +"."+ extension);
        if (destinationFile.exists()) {

            currentVideo.setLocal(destinationFile.getAbsolutePath());
            localPath = destinationFile.getAbsolutePath();
        }

        if (localPath != null) {
            // Local files are opened through a FileProvider content URI, so the authority (package
            // name plus ".provider") must match the provider declared for this app.
            mediaSource = new ExtractorMediaSource(
                    FileProvider.getUriForFile
                            (activity, activity.getPackageName() + ".provider", new File(localPath)), dataSourceFactory, extractors, null, null);

        }
        // Listeners are added to the new player only after it has been prepared, and the player is
        // dropped at each release, so each player gets its own pair.
        player.prepare(mediaSource);
        player.addVideoListener(new VideoPlayerListener(this));

        player.addListener(new VideoPlayerListener2(this));
        exoControllerButton.setOnClickListener(new VideoOpenListener(this));
    }



    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }


    /**
     * Clearing player makes repeated calls harmless. The value read just before release becomes
     * the starting state the next time onResume() builds a player.
     */
    public final void releasePlayer() {
        // trackSelector is dropped with the player because onResume creates a new one bound to the
        // next player.
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    /**
     * Keeps progressShown in step with the layout's visibility.
     */
    public void setProgressVisible(Boolean visible) {
        if (visible) progressLayout.setVisibility(View.VISIBLE);
        else progressLayout.setVisibility(View.GONE);
        progressShown =visible;
    }

    /**
     * Flips the favourite state in FavoritesStore: if any record has this id, ignoring case, every
     * such record is removed; otherwise a new record built from this fragment's fields is
     * appended.
     */
    public void toggleFavorite() {
        //get all data from store
        FavoritesStore favoritesStore = new FavoritesStore(activity);
        ArrayList<Video> savedFavorites = favoritesStore.loadFavorites();

        if (savedFavorites == null)
            savedFavorites = new ArrayList<>();
        Boolean isFav =false;
        for (int i=0; i<savedFavorites.size(); i++)
        {
            if(savedFavorites.get(i).getId().equalsIgnoreCase(videoId))
            {
                isFav =true;
            }
        }
        if(isFav)
        {
            // Keeps every other record in its original order, so duplicates of this id are removed
            // too.
            ArrayList<Video> currentFavourites = new ArrayList<>();
            for (int i=0; i<savedFavorites.size(); i++)
            {
                if(!savedFavorites.get(i).getId().equalsIgnoreCase(videoId))
                {
                    currentFavourites.add(savedFavorites.get(i));
                }
            }
            favoritesStore.saveFavorites(currentFavourites);
        }else {

            ArrayList<Video> currentFavorites = new ArrayList<>();
            for(int i=0; i<savedFavorites.size(); i++)
            {
                currentFavorites.add(savedFavorites.get(i));
            }
            // The record is built from the field copies, so views holds the count from before this
            // visit's increment. The URL is stored as the raw value, and the kept is_cdn value
            // tells how it should be joined later; no local path is set.
            Video currentFavouriteData = new Video();
            currentFavouriteData.setId(videoId);
            currentFavouriteData.setTitle(title);
            currentFavouriteData.setCreated(createdDate);
            currentFavouriteData.setTags(tags);
            currentFavouriteData.setLikes(likes);
            currentFavouriteData.setViews(viewsText);
            currentFavouriteData.setShare(shareText);
            currentFavouriteData.setDownloads(downloadsText);
            currentFavouriteData.setDescription(description);
            currentFavouriteData.setVideo_image(thumbnailUrl);
            currentFavouriteData.setCategory_name(categoryName);
            currentFavouriteData.setIs_fullscreen(isFullscreen);
            currentFavouriteData.setIs_cdn(isCdn);
            currentFavouriteData.setUrl(currentVideo.getUrl());
            currentFavouriteData.setCategory_id(categoryId);
            currentFavouriteData.setLanguage_name(languageName);
            currentFavouriteData.setLanguage_id(languageId);
            currentFavouriteData.setDownloads(downloadsText);
            currentFavorites.add(currentFavouriteData);
            favoritesStore.saveFavorites(currentFavorites);

        }

    }

    /**
     * Raw AsyncTask. doInBackground expects params in this order: URL string, file name string,
     * extension string, Integer size and share target string. A wrong type throws a
     * ClassCastException, which is caught and reported as a failed download.
     */
    public class DownloadTask extends AsyncTask {
        public String shareTarget;
        public String lastProgress;
        public boolean active;

        public DownloadTask()
        {
            // "-100" never equals a real percentage, so the first progress value always reaches
            // the UI.
            lastProgress = "-100";
            active = true;
        }
        @Override
        public Object doInBackground(Object[] params) {
            // The file being written, until it is whole: a download cut off midway deletes it.
            File partFile = null;
            try {
                String file_url = (String) params[0];
                URL url = new URL(file_url);
                String fileName = (String) params[1];
                String extension = (String) params[2];
                int size = (int) params[3];
                // Stored on the task so that onPostExecute, on the UI thread, can pick the share
                // target after the file is ready.
                shareTarget = (String) params[4];
                URLConnection connection = url.openConnection();
                // Asking for an uncompressed body keeps the content length equal to the bytes
                // read, so the percentages below end at 100.
                connection.setRequestProperty("Accept-Encoding", "identity");
                connection.connect();

                // getContentLength returns -1 when the server sends no length, which the progress
                // step below handles.
                int fileLength = connection.getContentLength();
                InputStream input = new BufferedInputStream(connection.getInputStream(), 8192);

                File folder = new File(saveDirectory);
                boolean folderExists = folder.exists() && folder.isDirectory();
                // mkdirs creates the whole chain, e.g. the StatusVideos folder under external
                // storage, when it is missing.
                if (!folderExists) {
                    File wallpaperDirectory = new File(saveDirectory);
                    wallpaperDirectory.mkdirs();
                    wallpaperDirectory.mkdir();
                }
                // If a file with this name already exists, no bytes are read: the stream is
                // closed, fileExists is set and the existing path is still scanned and returned.
                if (!new File(saveDirectory + fileName.toString().replace("/", "_") + "_" + videoId +"."+ extension ).exists())
                {
                    partFile = new File(saveDirectory + fileName.replace("/", "_") + "_" + videoId +"."+ extension);
                    OutputStream output = new FileOutputStream(partFile);
                    // Reads in 1 KB chunks and publishes progress after each one; onProgressUpdate
                    // drops repeats, so the UI changes only when the percentage moves.
                    byte[] data = new byte[1024];
                    long total = 0;
                    int count;

                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // Progress is computed in long arithmetic before dividing. Example:
                        // 512,000 of 1,024,000 bytes gives 50.
                        // An unknown (-1) or zero length shows 0 while the bytes come.
                        publishProgress(new String[]{"" + (fileLength > 0 ? (int) ((total * 100) / fileLength) : 0)});
                        output.write(data, 0, count);
                    }
                    // partFile is cleared only after close succeeds, so an exception while writing
                    // or closing still deletes the partial file in the catch block.
                    output.flush();
                    output.close();
                    input.close();
                    partFile = null;
                }
                else {
                        input.close();
                        fileExists = true;
                    }

                // Asks the media scanner to index the saved file, both through
                // MediaScannerConnection and through a scan broadcast.
                MediaScannerConnection.scanFile(activity, new String[]{saveDirectory + fileName.replace("/", "_") + "_" + videoId +"."+ extension}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                File f = new File(saveDirectory + fileName.replace("/", "_") + "_" + videoId +"."+ extension);
                Uri contentUri = Uri.fromFile(f);
                mediaScanIntent.setData(contentUri);
                activity.sendBroadcast(mediaScanIntent);
                // Written on the background thread; the same path is returned and reaches
                // onPostExecute.
                downloadedPath = saveDirectory + fileName.replace("/", "_") + "_" + videoId +"."+ extension;
                return saveDirectory + fileName.replace("/", "_") + "_" + videoId +"."+ extension;
            } catch (Exception e) {
                // Any failure returns null, and onPostExecute then neither records nor shares.
                if (partFile != null) partFile.delete();
                return null;
            }

        }


        /**
         * Marks the task inactive when it is cancelled.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            active = false;
        }

        /**
         * Runs on the UI thread with the path returned by doInBackground.
         */
        @Override
        public void onPostExecute(Object path) {
            // A failed download (null path) is told as such, not recorded and not shared.
            if (path == null) {
                setProgressVisible(false);
                app.toast.Toaster.showError(activity, activity.getString(R.string.save_error_message), Toast.LENGTH_SHORT, true).show();
                return;
            }
            //get all data from store
            DownloadsStore downloadsStore = new DownloadsStore(activity);
            ArrayList<Video> savedDownloads = downloadsStore.loadDownloads();

            if (savedDownloads == null)
                savedDownloads = new ArrayList<>();

            Boolean isDown = false;

            for (int i = 0; i < savedDownloads.size(); i++) {
                if (savedDownloads.get(i).getId().equalsIgnoreCase(videoId)) {
                    isDown = true;
                }
            }

            if (!isDown) {
                ArrayList<Video> currentDownloads = new ArrayList<>();

                for (int i = 0; i < savedDownloads.size(); i++) {
                    currentDownloads.add(savedDownloads.get(i));
                }
                Video currentFavouriteData = new Video();
                currentFavouriteData.setId(videoId);
                currentFavouriteData.setTitle(title);
                currentFavouriteData.setCreated(createdDate);
                currentFavouriteData.setTags(tags);
                currentFavouriteData.setLikes(likes);
                currentFavouriteData.setViews(viewsText);
                currentFavouriteData.setShare(shareText);
                currentFavouriteData.setDownloads(downloadsText);
                currentFavouriteData.setDescription(description);
                currentFavouriteData.setVideo_image(thumbnailUrl);
                currentFavouriteData.setCategory_name(categoryName);
                currentFavouriteData.setIs_fullscreen(isFullscreen);
                currentFavouriteData.setIs_cdn(isCdn);
                currentFavouriteData.setCategory_id(categoryId);
                currentFavouriteData.setLanguage_name(languageName);
                currentFavouriteData.setLanguage_id(languageId);
                // Unlike a favourite record, this one also stores the resolved video URL and the
                // local file path returned by the download.
                currentFavouriteData.setVideo(videoUrl);
                currentFavouriteData.setUrl(currentVideo.getUrl());
                currentFavouriteData.setComment(0);
                currentFavouriteData.setCreated(createdDate);
                currentFavouriteData.setLocal((String) path);


                currentDownloads.add(currentFavouriteData);
                downloadsStore.saveDownloads(currentDownloads);
            }

            // Hides the progress and tells whether the file was already present or newly saved;
            // fileExists is then reset so the next task starts clean.
            if (fileExists) {
                setProgressVisible(false);
                app.toast.Toaster.showSuccess(activity, activity.getString(R.string.images_exist), Toast.LENGTH_LONG, true).show();
            } else {
                setProgressVisible(false);
                app.toast.Toaster.showSuccess(activity, activity.getString(R.string.images_downloaded), Toast.LENGTH_SHORT, true).show();
            }

            fileExists = false;

            // shareTarget is non-null here, because a failure before it was set returns a null
            // path and ends this method early.
            switch (shareTarget) {
                // Each app-package case sends the file as an ACTION_SEND stream with a
                // FileProvider URI, the link text, the video's type and a read grant, addressed to
                // that package only; if the package is not installed an error toast names it.
                case "com.whatsapp": {
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File((String) path));
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.download_more_from_link));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType(type);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity.startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        app.toast.Toaster.showError(activity, activity.getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT, true).show();
                    }
                }

                break;

                case "com.facebook.orca": {
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File((String) path));
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setPackage("com.facebook.orca");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.download_more_from_link));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType(type);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity.startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        app.toast.Toaster.showError(activity, activity.getString(R.string.messenger_not_installed), Toast.LENGTH_SHORT, true).show();
                    }
                }


                break;
                case "com.facebook.katana": {
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File((String) path));
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setPackage("com.facebook.katana");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.download_more_from_link));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType(type);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity.startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        app.toast.Toaster.showError(activity, activity.getString(R.string.facebook_not_installed), Toast.LENGTH_SHORT, true).show();
                    }

                }
                break;
                case "com.instagram.android": {
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File((String) path));
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setPackage("com.instagram.android");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.download_more_from_link));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType(type);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity.startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        app.toast.Toaster.showError(activity, activity.getString(R.string.instagram_not_installed), Toast.LENGTH_SHORT, true).show();
                    }
                }
                break;
                case "com.twitter.android": {
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File((String) path));
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setPackage("com.twitter.android");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.download_more_from_link));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType(type);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity.startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        app.toast.Toaster.showError(activity, activity.getString(R.string.twitter_not_installed), Toast.LENGTH_SHORT, true).show();
                    }
                }
                break;
                case "com.snapchat.android": {
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File((String) path));
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setPackage("com.snapchat.android");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.download_more_from_link));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType(type);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity.startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        app.toast.Toaster.showError(activity, activity.getString(R.string.snapchat_not_installed), Toast.LENGTH_SHORT, true).show();
                    }
                }
                break;
                // Same intent without a package, wrapped in a chooser so the user picks the
                // receiving app.
                case "com.android.all": {
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File((String) path));
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.download_more_from_link));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType(type);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_via) + " " + activity.getString(R.string.app_name)));
                    } catch (ActivityNotFoundException ex) {
                        app.toast.Toaster.showError(activity, activity.getString(R.string.app_not_installed), Toast.LENGTH_SHORT, true).show();
                    }
                }

                break;
                // A plain download, or any unknown target, only hides the progress and shares
                // nothing.
                case "com.android.download":

                    setProgressVisible(false);
                    break;
                default:

                    setProgressVisible(false);
                    break;
            }
        }

        /**
         * Shows an information toast on the UI thread before the background work starts.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            app.toast.Toaster.showInfo(activity, activity.getString(R.string.images_check), Toast.LENGTH_SHORT, true).show();
        }

        /**
         * values is the String[] passed to publishProgress. Example: a run of 50, 50, 51 updates
         * the bar twice, at 50 and 51; a value that fails to parse is ignored.
         */
        @Override
        public void onProgressUpdate(Object[] values) {
            String[] progress = (String[]) values;
            try {
                if (!progress[0].equals(lastProgress)) {
                    lastProgress = progress[0];
                    setProgressVisible(true);
                    int val = Integer.parseInt(progress[0]);
                    updateProgress(val);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Sends the like request asynchronously with user_id and the fixed argument "1". The response
     * body is parsed, but neither the response nor a failure changes any field of this fragment.
     */
    public void sendLike(String video_id, String user_id) {
        d.b.k.AppHelpers.getRetrofit().create(serverRestAPICall.class).setAddLikeOperation(video_id, user_id, "1" ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Response_Model responseModel = d.b.k.AppHelpers.parseResponse(response.body());
                if (responseModel.getResult()) {
                    responseModel.getResponseCode().equalsIgnoreCase("1");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }
}
