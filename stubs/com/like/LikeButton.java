package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for LikeButton (not served by any registry): a plain round toggle, red when liked and
 * grey when not, with its word (its content description, else "Like") on it. A tap flips it and
 * tells its listener (liked or unLiked).
 */
public class LikeButton extends ImageView {
    boolean liked;
    OnLikeListener likeListener;
    OnAnimationEndListener animationEndListener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getContentDescription() == null) setContentDescription("Like");
        setLiked(false);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (likeListener != null) {
                if (liked) likeListener.liked(this);
                else likeListener.unLiked(this);
            }
            if (animationEndListener != null) animationEndListener.onAnimationEnd(this);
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(liked ? 0xFFFFFFFF : 0xFF212121);
        paint.setTextSize(11 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        // Draws its word; the real button shows only an icon, no text.
        canvas.drawText(getContentDescription().toString(), getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener listener) {
        likeListener = listener;
    }

    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
        animationEndListener = listener;
    }
}
