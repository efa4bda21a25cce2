/*
 * Reads and writes id-tagged fields on an Android Parcel. Each written field starts with a header
 * of a size int and an id int: setFieldId notes where the header begins, and flushSubParcel later
 * goes back to fill in the size. Reading walks these headers from readPosition toward endPosition,
 * skipping whole fields by their size until the wanted id turns up. createSubParcel makes a nested
 * view over the same Parcel that shares the reflection caches.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import app.helpers.AppUtils;

import java.lang.reflect.Method;

public class ParcelVersionedParcel extends VersionedParcel {
    public final String prefix;

    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;

    /**
     * Maps each field id to the parcel position of its size placeholder, which flushSubParcel
     * patches.
     */
    public final SparseIntArray fieldPositions = new SparseIntArray();
    public int pendingFieldIndex = -1;
    public int readPosition = 0;
    public int currentFieldId = -1;

    public ParcelVersionedParcel(Parcel parcel){
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public ParcelVersionedParcel(Parcel p, int start, int end, String prefix, ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> parcelizerClasses){
        super(readMethods, writeMethods, parcelizerClasses);

        parcel = p;
        startPosition = start;
        endPosition = end;
        readPosition = start;
        this.prefix = prefix;
    }

    @Override
    public void setFieldId(int fieldId) {
        // Flushing first fills in the previous field's size before its end is overwritten by the
        // new header.
        flushSubParcel();
        pendingFieldIndex = fieldId;
        fieldPositions.put(pendingFieldIndex, parcel.dataPosition());
        // A zero placeholder for the size, replaced by flushSubParcel once the body is written.
        parcel.writeInt(0);
        parcel.writeInt(pendingFieldIndex);
    }

    @Override
    public boolean hasField(int fieldId) {
        // Each field starts with a (size, id) header; skip whole fields until the id is reached.
        while(readPosition < endPosition) {
            if (currentFieldId == fieldId) return true;
            // Stops early once the current id sorts after the wanted one, comparing their decimal
            // strings rather than their numeric values.
            if (String.valueOf(currentFieldId).compareTo(String.valueOf(fieldId)) > 0) return false;
            parcel.setDataPosition(readPosition);
            int size = parcel.readInt();
            currentFieldId = parcel.readInt();
            // The stored size spans the header and body, so this lands on the next field's header;
            // a header at 100 with a 4-byte body gives size 12 and next header 112.
            readPosition += size;
        }

        return currentFieldId == fieldId;
    }

    @Override
    public void flushSubParcel() {
        if (pendingFieldIndex >= 0) {
            int oldPos = fieldPositions.get(pendingFieldIndex);
            int pos = parcel.dataPosition();
            parcel.setDataPosition(oldPos);
            // pos - oldPos covers both header ints plus the body, matching how hasField advances
            // readPosition.
            parcel.writeInt(pos - oldPos);
            parcel.setDataPosition(pos);
        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        return new ParcelVersionedParcel(
                parcel,
                parcel.dataPosition(),
                readPosition == startPosition ? endPosition : readPosition,
                AppUtils.appendTwoStrings(new StringBuilder(), prefix, "  "),
                readMethods,
                super.writeMethods,
                super.parcelizerClasses
        );
    }
}
