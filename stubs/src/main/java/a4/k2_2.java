// Stand-in for Google's ads SDK: wraps the native ad's loaded listener for the loader builder.
package a4;

import b3.j_2;

public class k2_2 {
    public final j_2.b_2 a;

    public k2_2(j_2.b_2 a) {
        this.a = a;
    }
}
