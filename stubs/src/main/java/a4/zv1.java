// Stand-in for Google's ads SDK: the ad loader builder; i0() builds the loader's settings.
package a4;

import android.os.RemoteException;

public class zv1 {
    public k2_2 nativeListener;
    public wu1 adListener;

    public void a(k2_2 listener) throws RemoteException { nativeListener = listener; }
    public void a(s_2 options) throws RemoteException { }
    public void a(wu1 listener) throws RemoteException { adListener = listener; }
    public zv1 i0() throws RemoteException { return this; }
}
