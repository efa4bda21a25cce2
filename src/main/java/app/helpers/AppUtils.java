/*
 * Stateless static helpers for string building, intents, file URIs, binder reads from parcels,
 * toasts, map entries and small arithmetic. Each method stands alone, with no shared fields, so
 * calls can come in any order. Many are thin wrappers over StringBuilder or string concatenation,
 * where null arguments print as "null".
 */
package app.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.renderscript.Allocation;
import androidx.renderscript.Element;

import d.b.k.AppHelpers;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.ev1;

import app.toast.Toaster;

import java.io.File;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {

	/**
	 * Returns (a - b) * f + c, so b is subtracted but never added back unless c supplies it; for
	 * example a=5, b=1, f=0.5, c=2 gives 4.
	 */
	public static float lerp(float a, float b, float f, float c) {
		return (a - b) * f + c;
	}

	/**
	 * String.valueOf turns a null str into "null", so null counts as length 4; for example "abc"
	 * with offset 2 gives 5.
	 */
	public static int lengthWithOffset(String str, int offset) {
		return String.valueOf(str).length() + offset;
	}

	/**
	 * The second argument restricts the intent to that package.
	 */
	public static Intent createPackageIntent(String action, String str2) {
		Intent intent = new Intent();
		intent.setAction(action);
		intent.setPackage(str2);
		return intent;
	}

	/**
	 * The authority must match a FileProvider declared for the app, or getUriForFile throws.
	 */
	public static Uri getFileUri(String str, Activity activity, String authority) {
		return FileProvider.getUriForFile(activity, authority, new File(str));
	}

	/**
	 * Logs through AppHelpers, then returns a new RemoteException with no message or cause; the
	 * caller must throw it for it to take effect.
	 */
	public static RemoteException logRemoteException(String message, Throwable throwable) {
		AppHelpers.logError(message, throwable);
		return new RemoteException();
	}

	/**
	 * The parcel is recycled right after the binder is read, so the caller must not touch it
	 * again.
	 */
	public static IObjectWrapper readBinderFromParcel(Parcel parcel) {
		IObjectWrapper w = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return w;
	}

	/**
	 * Unboxing a null num throws NullPointerException.
	 */
	public static Integer addToBoxed(Integer num, int i) {
		return num + i;
	}

	/**
	 * The int sets only the builder's initial capacity and never appears in the text; for example
	 * (16, "n=", 3) gives "n=3".
	 */
	public static String buildStringWithInt(int init, String str2, int i) {
		return new StringBuilder(init).append(str2).append(i).toString();
	}

	public static String buildStringWithStrings(int init, String str2, String str3) {
		return new StringBuilder(init).append(str2).append(str3).toString();
	}

	public static String buildStringWithThreeStrings(int init, String str2, String str3, String str4) {
		return new StringBuilder(init).append(str2).append(str3).append(str4).toString();
	}

	/**
	 * The caller's builder is changed in place, and its full contents, including any earlier text,
	 * are returned.
	 */
	public static String appendPackageName(Activity activity, StringBuilder sb, String str) {
		sb.append(activity.getPackageName());
		sb.append(str);
		return sb.toString();
	}

	public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
		// Each part is joined with its toString, so a missing adapter or layout manager prints as
		// "null".
		sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
		return sb.toString();
	}

	public static String concatWithInt(String str, int i) {
		return str + i;
	}

	public static String concatWithLong(String str, long j) {
		return str + j;
	}

	public static String concatWithUri(String str, Uri uri) {
		return str + uri;
	}

	public static String concatWithFragment(String str, Fragment fragment, String str2) {
		return str + fragment + str2;
	}

	public static String concatTwoStrings(String str, String str2) {
		return str + str2;
	}

	public static String concatThreeStrings(String str, String str2, String str3) {
		return str + str2 + str3;
	}

	public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
		sb.append(str);
		sb.append(str2);
		return sb.toString();
	}

	/**
	 * The position description reports where the parser currently is, and str is appended after
	 * it.
	 */
	public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
		sb.append(xmlPullParser.getPositionDescription());
		sb.append(str);
		return sb.toString();
	}

	/**
	 * As above, the int is capacity only; the builder itself is returned so callers can keep
	 * appending.
	 */
	public static StringBuilder newBuilderWithFour(int init, String str, String str2, String str3, String str4) {
		return new StringBuilder(init).append(str).append(str2).append(str3).append(str4);
	}

	public static StringBuilder newBuilderWith(String str) {
		return new StringBuilder().append(str);
	}

	public static StringBuilder newBuilderWithIntAndString(String str, int i, String str2) {
		return new StringBuilder().append(str).append(i).append(str2);
	}

	public static StringBuilder newBuilderWithTwo(String str, String str2) {
		return new StringBuilder().append(str).append(str2);
	}

	/**
	 * The first activity only resolves the string resource; the warning toast is built on
	 * activity2 and shown at once.
	 */
	public static void showToast(Activity activity, int resourceId, Activity activity2, int duration, boolean useBinder) {
		Toaster.showWarning(activity2, activity.getString(resourceId), duration, useBinder).show();
	}

	/**
	 * Both null checks run before the put, so a failed check leaves the map unchanged; the entry
	 * stored is key to value.
	 */
	public static void putValidatedEntry(String tag, String message, ev1 validatedValue, String valueMessage, LinkedHashMap linkedHashMap, String key, ev1 value) {
		AppHelpers.checkNotNull(tag, message);
		AppHelpers.checkNotNull(validatedValue, valueMessage);
		linkedHashMap.put(key, value);
	}

	/**
	 * Checks whether the allocation's element type is compatible with the given element.
	 */
	public static boolean isCompatibleAllocation(Allocation allocation, Element element) {
		return allocation.getType().getElement().isCompatible(element);
	}
}
