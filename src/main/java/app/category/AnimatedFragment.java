package app.category;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: keeps the activity it is attached to.
 */
public class AnimatedFragment extends Fragment {
    /**
     * Stays null until onAttach runs, so only code that runs after attachment may read it.
     */
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }
}
