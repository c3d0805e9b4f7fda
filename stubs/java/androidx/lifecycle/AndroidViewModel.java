// Stand-in for AndroidX's AndroidViewModel.
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel {
    public final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }
}
