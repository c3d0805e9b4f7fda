/*
 * Holds process-wide state for the API layer: three SyncLazy values whose producers are the
 * matching ApiSupplier instances, and a policy flow that starts at ApiPolicy.FOURTH and is also
 * exposed as a read-only StateFlow.
 */
package app.api;

import lazy.SyncLazy;

public abstract class ApiStates {
    public static final SyncLazy urlState;
    public static final SyncLazy fallbackUrlState;
    public static final SyncLazy retrofitState;
    public static final kotlinx.coroutines.flow.MutableStateFlow policyFlow;
    public static final kotlinx.coroutines.flow.StateFlow sharedPolicyFlow;

    static {
        urlState = new SyncLazy(ApiSupplier.URL_PROVIDER);
        fallbackUrlState = new SyncLazy(ApiSupplier.FALLBACK_URL_PROVIDER);
        // The retrofit producer reads urlState itself, so the base URL is resolved as part of
        // building the client.
        retrofitState = new SyncLazy(ApiSupplier.RETROFIT_PROVIDER);
        policyFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ApiPolicy.FOURTH);
        // sharedPolicyFlow is a read-only view of policyFlow; new values can only be set through
        // policyFlow.
        sharedPolicyFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(policyFlow);
    }
}
