// Stand-in for the AIDL parcel helper.
package ipc;

public final class ParcelSupport {
    public static int STATE;
}
