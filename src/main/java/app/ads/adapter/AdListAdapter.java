/*
 * Fills a RecyclerView with AdModel rows. Each row is inflated from moread_item, gets its image
 * loaded through Glide from the model's image link and its name as text, and taps go to an
 * AppLinkClickListener built with this adapter and the row position. The listener reads the same
 * ads list and context from the adapter to open the link.
 */
package app.ads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.AdModel;

import java.util.List;

public class AdListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AdModel> ads;

    public AdListAdapter(Context context, List<AdModel> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves adding the view to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.moread_item, parent, false);
        return new AdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // retrieving the view holder
        AdViewHolder viewHolder = (AdViewHolder) holder;
        // loading the image with glide library
        Glide.with(context).load(ads.get(position).getImagelink()).into(viewHolder.thumbnail);
        // setting title
        viewHolder.nameText.setText(ads.get(position).getName());
        // binding click listener
        viewHolder.itemView.setOnClickListener(new AppLinkClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // returning size of list
        return ads.size();
    }

    // View holder class
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView thumbnail;
        public AdViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.name);
            thumbnail = view.findViewById(R.id.iv);
            // A TextView's marquee only scrolls while the view is selected, so this matters when
            // the layout sets marquee ellipsizing.
            nameText.setSelected(true);
        }
    }
}
