/*
 * A RecyclerView adapter over a list of categories in which some rows are native ad slots. A row
 * whose category name matches a fixed marker string gets view type 1 and is filled from the first
 * loaded UnifiedNativeAd, but only when AppHelpers reports ad type "1". Every other row shows the
 * category name and an image that Glide loads from a stored base URL plus the category's image
 * path. A tap on the title or the image goes through AppHelpers.showAd with ATTR_ON_TAG1_CLICKS.
 * Its callback then opens Activity_CategoryFind with the category's id and title. The ad type is
 * read again at each step.
 */
package app.video.list;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_CategoryFind;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Category;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;
import e.n.a.a.a.j.VideoStatusPrefs;

import d.b.k.AppHelpers;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The initializer is replaced by the constructor argument. The adapter keeps the caller's list
     * itself, so the caller must notify the adapter after changing it.
     */
    public List<Category> categories = new ArrayList<>();
    public Activity activity;
    /**
     * May be null or empty; both cases show the empty-ads view instead of an ad. Only element 0 is
     * ever displayed.
     */
    public List<UnifiedNativeAd> nativeAds;

    public CategoryAdapter2(final List<Category> categories, final Activity activity, List<UnifiedNativeAd> nativeAds) {
        this.categories = categories;
        this.activity = activity;
        this.nativeAds = nativeAds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // Ad types "1", "2" and "3" all inflate the same ad layout. A marker row under any other
        // ad type value gets a category holder instead.
        if (viewType == 1 && AppHelpers.getAdType().equalsIgnoreCase("1")) {
            viewHolder = new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified_landscape, parent, false));
        } else if (viewType == 1 && AppHelpers.getAdType().equalsIgnoreCase("2")) {
            viewHolder = new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified_landscape, parent, false));
        } else if (viewType == 1 && AppHelpers.getAdType().equalsIgnoreCase("3")) {
            viewHolder = new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified_landscape, parent, false));
        } else {
            viewHolder = new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        // The marker compares with case ignored. Every row that does not match is type 2, so the
        // adapter has exactly these two view types.
        if (categories.get(position).getCategoryName().equalsIgnoreCase("com.facebook.katana")) {
            return 1;
        } else {
            return 2;
        }

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Switches on the type recorded when the holder was created, which matches getItemViewType
        // for this position.
        switch (holder.getItemViewType()) {
            case 1:
                // Only ad type "1" fills the ad slot. Under "2" or "3", the holder stays as
                // inflated.
                if (AppHelpers.getAdType().equalsIgnoreCase("1")) {
                    final AdViewHolder holder1 = (AdViewHolder) holder;
                    if (nativeAds == null) {
                        holder1.emptyAdsView.setVisibility(View.VISIBLE);
                        holder1.adView.setVisibility(View.GONE);
                        break;
                    } else if (nativeAds.size() == 0) {
                        holder1.emptyAdsView.setVisibility(View.VISIBLE);
                        holder1.adView.setVisibility(View.GONE);
                        break;
                    } else {
                        holder1.emptyAdsView.setVisibility(View.GONE);
                        holder1.adView.setVisibility(View.VISIBLE);
                        // Every ad row in the list shows this same first ad.
                        final UnifiedNativeAd nativeAd = nativeAds.get(0);
                        final UnifiedNativeAdView mAdView = holder1.adView;

                        ((TextView) mAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                        ((TextView) mAdView.getBodyView()).setText(nativeAd.getBody());
                        ((TextView) mAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

                        // The headline, body and call-to-action views are cast and written without
                        // null checks, so they must have been registered in the AdViewHolder
                        // constructor. The icon, by contrast, is optional.
                        NativeAd.Image icon = nativeAd.getIcon();


                        if (icon == null) {
                            mAdView.getIconView().setVisibility(View.GONE);
                            mAdView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) mAdView.getIconView())
                                    .setImageDrawable(icon.getDrawable());
                            mAdView.getIconView().setVisibility(View.VISIBLE);
                        }
                        // Called after the asset views are populated. This hands the ad to the
                        // view so the SDK can track it against the registered asset views.
                        mAdView.setNativeAd(nativeAd);
                    }

                }

                break;

            case 2:
                final CategoryViewHolder holder2 = (CategoryViewHolder) holder;

                holder2.titleView.setText(categories.get(position).getCategoryName());
                // When the preference is missing, the default is empty, so the URL is just the
                // category's image value. With base "B/" and image "c.png", the URL becomes
                // "B/c.png".
                final String baseUrl = VideoStatusPrefs.getInstance().preferences.getString("baseUrlImage", "");

                // Using the application context ties the load to the application rather than to
                // the activity. The same placeholder serves while loading and on error, and the
                // result is cached on disk in both original and transformed form.
                Glide.with(activity.getApplicationContext())
                        .load(new StringBuilder().append(baseUrl).append(categories.get(position).getCategoryImage()).toString())
                        .error(R.drawable.placeholder_category)
                        .placeholder(R.drawable.placeholder_category)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder2.imageView);

                // The listeners capture the position at bind time. They stay correct only as long
                // as the list is rebound, through notify calls, whenever items move.
                holder2.titleView.setOnClickListener(new CategoryTitleClickListener(this, position));


                holder2.imageView.setOnClickListener(new CategoryImageClickListener(this, position));
                break;
        }
    }

    /**
     * Holds the image and title views of one category row, looked up once when the row is created.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView imageView;

        public CategoryViewHolder(final View view) {

            super(view);
            // Both views are found by id in item_category. A missing id would leave the field null
            // and fail when the row is bound.
            imageView = (ImageView) itemView.findViewById(R.id.iv_category);
            titleView = (TextView) itemView.findViewById(R.id.text_view_item_category);
        }
    }

    /**
     * Wires the ad layout's asset views into the UnifiedNativeAdView once per holder. It also
     * keeps the empty-ads view that is shown when no ad is available.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout emptyAdsView;

        public UnifiedNativeAdView adView;

        /**
         * Initialize the Views
         *
         * @param view the RecyclerView holder View
         */
        public AdViewHolder(final View view) {
            super(view);
            emptyAdsView = (LinearLayout) view.findViewById(R.id.ivEmptyAdsView);
            adView = view.findViewById(R.id.ad_view);

            final MediaView mediaView = adView.findViewById(R.id.ad_media);
            // Any image the SDK adds inside the media view gets adjustViewBounds, so it keeps its
            // aspect ratio instead of stretching to the media view's bounds.
            mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View view, View view1) {
                    if (view1 instanceof ImageView) {
                        ImageView imageView = (ImageView) view1;
                        imageView.setAdjustViewBounds(true);
                    }
                }

                @Override
                public void onChildViewRemoved(View view, View view1) {

                }
            });
            adView.setMediaView(mediaView);
            // These registrations are what the headline, body, call-to-action and icon getters
            // return in onBindViewHolder, so each id must exist in ad_unified_landscape.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));

        }

    }

    /**
     * Handles a tap on a category's title by routing it through the ad gate before the category
     * opens.
     */
    private class CategoryTitleClickListener implements View.OnClickListener {
        private final CategoryAdapter2 adapter;
        private final int position;

        public CategoryTitleClickListener(CategoryAdapter2 adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Ad types "1" and "3" take the same path. For any other ad type, the tap does
            // nothing.
            if (AppHelpers.getAdType().equalsIgnoreCase("1")) {
                AppHelpers.showAd(adapter.activity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new OpenCategoryAction(this));
            } else if (AppHelpers.getAdType().equalsIgnoreCase("3")) {
                AppHelpers.showAd(adapter.activity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new OpenCategoryAction(this));
            }
        }

        /**
         * Runs as the showAd callback and opens the tapped category.
         */
        private class OpenCategoryAction implements ActionCallback {
            private final CategoryTitleClickListener listener;

            public OpenCategoryAction(CategoryTitleClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onAction() {
                // The category is looked up at callback time, using the position captured when the
                // row was bound. The extras "id" and "title" carry the category's id and its name.
                Intent intent = new Intent(listener.adapter.activity, Activity_CategoryFind.class);
                intent.putExtra("id", listener.adapter.categories.get(listener.position).getCategoryId());
                intent.putExtra("title", listener.adapter.categories.get(listener.position).getCategoryName());
                listener.adapter.activity.startActivity(intent);
                listener.adapter.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
            }
        }
    }


    /**
     * Handles a tap on a category's image. It goes through the same ad gate as the title, then
     * makes a second ad type check before opening.
     */
    private class CategoryImageClickListener implements View.OnClickListener {
        private final CategoryAdapter2 adapter;
        private final int position;

        public CategoryImageClickListener(CategoryAdapter2 adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            if (AppHelpers.getAdType().equalsIgnoreCase("1")) {
                AppHelpers.showAd(adapter.activity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new CategoryImageAction(this));
            } else if (AppHelpers.getAdType().equalsIgnoreCase("3")) {
                AppHelpers.showAd(adapter.activity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new CategoryImageAction(this));
            }

        }

        /**
         * Opens the category screen with the same extras and transition as the title path. It
         * reaches the adapter through two listener hops.
         */
        private class OpenCategoryAction2 implements ActionCallback {
            private final CategoryImageAction listener;

            public OpenCategoryAction2(CategoryImageAction listener) {
                this.listener = listener;
            }

            @Override
            public void onAction() {
                Intent intent = new Intent(listener.listener.adapter.activity, Activity_CategoryFind.class);
                intent.putExtra("id", listener.listener.adapter.categories.get(listener.listener.position).getCategoryId());
                intent.putExtra("title", listener.listener.adapter.categories.get(listener.listener.position).getCategoryName());
                listener.listener.adapter.activity.startActivity(intent);
                listener.listener.adapter.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
            }
        }

        /**
         * The showAd callback for an image tap. It re-reads the ad type, so if the type is no
         * longer "1" or "3" when the callback fires, nothing opens.
         */
        private class CategoryImageAction implements ActionCallback {

            private final CategoryImageClickListener listener;

            public CategoryImageAction(CategoryImageClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onAction() {

                // The ad gate has already run for this tap, so the category opens at once, as on
                // the title path.
                if (AppHelpers.getAdType().equalsIgnoreCase("1")) {
                    new OpenCategoryAction2(this).onAction();
                } else if (AppHelpers.getAdType().equalsIgnoreCase("3")) {
                    new OpenCategoryAction2(this).onAction();
                }
            }
        }
    }

}
