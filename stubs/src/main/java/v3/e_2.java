// Stand-in for Google's ads SDK: its log.
package v3;

import android.util.Log;

public class e_2 {
    public static void c(String message, Throwable t) { Log.e("Ads", message, t); }
    public static void d(String message, Throwable t) { Log.w("Ads", message, t); }
}
