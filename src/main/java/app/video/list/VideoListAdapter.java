/*
 * A RecyclerView adapter that shows a scrolling list of status videos, one playable row per item,
 * with like, download and share controls. At construction it reads the stored favorite and
 * download ids and builds one share dialog that every row uses. Tapping a row's share text records
 * that row's position and holder and opens the dialog. Each app icon in the dialog then starts a
 * DownloadTask, which saves the video to external storage, adds it to the stored downloads and
 * hands the file to the chosen app. The fields isDownloading and fileExists are shared by the
 * adapter and each task it starts, and progress is drawn on the holder the task was created with.
 */
package app.video.list;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonObject;
import com.like.LikeButton;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.customizeView.AnimBtn;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.customizeView.CustomTextView;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.jzCustomvideoPlayer.JZVideoPlayerStandard;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import e.n.a.a.a.j.DownloadsStore;
import e.n.a.a.a.j.FavoritesStore;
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
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also the click listener for the six app icons in the share dialog, so onClick receives only
 * those views.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Maps each power of a thousand, from 10^3 to 10^18, to a one-letter suffix, kept sorted by
     * key in a TreeMap.
     */
    public static final NavigableMap<Long, String> countSuffixes = new TreeMap<>();
    public Context context;
    public VideoViewHolder currentHolder;
    public ArrayList<Video> videos;
    /**
     * One flag for the whole adapter, not one per row, so downloadAndShare refuses a new download
     * from any row while it is true. It turns true only when the first progress update arrives and
     * false in onPostExecute.
     */
    public Boolean isDownloading=false;
    /**
     * Written by a task's background thread when the target file is already on disk, read in
     * onPostExecute to pick the toast, then reset to false.
     */
    public Boolean fileExists=false;
    /**
     * Every download is saved with this extension, whatever the server sends.
     */
    public String fileExtension = "mp4";
    /**
     * Index into videos of the row whose share text was tapped last; downloadAndShare reads it, so
     * it must be set before a dialog icon is tapped.
     */
    public int clickedPosition;
    public ImageView whatsappButton;
    public ImageView facebookButton;
    public ImageView instagramButton;
    public ImageView twitterButton;
    public ImageView messengerButton;
    public ImageView snapchatButton;
    public TextView closeText;
    public static int viewTypeVideo = 3;
    public static int viewTypeBanner = 2;
    public FavoritesStore likedStore;
    /**
     * Snapshots taken in the constructor and used only to set each row's like and download state
     * during binding.
     */
    public List<String> likedIds = new ArrayList<>();
    public List<String> downloadedIds = new ArrayList<>();
    public DownloadsStore downloadStore;
    public e.d.a.b shareDialog;

    static {
        countSuffixes.put(1000L, "k");
        countSuffixes.put(1000000L, "M");
        countSuffixes.put(1000000000L, "G");
        countSuffixes.put(1000000000000L, "T");
        countSuffixes.put(1000000000000000L, "P");
        countSuffixes.put(1000000000000000000L, "E");
    }


    /**
     * The constructor reads both stores once and turns each list into ids, skipping repeats; a
     * null list from a store is treated as empty. The dialog is built here so all rows share one
     * instance.
     */
    public VideoListAdapter(Context context, ArrayList<Video> videos) {
        this.videos = videos;
        this.context = context;
        likedStore = new FavoritesStore(context);
        ArrayList<Video> loadedItems = likedStore.loadFavorites();
        likedIds.clear();
        if (loadedItems != null) {
            for (int i = 0; i < loadedItems.size(); i++) {
                if (!likedIds.contains(loadedItems.get(i).getId())) {
                    likedIds.add(loadedItems.get(i).getId());
                }
            }
        }

        downloadStore = new DownloadsStore(context);
        ArrayList<Video> downloadItems = downloadStore.loadDownloads();
        downloadedIds.clear();
        if (downloadItems != null) {
            for (int i = 0; i < downloadItems.size(); i++) {
                if (!downloadedIds.contains(downloadItems.get(i).getId())) {
                    downloadedIds.add(downloadItems.get(i).getId());
                }
            }
        }

        // Inflated with no parent, because the view is placed in the dialog by setContentView and
        // not in the list.
        View shareView = LayoutInflater.from(context).inflate(R.layout.share_dialog_layout,null);
        shareDialog = new e.d.a.b(context);
        shareDialog.setContentView(shareView);
        shareDialog.setCancelable(true);

        whatsappButton = (ImageView)shareView.findViewById(R.id.whats);
        facebookButton = (ImageView)shareView.findViewById(R.id.faceb);
        instagramButton = (ImageView)shareView.findViewById(R.id.insta);
        twitterButton = (ImageView)shareView.findViewById(R.id.twitter);
        messengerButton = (ImageView)shareView.findViewById(R.id.messanger);
        snapchatButton = (ImageView)shareView.findViewById(R.id.snapchat);
        closeText = (TextView)shareView.findViewById(R.id.close_txt);
        closeText.setOnClickListener(new DismissClickListener(this));

        whatsappButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        messengerButton.setOnClickListener(this);
        snapchatButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Turns the tapped icon into the package of the target app and passes it on with
        // currentHolder; an id not listed here does nothing.
        switch(v.getId()){
            case R.id.whats:
                downloadAndShare("com.whatsapp", currentHolder);
                break;
            case R.id.insta:
                downloadAndShare("com.instagram.android", currentHolder);
                break;
            case R.id.faceb:
                downloadAndShare("com.facebook.katana", currentHolder);
                break;
            case R.id.twitter:
                downloadAndShare("com.twitter.android", currentHolder);
                break;
            case R.id.messanger:
                downloadAndShare("com.facebook.orca",currentHolder);
                break;
            case R.id.snapchat:
                downloadAndShare("com.snapchat.android",currentHolder);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {


        // Items whose view type is 2 report the banner type and all others the video type.
        // onCreateViewHolder inflates the same row layout for both, so both are bound as video
        // rows.
        if (videos.get(position).getViewType() == 2) {
            return viewTypeBanner;
        } else {
            return viewTypeVideo;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list,parent,false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof VideoViewHolder) {
            // currentHolder points at the most recently bound row until a row's share dialog is
            // opened; that row then becomes currentHolder, the holder downloadAndShare receives.
            currentHolder = (VideoViewHolder) holder;
            final Video video = videos.get(position);
            String baseUrl= VideoStatusPrefs.getInstance().prefs.getString("baseUrlVideo","");

            // A video flagged "1" already holds a full URL; any other value is a path that gets
            // baseUrlVideo in front, or nothing if that preference is missing.
            if(video.getIs_cdn().equalsIgnoreCase("1")){
                currentHolder.videoPlayer.setUp(video.getUrl(), 1, "");
            }
            else{
                currentHolder.videoPlayer.setUp(baseUrl+video.getUrl(), 1, "");
            }
            // The like, download, share and view counts must be decimal strings, because
            // Long.parseLong throws on anything else. For example "1234" shows as "1.2k".
            currentHolder.likeCountText.setText(formatCount(Long.parseLong(video.getLikes())));
            currentHolder.downloadCountText.setText(formatCount(Long.parseLong(video.getDownloads())));
            currentHolder.shareCountText.setText(formatCount(Long.parseLong(video.getShare())));
            currentHolder.viewCountText.setText(formatCount(Long.parseLong(video.getViews())));
            currentHolder.titleText.setText(video.getTitle());
            // The listener keeps the position this row was bound at, so the dialog's icons act on
            // this row and not on whichever row was bound last.
            currentHolder.shareFriendText.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickedPosition = position;
                            currentHolder = (VideoViewHolder) holder;
                            shareDialog.show();
                        }
                    }
            );

            String baseUrlImage = VideoStatusPrefs.getInstance().prefs.getString("baseUrlImage","");
            // The thumbnail always gets baseUrlImage in front, even for CDN videos. RESOURCE
            // caches the decoded, center-cropped image and not the source bytes.
            Glide.with(context).load(baseUrlImage+video.getVideo_image())
                    .placeholder(R.drawable.ic_ph_portrait)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(currentHolder.videoPlayer.thumbImageView);

            // Adds one to the view count kept in the list after the text was already set. A view
            // count of "41" shows 41 and is stored as "42", so the next bind of this row shows 42.
            // The value must fit an int, or parseInt throws.
            int temp = Integer.parseInt(videos.get(currentHolder.getAdapterPosition()).getViews());
            videos.get(currentHolder.getAdapterPosition()).setViews(""+(temp+1));

            // A new listener is made on every bind, so a recycled holder never keeps the listener
            // of the row it showed before.
            currentHolder.likeButton.setOnLikeListener(new LikeClickListener(this,currentHolder));

            currentHolder.downloadButton.setOnClickListener(new DownloadClickListener(this,currentHolder));

            currentHolder.shareButton.setOnClickListener(new DownloadAllClickListener(this,currentHolder));

            // Rows are recycled, so both states are set on every bind; leaving one out would show
            // the previous row's state.
            if (likedIds.contains(video.getId())) {
                currentHolder.likeButton.setLiked(true);
            } else {
                currentHolder.likeButton.setLiked(false);
            }

            // A video that is already downloaded gets a checked, disabled button, so it cannot be
            // downloaded again from this row.
            if (downloadedIds.contains(video.getId())) {
                currentHolder.downloadButton.setChecked(true);
                currentHolder.downloadButton.setEnabled(false);
            } else {
                currentHolder.downloadButton.setChecked(false);
                currentHolder.downloadButton.setEnabled(true);
            }

        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public JZVideoPlayerStandard videoPlayer;
        public AnimBtn viewIcon;
        public LikeButton likeButton;
        public AnimBtn shareButton;
        public AnimBtn downloadButton;
        public CustomTextView titleText;
        public TextView likeCountText;
        public TextView downloadCountText;
        public TextView viewCountText;
        public TextView shareCountText;
        public RelativeLayout progressLayout;
        public ProgressBar progressBar;
        public TextView progressText;
        public TextView shareFriendText;

        /**
         * Looks up every child view once per holder, so binding does no view lookups. The view
         * icon is checked and disabled, so it only shows state and cannot be tapped.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            videoPlayer = (JZVideoPlayerStandard) itemView.findViewById(R.id.videoPlayer);
            likeCountText = (TextView)itemView.findViewById(R.id.text_view_reaction_count);
            downloadCountText = (TextView)itemView.findViewById(R.id.tv_download_count);
            shareCountText = (TextView)itemView.findViewById(R.id.tv_share_count);
            viewCountText = (TextView)itemView.findViewById(R.id.tv_view_count_video);
            viewIcon = itemView.findViewById(R.id.mIvView);
            likeButton = (LikeButton)itemView.findViewById(R.id.btn_fav_video);
            shareButton = (AnimBtn)itemView.findViewById(R.id.btn_share_video);
            downloadButton = (AnimBtn)itemView.findViewById(R.id.btn_download_video);
            titleText = (CustomTextView)itemView.findViewById(R.id.video_name);
            progressLayout = (RelativeLayout)itemView.findViewById(R.id.relative_layout_progress_fragement_video);
            progressBar = (ProgressBar)itemView.findViewById(R.id.mProgress);
            progressText = (TextView)itemView.findViewById(R.id.tv_progress_video);
            shareFriendText = (TextView)itemView.findViewById(R.id.share_friend);
            viewIcon.setChecked(true);
            viewIcon.setEnabled(false);
            titleText.setSelected(true);
        }
    }

    /**
     * Starts a download only while no other is running. Its five arguments are URL, title,
     * extension, position and package, and doInBackground reads them back in that order.
     * THREAD_POOL_EXECUTOR lets it run beside other AsyncTasks and not queue behind them.
     */
    public final void downloadAndShare(String shareAppName, VideoViewHolder viewHolder)
    {
        if(!isDownloading)
        {
            String baseUrl = "";
            // The same CDN rule as in binding: only non-CDN paths get baseUrlVideo in front.
            if(!videos.get(clickedPosition).getIs_cdn().equalsIgnoreCase("1"))baseUrl = VideoStatusPrefs.getInstance().prefs.getString("baseUrlVideo","");
            new DownloadTask(viewHolder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, baseUrl+videos.get(clickedPosition).getUrl(),videos.get(clickedPosition).getTitle(),fileExtension,clickedPosition,shareAppName);
        }
    }

    /**
     * The progress overlay belongs to one holder, but the busy flag is adapter-wide. Calling this
     * with false hides the overlay and lets the next download start.
     */
    public void setDownloading (VideoViewHolder viewHolder, Boolean state){
        if (state) {
            viewHolder.progressLayout.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.progressLayout.setVisibility(View.GONE);
        }
        isDownloading = state;
    }

    /**
     * Extends the raw AsyncTask, so parameters, progress values and the result are plain Objects
     * and are cast where they are read. The holder is fixed when the task is made; position and
     * targetPackage are filled in only when doInBackground starts.
     */
    public class DownloadTask extends AsyncTask{
        /**
         * A starting value no real percentage can equal, so the first progress update is always
         * drawn.
         */
        public String lastProgress = "-100";
        public VideoViewHolder holder;
        public int position;
        public boolean isActive=true;
        public String targetPackage;

        public DownloadTask(VideoViewHolder vHolder){
            holder = vHolder;
        }

        /**
         * Shares a saved file with one named app. setPackage limits the send intent to that app,
         * and if it is not installed startActivity throws ActivityNotFoundException, which shows a
         * warning toast.
         */
        public void shareToApp(String filePath, String appName){
            String providerPackage = context.getPackageName();
            // The authority is the app's package plus ".provider". It must match a FileProvider
            // declared for the app, and the file must lie in one of its configured paths, or
            // getUriForFile throws.
            Uri fileUri = FileProvider.getUriForFile(context, providerPackage+".provider", new File(filePath));
            Intent whatsAppIntent  = new Intent(Intent.ACTION_SEND);
            whatsAppIntent.setPackage(appName);
            whatsAppIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.download_more_from_link));
            whatsAppIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            whatsAppIntent.setType(videos.get(position).getType());
            // Without the read grant the receiving app could not open the content URI.
            whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                context.startActivity(whatsAppIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                app.toast.Toaster.showWarning(context,context.getString(R.string.app_not_installed), Toast.LENGTH_SHORT,true).show();
            }
        }

        @Override
        public Object doInBackground(Object[] sUrl) {
            File newFile = null;
            try {
                URL url = new URL((String) sUrl[0]);
                String fileName = (String) sUrl[1];
                String fileExtension = (String)sUrl[2];
                position = (int)sUrl[3];
                targetPackage = (String)sUrl[4];
                String imageUrl = (String) sUrl[0];
                URLConnection connection = url.openConnection();
                // Asks for the body without compression, so the content length matches the bytes
                // read and the percentage is right.
                connection.setRequestProperty("Accept-Encoding", "identity");
                connection.connect();
                // The length is -1 when the server sends none, and in that case no progress is
                // published.
                int fileLength = connection.getContentLength();
                // The bytes come from a second request made by openStream; the first connection is
                // used only for its length.
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // Every video goes to a StatusVideos folder at the root of external storage;
                // mkdirs also creates any missing parent folders.
                String filePath = Environment.getExternalStorageDirectory().toString() + "/StatusVideos/";

                File dir = new File(filePath);
                if(!(dir.exists() && dir.isDirectory()))
                {
                    dir = new File(filePath);
                    dir.mkdirs();
                    dir.mkdir();
                }

                // Each slash in the title becomes an underscore, so a title cannot add subfolders,
                // and the id keeps files with the same title apart. The title "Love/Sad" with id
                // "17" gives "Love_Sad_17.mp4".
                newFile = new File(filePath+fileName.replace("/","_")+"_"+videos.get(position).getId()+"."+fileExtension);

                // A file already at that path is kept and used as it is, and nothing is
                // downloaded; only the flag and the closed stream remain.
                if(!newFile.exists()) {
                    OutputStream output = new FileOutputStream(filePath + fileName.replace("/","_") + "_" + videos.get(position).getId() + "." + fileExtension);
                    byte data[] = new byte[1024];

                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        // total is a long, so total * 100 cannot overflow. For example, 512000 of
                        // 2048000 bytes gives 25.
                        total += count;
                        // sent as String[] because onProgressUpdate casts the values to String[]; a
                        // length the server did not give (-1) shows no percentage
                        if (fileLength > 0) publishProgress(new String[]{"" + (int) ((total * 100) / fileLength)});
                        output.write(data, 0, count);
                    }

                    // The file is flushed and closed before its path is returned, so the scanner
                    // and the app it is shared with see it complete.
                    output.flush();
                    output.close();
                    input.close();
                }
                else {
                    fileExists=true;
                    input.close();
                }

                String[] pathArray = {filePath+fileName.replace("/","_")+"_"+videos.get(position).getId()+"."+fileExtension};
                // Asks the media scanner to index the file so it shows in galleries; the listener
                // receives the scan result.
                MediaScannerConnection.scanFile(context,pathArray, null, new MediaScanListener(this));

                // Also sends the older broadcast that asks for a scan of the same file URI.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                File videoFile = new File(filePath+fileName.replace("/","_")+"_"+videos.get(position).getId()+"."+fileExtension);
                Uri contentUri = Uri.fromFile(videoFile);
                intent.setData(contentUri);
                context.sendBroadcast(intent);

                // This path becomes the result given to onPostExecute, which saves it with the
                // download and shares the file.
                return filePath+fileName.replace("/","_")+"_"+videos.get(position).getId()+"."+fileExtension;

            } catch (Exception e) {
                // A download broken off midway leaves no partial file to be taken later for the
                // whole video.
                if (newFile != null && !fileExists) newFile.delete();
            }

            return null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // Marks the task as stopped when it is cancelled.
            isActive = false;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the download starts, so the user gets feedback even
            // before the first progress update.
            app.toast.Toaster.showInfo(context,context.getString(R.string.images_check), Toast.LENGTH_SHORT,true).show();
        }

        @Override
        public void onProgressUpdate(Object[] progress) {
            try {

                // Publishes happen once per 1024-byte chunk, but the UI is touched only when the
                // percentage changes. A 10 MB file gives about 10000 publishes and at most 101
                // distinct values. Any cast or parse error is caught and ignored.
                if (!((String[]) progress)[0].equals(lastProgress)) {
                    lastProgress = ((String[]) progress)[0];
                    // The first update shows the overlay and sets the adapter-wide busy flag.
                    setDownloading(holder, true);
                    updateProgress(holder, Integer.parseInt(((String[]) progress)[0]));

                }
            }
            catch(Exception e){
            }
        }

        @Override
        public void onPostExecute(Object result) {
            // Runs even when doInBackground returned null after a failure: then the dialog is
            // dismissed and the user told, and nothing is recorded or shared.
            if(shareDialog!=null)shareDialog.dismiss();
            if (result == null) {
                setDownloading(holder, false);
                fileExists = false;
                app.toast.Toaster.showError(context, context.getString(R.string.save_error_message), Toast.LENGTH_LONG, true).show();
                return;
            }
            // Reads the download list from the store again, not the snapshot of ids, so the check
            // below sees entries saved by earlier tasks.
            DownloadsStore store = new DownloadsStore(context);
            ArrayList<Video> temp = store.loadDownloads();
            Boolean isDownloaded = false;
            if (temp == null) {
                temp = new ArrayList<>();
            }
            // The video is the one the task was started for: a scroll may meanwhile have bound
            // its holder to another row.
            for (int i = 0; i < temp.size(); i++) {
                if (temp.get(i).getId().equalsIgnoreCase(videos.get(position).getId())) {
                    isDownloaded = true;
                }
            }

            // A video whose id is already stored, in any letter case, is not added again;
            // otherwise the old list is copied and the new entry appended.
            if (!isDownloaded) {
                ArrayList<Video> newList = new ArrayList<>();
                for (int i = 0; i < temp.size(); i++) {
                    newList.add(temp.get(i));
                }
                Video card = new Video();
                card.setId(videos.get(position).getId());
                card.setTitle(videos.get(position).getTitle());
                card.setCreated(videos.get(position).getCreated());
                card.setEnabled(videos.get(position).getEnabled());
                card.setTags(videos.get(position).getTags());
                card.setLikes(videos.get(position).getLikes());
                card.setViews(videos.get(position).getViews());
                card.setShare(videos.get(position).getShare());
                card.setDownloads(videos.get(position).getDownloads());
                card.setDescription(videos.get(position).getDescription());
                card.setVideo_image(videos.get(position).getVideo_image());
                card.setCategory_name(videos.get(position).getCategory_name());
                card.setCategory_id(videos.get(position).getCategory_id());
                card.setLanguage_name(videos.get(position).getLanguage_name());
                card.setLanguage_id(videos.get(position).getLanguage_id());
                card.setVideo(videos.get(position).getVideo());
                card.setUrl(videos.get(position).getUrl());
                card.setIs_fullscreen(videos.get(position).getIs_fullscreen());
                card.setIs_cdn(videos.get(position).getIs_cdn());
                // The download copy alone records where the file was saved, from the path returned
                // by doInBackground.
                card.setLocal((String) result);
                newList.add(card);
                store.saveDownloads(newList);
            }


            // Both branches end the busy state; only the toast differs, telling the user whether
            // the file was already there.
            if(fileExists){
                setDownloading(holder,false);
                app.toast.Toaster.showSuccess(context,context.getString(R.string.images_exist), Toast.LENGTH_LONG, true).show();
            }
            else {
                setDownloading(holder, false);
                app.toast.Toaster.showSuccess(context,context.getString(R.string.images_downloaded), Toast.LENGTH_LONG, true).show();
            }

            // Reset here so the next task starts with the flag clear.
            fileExists = false;
            // The value com.android.all opens the system chooser, and the six packages from
            // onClick go to shareToApp; any other value shares nothing after the download.
            if(targetPackage.equals("com.android.all")) {
                String shareFileName = (String)result;
                Uri shareFileUri = FileProvider.getUriForFile(context, context.getPackageName()+".provider", new File(shareFileName));
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.download_more_from_link));
                share.putExtra(Intent.EXTRA_STREAM, shareFileUri);
                share.setType(videos.get(position).getType());
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                try {
                    context.startActivity(Intent.createChooser(share, context.getString(R.string.share_via)+" "+context.getString(R.string.app_name)));
                } catch (android.content.ActivityNotFoundException ex) {
                    app.toast.Toaster.showWarning(context,context.getString(R.string.app_not_installed), Toast.LENGTH_SHORT, true).show();
                }
            }else if(targetPackage.equals("com.whatsapp")){
                shareToApp((String)result,"com.whatsapp");
            } else if(targetPackage.equals("com.instagram.android")){
                shareToApp((String)result,"com.instagram.android");
            } else if(targetPackage.equals("com.facebook.katana")){
                shareToApp((String)result,"com.facebook.katana");
            } else if(targetPackage.equals("com.twitter.android")){
                shareToApp((String)result,"com.twitter.android");
            } else if(targetPackage.equals("com.facebook.orca")){
                shareToApp((String)result,"com.facebook.orca");
            } else if(targetPackage.equals("com.snapchat.android")){
                shareToApp((String)result,"com.snapchat.android");
            }

        }
    }

    /**
     * Shortens a count using powers of a thousand. 999 gives "999", 1234 gives "1.2k", 12345 gives
     * "12.3k", and 1500000 gives "1.5M". DecimalFormat rounds half-even by default.
     */
    public static String formatCount(final Number value) {

        final char[] suffixes = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        long Value = value.longValue();
        // For 0, log10 is negative infinity, which casts to Integer.MIN_VALUE. For a negative
        // value it is NaN, which casts to 0. Both fall into the plain branch below, so 0 gives
        // "0".
        int power = (int) Math.floor(Math.log10(Value));
        int group = power/3;

        // Values under 1000 are printed whole, with grouping. For any long, power is at most 18,
        // so group is at most 6, the last index of suffixes.
        if(power<3 || group >= suffixes.length) {
            return new DecimalFormat("#,##0").format(Value);
        } else {
            return new DecimalFormat("#0.0").format(Value/Math.pow(10, group*3))
                    + suffixes[group];
        }
    }

    /**
     * Sets the bar and writes the downloading string, a space, the percentage and " %"; for 42 the
     * text ends with "42 %".
     */
    public void updateProgress(VideoViewHolder holder, int progress){
        holder.progressBar.setProgress(progress);
        holder.progressText.setText(context.getString(R.string.downloading)+" "+progress+" %");
    }

    /**
     * Adds the video at position to the stored favorites or removes it, deciding by whether its id
     * is already stored, compared in any letter case. The store is read again on every call, so
     * this works on its current contents.
     */
    public void toggleLike(int position) {

        FavoritesStore store = new FavoritesStore(context);
        ArrayList<Video> temp = store.loadFavorites();
        if (temp == null) {
            temp = new ArrayList<>();
        }
        Boolean isLiked = false;
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getId().equalsIgnoreCase(videos.get(position).getId())) {
                isLiked = true;
            }
        }
        // Unliking removes every stored entry with this id. Liking appends a copy that leaves out
        // the video and local path, which the download copy keeps.
        if(isLiked){
            ArrayList<Video> newList = new ArrayList<>();
            for (int i = 0; i < temp.size(); i++) {
                if(!temp.get(i).getId().equalsIgnoreCase(videos.get(position).getId()))
                    newList.add(temp.get(i));
            }
            store.saveFavorites(newList);
        }else{
            ArrayList<Video> newList = new ArrayList<>();
            for (int i = 0; i < temp.size(); i++) {
                newList.add(temp.get(i));
            }
            Video card = new Video();
            card.setId(videos.get(position).getId());
            card.setTitle(videos.get(position).getTitle());
            card.setCreated(videos.get(position).getCreated());
            card.setEnabled(videos.get(position).getEnabled());
            card.setTags(videos.get(position).getTags());
            card.setLikes(videos.get(position).getLikes());
            card.setViews(videos.get(position).getViews());
            card.setShare(videos.get(position).getShare());
            card.setDownloads(videos.get(position).getDownloads());
            card.setDescription(videos.get(position).getDescription());
            card.setVideo_image(videos.get(position).getVideo_image());
            card.setCategory_name(videos.get(position).getCategory_name());
            card.setIs_fullscreen(videos.get(position).getIs_fullscreen());
            card.setIs_cdn(videos.get(position).getIs_cdn());
            card.setUrl(videos.get(position).getUrl());
            card.setCategory_id(videos.get(position).getCategory_id());
            card.setLanguage_name(videos.get(position).getLanguage_name());
            card.setLanguage_id(videos.get(position).getLanguage_id());
            newList.add(card);
            store.saveFavorites(newList);
        }

    }

    public Boolean isBusy = false;
    /**
     * Sends a like for id, with the value "1", through the Retrofit service. enqueue returns at
     * once and the callbacks run later.
     */
    public void sendLike(final String auth_token, final String id) {
        serverRestAPICall call = d.b.k.AppHelpers.getRetrofit().create(serverRestAPICall.class);
        call.setAddLikeOperation(auth_token, id,"1").enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> httpResponse) {

                // The raw JSON body is turned into a Response_Model; getResult and then a response
                // code of "1" are checked in turn.
                final Response_Model response = d.b.k.AppHelpers.parseResponse(httpResponse.body());

                if (response.getResult()) {


                    if (response.getResponseCode().equalsIgnoreCase("1")) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable error) {
            }
        });
    }
}
