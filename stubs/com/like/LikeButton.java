package com.like;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for LikeButton (not served by any registry): a plain round toggle, red when liked and
 * grey when not. A tap flips it and tells its listener (b liked, a unliked).
 */
public class LikeButton extends ImageView {
    boolean liked;
    e.i.d_2 likeListener;
    e.i.c_2 animationEndListener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLiked(false);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (likeListener != null) {
                if (liked) likeListener.b(this);
                else likeListener.a(this);
            }
            if (animationEndListener != null) animationEndListener.a(this);
        });
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(liked ? 0xFFE53935 : 0xFFBDBDBD);
        shape.setSize(48, 48);
        setImageDrawable(shape);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(e.i.d_2 listener) {
        likeListener = listener;
    }

    public void setOnAnimationEndListener(e.i.c_2 listener) {
        animationEndListener = listener;
    }
}
