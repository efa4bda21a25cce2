package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.jzCustomvideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the vendored JiaoZi video player (JZVideoPlayerStandard): a plain view that shows
 * the video's thumbnail and keeps what setUp was given. It plays nothing.
 */
public class JZVideoPlayerStandard extends FrameLayout {
    public final ImageView thumbImageView;
    public String url;
    public int currentScreen;
    public Object[] objects;

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The thumbnail fills the whole view and is cropped to it, keeping its aspect ratio.
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only stores its arguments; nothing is loaded or played. objects keeps the array as passed.
     */
    public void setUp(String url, int screen, Object... objects) {
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
    }
}
