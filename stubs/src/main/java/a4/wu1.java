// Stand-in for Google's ads SDK: wraps the ad listener for the loader builder.
package a4;

import z2.b_2;

public class wu1 {
    public final b_2 a;

    public wu1(b_2 a) {
        this.a = a;
    }
}
