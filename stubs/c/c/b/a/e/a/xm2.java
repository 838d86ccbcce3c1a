// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.e.a;

import android.os.RemoteException;

import c.c.b.a.c.b_2;

/** Remote manager: takes each call and answers none; a remote call may throw RemoteException. */
public class xm2 {

    public void m1(eo2.a_2 listener) throws RemoteException {
    }

    public void C2(cb adapter) throws RemoteException {
    }

    public void v0() throws RemoteException {
    }

    public void z6(String appId, b_2<?> callback) throws RemoteException {
    }
}
