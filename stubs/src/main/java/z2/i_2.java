// Stand-in for Google's ads SDK: the interstitial ad. A load is answered later on the main thread,
// with no fill (code 3) unless a test's own call set fill, which the next load takes; a.c() only records the show.
package z2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i_2 {
    public static boolean fill;
    public final Ad a = new Ad();
    private b_2 listener;
    private boolean loaded;

    public i_2(Context context) { }
    public void a(String adUnitId) { }
    public void a(b_2 listener) { this.listener = listener; }
    public boolean a() { return loaded; }

    public class Ad {
        public boolean shown;

        public void a(d_2 request) {
            final boolean filled = fill;
            fill = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded = filled;
                if (filled) {
                    listener.d();
                } else {
                    listener.a(3);
                }
            });
        }

        public void c() { shown = true; }
    }
}
