// Stand-in for AndroidX's AndroidViewModel: a view model that holds the application.
package androidx.lifecycle;

import android.app.Application;

public class a_2 {
    public final Application application;

    public a_2(Application application) {
        this.application = application;
    }
}
