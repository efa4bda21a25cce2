/*
 * Gson type token that deserializes JSON into Result_Data.
 */
package app.net;

import com.google.gson.reflect.TypeToken;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Result_Data;

public final class ResultDataType extends TypeToken<Result_Data> {
}
