/*
 * Gson type token that deserializes a JSON payload into OurApplication.
 */
package app.net;

import com.google.gson.reflect.TypeToken;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.OurApplication;

public final class OurApplicationType extends TypeToken<OurApplication> {
}
