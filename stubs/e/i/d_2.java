package e.i;

import com.like.LikeButton;

/** Stand-in for LikeButton's OnLikeListener: b = liked, a = unliked. */
public interface d_2 {
    void b(LikeButton likeButton);

    void a(LikeButton likeButton);
}
