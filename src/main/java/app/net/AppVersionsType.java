/*
 * Gson type token that deserializes a JSON payload into AppVersions.
 */
package app.net;

import com.google.gson.reflect.TypeToken;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.AppVersions;

public final class AppVersionsType extends TypeToken<AppVersions> {
}
