// Stand-in for AndroidX's AbsSavedState: a view's saved state that carries its parent's state first.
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
