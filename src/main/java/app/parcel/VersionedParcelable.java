package app.parcel;

/**
 * Marker for objects that VersionedParcel writes through their generated Parcelizer.
 */
public interface VersionedParcelable {
}
