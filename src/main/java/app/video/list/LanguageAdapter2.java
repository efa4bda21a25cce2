/*
 * A RecyclerView adapter that shows one text row per language, using the language name. A tap on a
 * row is forwarded to the supplied ItemClickListener along with the row's adapter position.
 */
package app.video.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ItemClickListener;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Languages;

import java.util.List;

/**
 * Declared with the raw Adapter type. The cast in onBindViewHolder therefore depends on
 * onCreateViewHolder only ever creating LanguageViewHolder.
 */
public class LanguageAdapter2 extends RecyclerView.Adapter {

    public Activity activity;
    public List<com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Languages> languages;
    public ItemClickListener clickHandler;

    public LanguageAdapter2(Activity activity, List<Languages> languages, final ItemClickListener clickHandler) {
        this.activity = activity;
        this.languages = languages;
        this.clickHandler = clickHandler;
    }


    /**
     * Overridden with an empty body, so attaching to a RecyclerView triggers no setup.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LanguageViewHolder) holder).languageNameView.setText(languages.get(position).getLanguage_name());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int i) {
        return new LanguageViewHolder(LayoutInflater.from(view.getContext()).inflate(R.layout.item_language_list, view, false));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null by the time the RecyclerView first asks for the count.
        return languages.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView languageNameView;

        public LanguageViewHolder(View view) {
            super(view);
            languageNameView = (TextView) itemView.findViewById(R.id.mTvLanguage);


            // The listener is set once per holder, not at each bind, so the position is read when
            // the tap happens. getAdapterPosition can return RecyclerView.NO_POSITION (-1) during
            // pending layout changes, and clickHandler must allow for that.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickHandler.onItemClick(v, getAdapterPosition());
                }
            });
        }



    }
}
