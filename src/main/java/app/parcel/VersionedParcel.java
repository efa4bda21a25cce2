/*
 * Base for id-tagged serialization of VersionedParcelable objects. The typed helpers call
 * setFieldId or hasField first and then cast this to ParcelVersionedParcel to reach its Parcel, so
 * they work only on that subclass. A nested object is written as its Parcelizer class name,
 * followed by its fields in a sub-parcel. The parcelizer's static write and read methods are found
 * by reflection and cached in three maps that are handed on to every sub-parcel.
 */
package app.parcel;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class VersionedParcel {

    /**
     * Keyed by Parcelizer class name; holds each static read(VersionedParcel) found.
     */
    public final ArrayMap<String, Method> readMethods;
    /**
     * Keyed by the VersionedParcelable class name; holds the parcelizer's static write method.
     */
    public final ArrayMap<String, Method> writeMethods;
    /**
     * Keyed by the VersionedParcelable class name; holds its loaded Parcelizer class.
     */
    public final ArrayMap<String, Class> parcelizerClasses;

    public VersionedParcel(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> parcelizerClasses) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.parcelizerClasses = parcelizerClasses;
    }

    public void writeIntField(int i, int fieldId) {
        // Writes the field header first, so the value follows it and is counted in the size
        // patched later.
        setFieldId(fieldId);

        ((ParcelVersionedParcel)this).parcel.writeInt(i);
    }

    public void writeParcelableField(Parcelable p, int fieldId) {
        setFieldId(fieldId);

        ((ParcelVersionedParcel)this).parcel.writeParcelable(p, 0);
    }

    public boolean readBooleanField(boolean defaultValue, int fieldId) {
        if(!hasField(fieldId)) {
            return defaultValue;
        }

        // hasField leaves the parcel just after the matched header, so this reads the field body;
        // any nonzero int means true.
        return ((ParcelVersionedParcel)this).parcel.readInt() != 0;
    }

    public int readIntField(int defaultValue, int fieldId) {
        if(!hasField(fieldId)) {
            return defaultValue;
        }

        return ((ParcelVersionedParcel)this).parcel.readInt();
    }

    public <T extends Parcelable> T readParcelableField(T defaultValue, int fieldId) {
        if(!hasField(fieldId)) {
            return defaultValue;
        }

        // Nested Parcelables are loaded with this class's class loader.
        return ((ParcelVersionedParcel)this).parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    public CharSequence readCharSequenceField(CharSequence v, int fieldId){
        if(!hasField(fieldId)) {
            return v;
        }

        // A missing field returns v unchanged.
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(((ParcelVersionedParcel)this).parcel);
    }

    public abstract void setFieldId(int i);

    public abstract boolean hasField(int i);

    public void writeVersionedParcelable(VersionedParcelable p) {
        if (p == null) {
            ((ParcelVersionedParcel)this).parcel.writeString(null);
            return;
        }

        String parcelizerName;

        try {
            // The Parcelizer is looked up before anything is written, so a missing one throws with
            // the parcel still untouched.
            parcelizerName = getParcelizerClass(p.getClass()).getName();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(p.getClass().getSimpleName() + " does not have a Parcelizer", e);
        }

        ((ParcelVersionedParcel)this).parcel.writeString(parcelizerName);

        // The sub-parcel writes into the same Parcel right after the class name.
        VersionedParcel subParcel = createSubParcel();

        try {
            Method method = getWriteMethod(p.getClass());
            // write is static, so it is invoked with a null target and receives the object and the
            // sub-parcel.
            method.invoke(null, p, subParcel);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("VersionedParcel encountered IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            // Runtime exceptions thrown inside the parcelizer are rethrown as they are rather than
            // wrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException("VersionedParcel encountered InvocationTargetException", e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("VersionedParcel encountered NoSuchMethodException", e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("VersionedParcel encountered ClassNotFoundException", e);
        }

        // Patches the size of the last field the parcelizer wrote, which is still pending.
        subParcel.flushSubParcel();
    }

    public abstract void flushSubParcel();

    public abstract VersionedParcel createSubParcel();

    public <T extends VersionedParcelable> T readVersionedParcelable() {
        // This is the Parcelizer name written by writeVersionedParcelable, and getReadMethod loads
        // that class.
        String className = ((ParcelVersionedParcel)this).parcel.readString();
        if (className == null) return null;

        VersionedParcel subParcel = createSubParcel();

        try {
            Method method = getReadMethod(className);
            // read is static, so it is invoked with a null target; the cast to T is unchecked.
            return (T)method.invoke(null, subParcel);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("VersionedParcel encountered IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException("VersionedParcel encountered InvocationTargetException", e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("VersionedParcel encountered NoSuchMethodException", e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("VersionedParcel encountered ClassNotFoundException", e);
        }
    }

    public final Method getReadMethod(String className) throws IllegalAccessException, NoSuchMethodException, ClassNotFoundException {
        Method method = readMethods.getOrDefault(className, null);
        if (method == null) {
            System.currentTimeMillis();
            // Loads and initializes the Parcelizer class before its read method is looked up.
            Class<?> vpClass = Class.forName(className, true, VersionedParcel.class.getClassLoader());
            // Only a method declared on that class itself, taking exactly one VersionedParcel,
            // matches.
            method = vpClass.getDeclaredMethod("read", new Class[]{VersionedParcel.class});
            readMethods.put(className, method);
        }
        return method;
    }

    public final Method getWriteMethod(Class p) throws IllegalAccessException, NoSuchMethodException, ClassNotFoundException {
        Method method = writeMethods.getOrDefault(p.getName(), null);
        if (method == null) {
            Class<?> parcelizerClass = getParcelizerClass(p);
            System.currentTimeMillis();
            // The parcelizer must declare write taking the exact runtime class p, plus a
            // VersionedParcel.
            method = parcelizerClass.getDeclaredMethod("write", new Class[]{p, VersionedParcel.class});
            writeMethods.put(p.getName(), method);
        }
        return method;
    }

    public final Class getParcelizerClass(Class<? extends VersionedParcelable> p) throws ClassNotFoundException {
        Class<?> result = parcelizerClasses.getOrDefault(p.getName(), null);
        if (result == null) {
            // The Parcelizer lives in the same package with "Parcelizer" added to the simple name;
            // app.model.Item maps to app.model.ItemParcelizer.
            String str = "%s.%sParcelizer";
            // Loaded without initialization, using the object class's own class loader.
            result = Class.forName(String.format(str, new Object[]{p.getPackage().getName(), p.getSimpleName()}), false, p.getClassLoader());
            parcelizerClasses.put(p.getName(), result);
        }
        return result;
    }
}
