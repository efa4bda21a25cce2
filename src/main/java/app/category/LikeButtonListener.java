package app.category;

import com.like.LikeButton;

/**
 * Like button of the player page: b() runs on a like, a() on an unlike. Each toggles the stored
 * favourite and moves the shown count one step; a like is also sent to the server.
 */
public class LikeButtonListener implements e.i.d_2 {

    public final VideoFragment fragment;

    public LikeButtonListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void b(LikeButton likeButton) {
        fragment.toggleFavorite();
        // "2" is the like type of count_increase.
        fragment.sendLike(fragment.videoId, "2");
        fragment.likeCount = fragment.likeCount + 1;
        fragment.reactionCountView.setText(VideoFragment.formatCount(fragment.likeCount));
    }

    @Override
    public void a(LikeButton likeButton) {
        fragment.toggleFavorite();
        fragment.likeCount = fragment.likeCount - 1;
        fragment.reactionCountView.setText(VideoFragment.formatCount(fragment.likeCount));
    }
}
