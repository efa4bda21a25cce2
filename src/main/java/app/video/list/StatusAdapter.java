/*
 * Shows a list of saved status files in a RecyclerView and picks a video row or an image row from
 * each item's view type, 0 or 1. Every row gets three actions: send to WhatsApp, share through a
 * chooser, and save a copy through SaveFileClickListener, which reads folderName and activity from
 * this adapter. Video rows play the file in a looping VideoView, and image rows load it with
 * Glide. getMimeType supplies the type for both send paths.
 */
package app.video.list;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.WhatsappStatus;

import app.toast.Toaster;

import java.io.File;
import java.util.ArrayList;

public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The backing list; every method indexes positions straight into it, so changes to it must be
     * reported to the adapter.
     */
    public ArrayList<WhatsappStatus> statuses;
    /**
     * The folder under external storage where saved copies go; it needs its leading and trailing
     * slashes because SaveFileClickListener joins it by string concatenation.
     */
    public String folderName = "/VidStatus/";
    /**
     * Used to start intents, read resources, show toasts and build the FileProvider authority.
     */
    public Activity activity;

    public StatusAdapter(ArrayList<WhatsappStatus> statuses, Activity activity) {
        this.statuses = statuses;
          // The loop reads every item's file, so a status with a null file fails here when the
          // adapter is built rather than later when it is bound.
          for (int i = 0; i < this.statuses.size(); i++) {
              statuses.get(i).getFile().getAbsolutePath();
          }
        this.activity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // viewType is the status's own type: 0 builds a video row, 1 an image row, and any other
        // value returns null, so statuses may carry only types 0 and 1.
        switch (viewType) {

            case 0:
                return new VideoViewHolder(layoutInflater.inflate(R.layout.item_whatsapp_video, null));

            case 1:
                return new ImageViewHolder(layoutInflater.inflate(R.layout.item_whatsapp_image, null));

            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        WhatsappStatus whatsappStatus = statuses.get(position);
        return whatsappStatus.getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the same view type that getItemViewType returned, so the cast below matches the
        // holder built for it.
        int viewType = statuses.get(position).getViewType();

        switch (viewType) {

            case 0:

                VideoViewHolder videoHolder = (VideoViewHolder) holder;
                videoHolder.videoView.setVideoURI(Uri.parse(statuses.get(position).getFile().getAbsolutePath()));
                // Playback starts only after the player is prepared, and looping restarts the clip
                // each time it ends.
                videoHolder.videoView.setOnPreparedListener(mp -> {
                    mp.setLooping(true);
                    videoHolder.videoView.start();
                });

                // The click handlers keep the position from bind time and use that index into
                // statuses, not the holder's current position.
                videoHolder.whatsappLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // The intent is limited to the WhatsApp package, so no chooser
                            // appears; if that package is missing, startActivity throws and the
                            // toast below reports it.
                            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                            whatsappIntent.setPackage("com.whatsapp");
                            // The type comes from a file URI, so getMimeType uses the extension
                            // (clip.mp4 gives video/mp4), while the stream extra holds the raw
                            // path.
                            whatsappIntent.setType(getMimeType(Uri.fromFile(statuses.get(position).getFile())));
                            whatsappIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(statuses.get(position).getFile().getAbsolutePath()));
                            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                activity.startActivity(whatsappIntent);
                            } catch (android.content.ActivityNotFoundException ex) {
                                Toaster.showError(activity, activity.getResources().getString(R.string.whatsapp_not_installed), 0, true).show();
                            }
                        }
                });
                // Sharing goes through shareFile, which wraps the file in a FileProvider URI and
                // shows a chooser.
                videoHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String filePath = statuses.get(position).getFile().getAbsolutePath();
                        shareFile(filePath, position);
                    }
                });
                // Saving copies the file bound now into folderName on external storage.
                videoHolder.downloadLayout.setOnClickListener(new SaveFileClickListener(this, statuses.get(position).getFile()));
                break;


            case 1:

                ImageViewHolder imageHolder = (ImageViewHolder) holder;

                // Glide uses the application context, so the request is not tied to the activity's
                // lifecycle; the same placeholder shows while loading and on error, and a
                // half-size thumbnail shows first.
                Glide.with(activity.getApplicationContext())
                        .load(statuses.get(position).getFile())
                        .error(R.drawable.placeholder_category)
                        .centerCrop()
                        .thumbnail(0.5f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder_category)
                        .into(imageHolder.imageView);

                // Same WhatsApp send as the video row, using the image file's type.
                imageHolder.whatsappLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                            whatsappIntent.setPackage("com.whatsapp");
                            whatsappIntent.setType(getMimeType(Uri.fromFile(statuses.get(position).getFile())));
                            whatsappIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(statuses.get(position).getFile().getAbsolutePath()));
                            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                activity.startActivity(whatsappIntent);
                            } catch (android.content.ActivityNotFoundException ex) {
                                Toaster.showError(activity, activity.getResources().getString(R.string.whatsapp_not_installed), 0, true).show();
                            }
                        }
                });
                imageHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String filePath = statuses.get(position).getFile().getAbsolutePath();
                        shareFile(filePath, position);
                    }
                });
                imageHolder.downloadLayout.setOnClickListener(new SaveFileClickListener(this, statuses.get(position).getFile()));
                break;
        }
    }

    /**
     * Builds a content URI under the authority package name plus .provider, so a FileProvider with
     * that authority must be declared; getUriForFile throws IllegalArgumentException for a path
     * outside its configured roots.
     */
    public void shareFile(String filePath, int position) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(filePath));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        // A text extra travels with the file, so targets that accept both get the message and the
        // stream.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.download_more_from_link));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The URI has the content scheme, so getMimeType asks the content resolver, and
        // FileProvider answers from the file's extension.
        intent.setType(getMimeType(uri));
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via) + " " + activity.getString(R.string.app_name)));
        } catch (ActivityNotFoundException e) {
            // Reached when no app can handle the chooser intent; it is reported with an info
            // toast, not an error toast.
            Toaster.showInfo(activity, activity.getString(R.string.app_not_installed), 0, true).show();
        }
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    /**
     * Holds the image row's views, found once when the row is created so each bind reuses them.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public Button downloadButton;
        public CardView cardView;
        public final LinearLayout shareLayout;
        public final LinearLayout whatsappLayout;

        public final LinearLayout downloadLayout;

        public ImageViewHolder(View mView) {

            super(mView);
            imageView = mView.findViewById(R.id.imageViewImageMedia);
            cardView = mView.findViewById(R.id.cardViewImageMedia);
            downloadButton = mView.findViewById(R.id.buttonImageDownload);
            downloadLayout = mView.findViewById(R.id.linear_layout_download_image);
            shareLayout = mView.findViewById(R.id.linear_layout_share_image);
            whatsappLayout = mView.findViewById(R.id.mLinWhatsappImages);

        }
    }

    /**
     * Holds the video row's views, including the VideoView that onBindViewHolder points at each
     * file.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public VideoView videoView;
        public Button downloadButton;
        public CardView cardView;
        public final LinearLayout shareLayout;
        public final LinearLayout whatsappLayout;

        public final LinearLayout downloadLayout;

        public VideoViewHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.videoViewVideoMedia);
            cardView = view.findViewById(R.id.cardViewVideoMedia);
            downloadButton = view.findViewById(R.id.buttonVideoDownload);
            downloadLayout = view.findViewById(R.id.linear_layout_download_video);
            shareLayout = view.findViewById(R.id.mLinShareVideo);
            whatsappLayout = view.findViewById(R.id.mLinWhatsappVideo);

        }
    }

    public String getMimeType(Uri url) {
        String mimeType;
        if (url.getScheme() == null) {
            mimeType = "*/*";
        } else if (url.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = activity.getContentResolver();
            mimeType = cr.getType(url);
        } else {
            // getFileExtensionFromUrl returns an empty string when there is no extension, and the
            // lookup then gives null.
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(url.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }
}
