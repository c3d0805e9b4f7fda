// Stand-in for AppCompat's shared Parcelable creator; only kind 7, CheckedSavedState, is used.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.button.CheckedSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<CheckedSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public CheckedSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new CheckedSavedState(parcel, classLoader);
    }

    @Override
    public CheckedSavedState createFromParcel(Parcel parcel) {
        return new CheckedSavedState(parcel, null);
    }

    @Override
    public CheckedSavedState[] newArray(int size) {
        return new CheckedSavedState[size];
    }
}
