/*
 * Click listener that only dismisses the main activity's permissionDialog and asks for nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Main;

/**
 * Cancel button of the storage permission dialog: closes the dialog.
 */
public class MainDismissClickListener implements View.OnClickListener {

    public final Activity_Main activity;

    public MainDismissClickListener(Activity_Main mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // The dialog field is read when the button is clicked, so it must be set by then.
        activity.permissionDialog.dismiss();
    }
}
