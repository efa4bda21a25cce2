/*
 * Handles the answer to one categoriesPopular request on behalf of CategoryListFragment, writing
 * straight into its public fields. Both outcomes first stop the refresh spinner and hide the
 * load-more footer.
 */
package app.category;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Category;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;

import app.net.CategoryListType;
import e.n.a.a.a.j.ScreenUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Appends one page of categories to the grid, with an ad row (a category named
 * "com.facebook.katana", as CategoryAdapter2 reads it) after every ad interval.
 */
public class CategoryPageCallback implements retrofit2.Callback<JsonObject> {
    public final CategoryListFragment fragment;

    public CategoryPageCallback(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        fragment.swipeRefresh.setRefreshing(false);
        fragment.loadMoreLayout.setVisibility(View.GONE);
        Response_Model model = d.b.k.AppHelpers.parseResponse(response.body());
        // A false result flag or any code other than "1" is handled like a network failure.
        if (!model.getResult() || !model.getResponseCode().equalsIgnoreCase("1")) {
            showErrorIfEmpty();
            return;
        }
        List<Category> list = new Gson().fromJson(response.body().deepCopy().get("ResultData").toString(),
                new CategoryListType().getType());
        // An empty page closes paging for good and leaves pageIndex unchanged; on a first load the
        // error view stays hidden.
        if (list.size() == 0) {
            fragment.hasMoreItems = false;
            return;
        }
        int previousSize = fragment.categories.size();
        for (Category category : list) {
            fragment.categories.add(category);
            if (fragment.showAds) {
                fragment.adCounter += 1;
                // Worked example: with an interval of 4 and adCounter at 2, a page of 10 gets ad
                // rows after its 2nd, 6th and 10th categories, so 13 rows are added. An interval
                // of 0 or less never matches, so no ad rows are added.
                if (fragment.adCounter == ScreenUtils.getAdInterval()) {
                    fragment.adCounter = 0;
                    Category adRow = new Category();
                    adRow.category_name = "com.facebook.katana";
                    fragment.categories.add(adRow);
                }
            }
        }
        // Only the appended range, ad rows included, is announced, starting at the old size.
        fragment.adapter.notifyItemRangeInserted(previousSize, fragment.categories.size() - previousSize);
        // pageIndex advances only after a non-empty page, so the next request asks for the
        // following page.
        fragment.pageIndex += 1;
        fragment.hasMoreItems = true;
        fragment.recyclerView.setVisibility(View.VISIBLE);
        fragment.errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.swipeRefresh.setRefreshing(false);
        fragment.loadMoreLayout.setVisibility(View.GONE);
        showErrorIfEmpty();
    }

    /** A failed first page shows the error view; a failed later page keeps the grid. */
    public void showErrorIfEmpty() {
        if (fragment.categories.isEmpty()) {
            fragment.errorLayout.setVisibility(View.VISIBLE);
        }
    }
}
