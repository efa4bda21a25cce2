/*
 * Shows a list of Languages as RecyclerView rows built from item_language and colors each row by
 * its selected flag. Row holders receive this adapter as their LanguageSelectListener, so a tap
 * first runs onLanguageSelected here, which rewrites the selection flags on the adapter's list,
 * redraws every row and then forwards the tapped language to the outer listener.
 * getSelectedLanguages reads those same flags to report the current choice.
 */
package app.video.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Languages;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter implements LanguageViewHolder.LanguageSelectListener {
    public final List<Languages> languages;

    public LanguageViewHolder.LanguageSelectListener listener;
    public boolean multiSelect = false;
    public Activity activity;

    public LanguageAdapter(LanguageViewHolder.LanguageSelectListener listener, final List<Languages> languageList, final boolean multiSelect, final Activity activity) {
        this.listener = listener;
        this.multiSelect = multiSelect;
        this.activity = activity;
        // The list itself is a new copy, but it holds the caller's Languages objects, so selection
        // flags changed here are visible to the caller too.
        languages = new ArrayList<>();
        for (Languages language : languageList) {
            languages.add(language);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_language, parent, false);
        // Passing this adapter makes the holder's selection callbacks go through
        // onLanguageSelected before they reach the outer listener.
        return new LanguageViewHolder(activity, view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        final Languages language = languages.get(position);

        viewHolder.languageText.setText(language.getLanguage_name());

        TypedValue outValue = new TypedValue();

        viewHolder.language = language;

        boolean selected = language.isSelected();

        // Selected rows get a red background with white text, and all others get a grey background
        // with black text.
        if (selected) {
            viewHolder.languageText.setBackgroundColor(Color.parseColor("#D62D3F"));
            viewHolder.languageText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.languageText.setBackgroundColor(Color.parseColor("#dedede"));
            viewHolder.languageText.setTextColor(Color.parseColor("#000000"));
        }
        viewHolder.language.setSelected(selected);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    /**
     * Builds a new list on each call, in adapter order, and returns it empty when nothing is
     * selected.
     */
    public List<Languages> getSelectedLanguages() {
        ArrayList<Languages> selectedLanguage = new ArrayList<>();
        for (Languages language : languages) {
            if (language.isSelected()) {
                selectedLanguage.add(language);
            }
        }
        return selectedLanguage;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on multiSelect, so every row shares it; onCreateViewHolder ignores
        // it and inflates the same layout either way.
        if (multiSelect) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onLanguageSelected(Languages language) {
        // Language id "0" is the first entry and clears every other selection
        if (language.getLanguage_id().equalsIgnoreCase("0")) {
            for (Languages item : languages) {
                item.setSelected(false);
            }
            // This assumes the "0" entry sits at index 0 and needs a non-empty list.
            languages.get(0).setSelected(true);
            notifyDataSetChanged();
        } else {
            // Any other choice clears the first entry, and in multi-select mode the other
            // selections are kept.
            languages.get(0).setSelected(false);
            if (!multiSelect) {
                for (Languages item : languages) {
                    if (item.equals(language)) {
                        // The tapped item keeps the flag it arrived with; for example, with A
                        // selected in single mode, tapping B while B is flagged selected leaves B
                        // set and clears A.
                        if (language.isSelected()) {
                            item.setSelected(true);
                        }
                    } else {
                        if (item.isSelected()) {
                            item.setSelected(false);
                        }
                    }
                }
                notifyDataSetChanged();
            }

            notifyDataSetChanged();

        }

        // Fall back to the first entry when nothing is selected
        Boolean flag = true;
        for (Languages item : languages) {
            if (item.isSelected()) {
                flag = false;
            }
        }

        // For example, unselecting the only chosen language leaves no row selected, so the first
        // entry is selected again.
        if (flag) {
            for (Languages item : languages) {
                item.setSelected(false);
            }
            languages.get(0).setSelected(true);
            notifyDataSetChanged();
        }
        // The listener receives the tapped language even when the fallback above changed the
        // selection.
        listener.onLanguageSelected(language);
    }
}
