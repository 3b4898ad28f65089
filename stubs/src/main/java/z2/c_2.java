// Stand-in for Google's ads SDK: the native ad loader. Like the SDK it answers later, on the main
// thread: with the ad that a test's own call put in served (the next load takes it), else no fill (code 3).
package z2;

import a4.d2_2;
import a4.zv1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public static d2_2 served;
    private final zv1 loader;

    public c_2(Context context, zv1 loader) {
        this.loader = loader;
    }

    public void a(d_2 request) {
        final d2_2 ad = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                loader.adListener.a.a(3);
                return;
            }
            loader.nativeListener.a.a(ad);
            loader.adListener.a.d();
        });
    }
}
