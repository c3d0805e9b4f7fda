package app.api;

/**
 * Base of the policies that the start-up check can leave in ApiStates.policyFlow.
 */
public abstract class ApiPolicyBase {
}
