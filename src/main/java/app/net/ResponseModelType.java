/*
 * Gson type token that deserializes a JSON payload into Response_Model.
 */
package app.net;

import com.google.gson.reflect.TypeToken;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;

public final class ResponseModelType extends TypeToken<Response_Model> {
}
