// Stand-in for Google's ads SDK: the SDK's entry point, reached as rv1.i.b, that makes loader builders.
package a4;

import android.content.Context;

public class rv1 {
    public static final rv1 i = new rv1();
    public final rv1 b = this;

    public zv1 a(Context context, String adUnitId, e8 adapter) {
        return new zv1();
    }
}
