/*
 * Builds custom-styled Toasts from a single layout. Each of the four preset methods resolves an
 * icon and a frame color, uses defaultTextColor for the text, and delegates to show with tinting
 * turned on. show inflates toast_layout, applies the frame, icon and text, and, when singleToast
 * is set, cancels the toast built before it. The public static fields are process-wide settings
 * read at build time, so changing one affects only toasts built afterward.
 */
package app.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.mypicstatusmagicmaster.photo.video.maker.R;

@SuppressLint("InflateParams")
public class Toaster {

    /**
     * Created once when the class loads and used as the default value of typeface.
     */
    public static final Typeface condensedTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public static Typeface typeface = condensedTypeface;
    /**
     * Read as scaled pixels, so the default gives 16sp text.
     */
    public static int textSize = 16;
    /**
     * When true, show recolors the icon with the text color.
     */
    public static boolean tintIcons = true;
    public static boolean singleToast = true;
    /**
     * Holds the last toast built while singleToast was true, so the next build can cancel it.
     */
    public static @Nullable Toast currentToast = null;


    public static Toast showError(Context context, CharSequence message, int duration, boolean withIcon) {
        Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_clear_white_24dp);
        int frameColor = ContextCompat.getColor(context, R.color.errorColor);
        int textColor = ContextCompat.getColor(context, R.color.defaultTextColor);
        return show(context, message, icon, frameColor, textColor, duration, withIcon, true);
    }

    public static Toast showWarning(Context context, CharSequence message, int duration, boolean withIcon) {
        Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_info_outline_white_24dp);
        int frameColor = ContextCompat.getColor(context, R.color.warningColor);
        int textColor = ContextCompat.getColor(context, R.color.defaultTextColor);
        return show(context, message, icon, frameColor, textColor, duration, withIcon, true);
    }

    public static Toast showInfo(Context context, CharSequence message, int duration, boolean withIcon) {
        Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_info_outline_white_24dp);
        int frameColor = ContextCompat.getColor(context, R.color.infoColor);
        int textColor = ContextCompat.getColor(context, R.color.defaultTextColor);
        return show(context, message, icon, frameColor, textColor, duration, withIcon, true);
    }

    public static @NonNull Toast showSuccess(Context context, CharSequence message, int duration, boolean withIcon) {
        Drawable icon = AppCompatResources.getDrawable(context, R.drawable.ic_check_white_24dp);
        int frameColor = ContextCompat.getColor(context, R.color.successColor);
        int textColor = ContextCompat.getColor(context, R.color.defaultTextColor);
        return show(context, message, icon, frameColor, textColor, duration, withIcon, true);
    }

    /**
     * Builds and configures a new Toast; the corresponding Toast should be immediately passed to {@link Toast#show()} method
     * in order to render the toast with the specified configuration.
     *
     * @param withIcon    True to show the icon; false to hide
     * @param shouldTint  True if the frame should be tinted; false to keep the original color
     */
    @SuppressLint("ShowToast")
    public static @NonNull Toast show(Context context, CharSequence message, @Nullable Drawable icon,
                                      @ColorInt int frameColor, @ColorInt int textColor, int duration, boolean withIcon, boolean shouldTint) {
        // Initializers
        Toast toast = Toast.makeText(context, "", duration);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        // toast_icon and toast_text are ViewIds constants that must match ids inside toast_layout,
        // or these lookups return null.
        ImageView iconView = (ImageView) layout.findViewById(ViewIds.toast_icon);
        TextView textView = (TextView) layout.findViewById(ViewIds.toast_text);

        // Switch between tinted and not tinted
        Drawable toastFrame;
        if (shouldTint) {
            // On this branch toast_frame must be a nine-patch, or the cast throws
            // ClassCastException. SRC_IN keeps the frame's alpha and fills its opaque pixels with
            // frameColor.
            toastFrame = (NinePatchDrawable) AppCompatResources.getDrawable(context, R.drawable.toast_frame);
            toastFrame.setColorFilter(frameColor, PorterDuff.Mode.SRC_IN);
        } else {
            toastFrame = AppCompatResources.getDrawable(context, R.drawable.toast_frame);
        }
        layout.setBackground(toastFrame);

        // Set icon if withIcon is true
        if (withIcon) {
            if (icon != null) {
                if (tintIcons) {
                    // Tinting changes the caller's Drawable object itself, so an icon that is
                    // reused keeps this tint.
                    icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
                }
                iconView.setBackground(icon);
            } else {
                // Preset methods pass on whatever AppCompatResources returned, so a null drawable
                // with withIcon true ends up here.
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
            iconView.setVisibility(View.GONE);
        }

        // Set the text
        textView.setText(message);
        textView.setTextColor(textColor);
        textView.setTypeface(typeface);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // Attach the layout; cancel the previous toast when queueing is off
        toast.setView(layout);
        // currentToast is only updated on this branch; while singleToast is false, earlier toasts
        // are never cancelled here.
        if (singleToast) {
            // The previous toast is cancelled as soon as a new one is built, whether or not the
            // new one is shown. For example, after two showError calls in a row only the second
            // can appear.
            if (currentToast != null) currentToast.cancel();
            currentToast = toast;
        }
        return toast;
    }

}
