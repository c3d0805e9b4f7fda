// Stand-in for the AIDL parcel helper, whose class load the proxy triggers through this field.
package ipc;

public final class ParcelSupport {
    public static int STATE;
}
