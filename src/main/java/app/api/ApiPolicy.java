/*
 * Four shared policy instances with no state of their own; ApiStates starts its policy flow at
 * FOURTH.
 */
package app.api;

public final class ApiPolicy extends ApiPolicyBase {
    public static final ApiPolicy FIRST = new ApiPolicy();
    public static final ApiPolicy SECOND = new ApiPolicy();
    public static final ApiPolicy THIRD = new ApiPolicy();
    public static final ApiPolicy FOURTH = new ApiPolicy();
}
