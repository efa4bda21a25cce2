/*
 * Gson type token that deserializes a JSON array into List<Video>.
 */
package app.net;

import com.google.gson.reflect.TypeToken;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import java.util.List;

public final class VideoListType extends TypeToken<List<Video>> {
}
