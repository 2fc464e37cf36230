/*
 * Rebuilds BottomSheetBehavior.a_2 objects from a Parcel for the Parcelable framework; the
 * one-argument createFromParcel passes a null class loader to the same constructor the
 * loader-aware overload uses, and newArray only allocates an empty typed array.
 */
package app.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator<BottomSheetBehavior.a_2> {

    @Override
    public BottomSheetBehavior.a_2 createFromParcel(Parcel parcel) {
        return new BottomSheetBehavior.a_2(parcel, (ClassLoader) null);
    }

    @Override
    public BottomSheetBehavior.a_2 createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new BottomSheetBehavior.a_2(parcel, classLoader);
    }

    @Override
    public BottomSheetBehavior.a_2[] newArray(int size) {
        return new BottomSheetBehavior.a_2[size];
    }
}
