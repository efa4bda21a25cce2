/*
 * Gson type token that deserializes a JSON array into List<Category>.
 */
package app.net;

import com.google.gson.reflect.TypeToken;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Category;

import java.util.List;

public final class CategoryListType extends TypeToken<List<Category>> {
}
