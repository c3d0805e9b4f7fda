// Stand-in for AndroidX's ComponentActivity: keeps and makes view models.
package androidx.activity;

import android.app.Activity;
import android.app.Application;

import functions.BiCallable;

import java.util.HashMap;

public class ComponentActivity extends Activity implements BiCallable {
    /** The view-model store: one view model per class name. */
    public final HashMap viewModels = new HashMap();

    /** The view-model creation extras: the application. */
    public Object getDefaultViewModelCreationExtras() {
        // Returns the Application, where AndroidX returns a CreationExtras object.
        return getApplication();
    }

    /** The default view-model factory. */
    @Override
    public Object invoke(Object viewModelClass, Object extras) {
        try {
            return ((Class) viewModelClass).getConstructor(Application.class).newInstance(extras);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + viewModelClass, e);
        }
    }
}
