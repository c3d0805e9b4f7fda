/*
 * Client-side binder proxy for the install referrer service. getInstallReferrer writes the request
 * bundle into a parcel, sends it as the first transaction on the remote binder and reads back an
 * optional bundle. Both parcels come from the shared pool and are recycled whether the call
 * succeeds or throws.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements InstallReferrerService, IInterface {
    public final IBinder remote;

    public InstallReferrerServiceProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        // The interface token must match the descriptor the service checks before it reads the
        // arguments.
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // A 1 marks the bundle as present before it is written; bundle must not be null here.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            IBinder binder = this.remote;
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // readException rethrows any exception the service wrote into the reply.
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // reply is recycled here when the call fails; otherwise it is read after the finally
            // and recycled at the end.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // The reply mirrors the request: a nonzero int means a bundle follows, while zero gives a
        // null result.
        Bundle result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return result;
    }
}
