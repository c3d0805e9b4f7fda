/*
 * Contract for a binder service that answers a request Bundle with an install-referrer Bundle.
 */
package app.referrer;

import android.os.Bundle;
import android.os.RemoteException;

public interface InstallReferrerService {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
