/*
 * Carries a view's saved state plus one checked flag through a Parcel: the constructor reads the
 * parent state first and then the flag, and writeToParcel writes them in that same order.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedStateCreator;

import savedstate.ParentSavedState;

public final class CheckedSavedState extends ParentSavedState {
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new SavedStateCreator(7);
    public boolean checked;

    public CheckedSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckedSavedState.class.getClassLoader();
        }
        // The flag is stored as an int, and only 1 reads back as true.
        this.checked = parcel.readInt() == 1;
    }

    @Override // ParentSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }
}
