package com.like;

/** Stand-in for LikeButton's OnAnimationEndListener (told after each toggle). */
public interface OnAnimationEndListener {
    default void onAnimationEnd(LikeButton likeButton) {
    }
}
