// Stand-in for Google's ads SDK: one image of a native ad.
package a4;

import android.graphics.drawable.Drawable;

public class g0_2 {
    public final Drawable b;

    public g0_2(Drawable b) {
        this.b = b;
    }
}
