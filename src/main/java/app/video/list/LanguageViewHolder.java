/*
 * Holds one language row and turns a tap on its text into a selection change that is reported to a
 * listener. The caller must assign the language field before taps arrive. Each tap updates that
 * object's selected flag and then passes the same object to onLanguageSelected.
 */
package app.video.list;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Languages;

public class LanguageViewHolder extends RecyclerView.ViewHolder {

    public TextView languageText;
    public LanguageSelectListener listener;
    public Languages language;
    public LanguageViewHolder(Activity activity, View itemView, LanguageSelectListener listener) {
        super(itemView);

        AnimationUtils.loadAnimation(activity, R.anim.anim_uvideo_fade_in);
        AnimationUtils.loadAnimation(activity, R.anim.anim_uvideo_out);

        this.listener=listener;

         languageText = (TextView) itemView.findViewById(R.id.mTvItemLanguage);
        languageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // an already selected language is only deselected when the item view type is 2
                if(language.isSelected()&&getItemViewType()==2){
                    language.setSelected(false);
                }else {
                    language.setSelected(true);
                }
                // The listener runs after the flag is set, so it always sees the new state, even
                // when a tap on a selected item leaves the flag unchanged.
                listener.onLanguageSelected(language);
            }
        });
    }

    /**
     * Callback for a tap on a language row; it receives the row's Languages object with its
     * selected flag already updated.
     */
    public interface LanguageSelectListener {
        void onLanguageSelected(Languages languages);
    }


}
