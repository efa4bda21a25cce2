/*
 * Each like change toggles the adapter's like state for the row, moves the count string up or down
 * by one, shows it through formatCount and writes it back to the model. A like is also passed to
 * the adapter's sendLike with the value 2. For ad types 1 and 2 the whole update waits until the
 * ad's callback runs.
 */
package app.video.list;

import com.like.LikeButton;
import com.like.OnLikeListener;

import app.util.AppUtils;
import app.ads.ActionAttributes;
import app.ads.ActionCallback;

/**
 * Handles both states of a like button in the video list: unLiked() runs on unlike, liked() on like, and
 * each keeps the shown count and the stored like string in step.
 */
public class LikeClickListener implements OnLikeListener{
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;

    public LikeClickListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        // The count is stored as a string, so it is parsed, lowered by one and stored again; a
        // stored 5 shows formatCount(4) and becomes the string 4.
        int pos = holder.getAdapterPosition();
        adapter.toggleLike(pos);
        // parseInt throws NumberFormatException if the stored likes string is not a whole number.
        int sum = Integer.parseInt(adapter.videos.get(pos).getLikes()) - 1;
        holder.likeCountText.setText(VideoListAdapter.formatCount((long) sum));
        // Writing the sum back keeps the model in step, so a later rebind shows the same count.
        adapter.videos.get(pos).setLikes(sum + "");
    }

    @Override
    public void liked(LikeButton likeButton) {
        if (AppUtils.getAdType().equalsIgnoreCase("1")) {
            AppUtils.showAd(adapter.context, ActionAttributes.ATTR_ON_LIKE_CLICKS, new ActionCallback() {
                @Override
                public void onAction() {
                    // The position is taken when the ad's callback runs, so the count changes for
                    // whatever row the holder shows at that moment.
                    int pos = holder.getAdapterPosition();
                    adapter.toggleLike(pos);
                    adapter.sendLike(adapter.videos.get(pos).getId(), "2");
                    // For example, a stored 9 becomes 10, is shown through formatCount and is
                    // saved as the string 10.
                    int sum = Integer.parseInt(adapter.videos.get(pos).getLikes()) + 1;
                    holder.likeCountText.setText(VideoListAdapter.formatCount((long) sum));
                    adapter.videos.get(pos).setLikes(sum + "");

                }
            });
        } else if (AppUtils.getAdType().equalsIgnoreCase("2")) {
            // Ad type 2 follows the same path as type 1, with the like applied only from the ad's
            // callback.
            AppUtils.showAd(adapter.context, ActionAttributes.ATTR_ON_LIKE_CLICKS, new ActionCallback() {
                @Override
                public void onAction() {
                    int pos = holder.getAdapterPosition();
                    adapter.toggleLike(pos);
                    adapter.sendLike(adapter.videos.get(pos).getId(), "2");
                    int sum = Integer.parseInt(adapter.videos.get(pos).getLikes()) + 1;
                    holder.likeCountText.setText(VideoListAdapter.formatCount((long) sum));
                    adapter.videos.get(pos).setLikes(sum + "");


                }
            });
        } else {
            // Any other ad type applies the like at once, with no ad.
            int pos = holder.getAdapterPosition();
            adapter.toggleLike(pos);
            adapter.sendLike(adapter.videos.get(pos).getId(), "2");
            int sum = Integer.parseInt(adapter.videos.get(pos).getLikes()) + 1;
            holder.likeCountText.setText(VideoListAdapter.formatCount((long) sum));
            adapter.videos.get(pos).setLikes(sum + "");
        }

    }
}
