package e.i;

import com.like.LikeButton;

/** Stand-in for LikeButton's OnAnimationEndListener (told after each toggle). */
public interface c_2 {
    default void a(LikeButton likeButton) {
    }
}
