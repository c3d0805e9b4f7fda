// Stand-in for the Play Store's install referrer service (a device service): answers with the request's package.
package playstore;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

public final class ReferrerService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
        Bundle answer = new Bundle();
        answer.putString("install_referrer", request.getString("package_name"));
        reply.writeNoException();
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }
}
