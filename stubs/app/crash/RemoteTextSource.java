package app.crash;

import android.os.RemoteException;

/** Stand-in for a Mobile Ads remote object that gives a text over binder. */
public interface RemoteTextSource {

    String getText() throws RemoteException;
}
