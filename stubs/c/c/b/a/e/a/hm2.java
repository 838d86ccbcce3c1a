// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.e.a;

import android.os.RemoteException;

/** Remote interstitial. */
public class hm2 {

    /** Whether an ad is ready: never. */
    public boolean g0() throws RemoteException {
        return false;
    }
}
