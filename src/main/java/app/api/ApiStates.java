package app.api;

import lazy.SyncLazy;

public abstract class ApiStates {
    public static final SyncLazy urlState;
    public static final SyncLazy fallbackUrlState;
    public static final SyncLazy retrofitState;
    public static final kotlinx.coroutines.flow.f_2 policyFlow;
    public static final kotlinx.coroutines.flow.b_2 sharedPolicyFlow;

    static {
        urlState = new SyncLazy(ApiSupplier.URL_PROVIDER);
        fallbackUrlState = new SyncLazy(ApiSupplier.FALLBACK_URL_PROVIDER);
        retrofitState = new SyncLazy(ApiSupplier.RETROFIT_PROVIDER);
        policyFlow = new kotlinx.coroutines.flow.f_2(ApiPolicy.FOURTH);
        sharedPolicyFlow = new kotlinx.coroutines.flow.b_2(policyFlow);
    }
}
