package app.category;

import com.like.LikeButton;
import com.like.OnLikeListener;

/**
 * Like button of the player page: liked() runs on a like, unLiked() on an unlike. Each toggles the stored
 * favourite and moves the shown count one step; a like is also sent to the server.
 */
public class LikeButtonListener implements OnLikeListener {

    public final VideoFragment fragment;

    public LikeButtonListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void liked(LikeButton likeButton) {
        // Both liked and unLiked call toggleFavorite, so the stored favourite flips each way.
        fragment.toggleFavorite();
        // "2" is the like type of count_increase.
        fragment.sendLike(fragment.videoId, "2");
        // The count moves locally and is not taken from the server's answer.
        fragment.likeCount = fragment.likeCount + 1;
        fragment.reactionCountView.setText(VideoFragment.formatCount(fragment.likeCount));
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        fragment.toggleFavorite();
        // An unlike is not sent to the server; only the shown count drops by one.
        fragment.likeCount = fragment.likeCount - 1;
        fragment.reactionCountView.setText(VideoFragment.formatCount(fragment.likeCount));
    }
}
