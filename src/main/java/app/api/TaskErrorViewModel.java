/*
 * View model for the task error dialog; it needs the application to be built and keeps its state
 * in a flow that starts at States.INITIAL.
 */
package app.api;

import android.app.Application;

import state.States;

import util.Utils;

public final class TaskErrorViewModel extends androidx.lifecycle.AndroidViewModel {
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;

    public TaskErrorViewModel(Application application) {
        super(application);
        Utils.checkNotNullParameter("app", application);
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(States.INITIAL);
    }
}
