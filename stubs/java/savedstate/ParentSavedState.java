// Stand-in for AndroidX's AbsSavedState.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParentSavedState implements Parcelable {
    public final Parcelable superState;

    public ParentSavedState(Parcel parcel, ClassLoader classLoader) {
        this.superState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
