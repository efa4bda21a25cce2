/*
 * Gson type token that deserializes a JSON array into a List<Languages>.
 */
package app.net;

import com.google.gson.reflect.TypeToken;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Languages;

import java.util.List;

public final class LanguagesListType extends TypeToken<List<Languages>> {
}
