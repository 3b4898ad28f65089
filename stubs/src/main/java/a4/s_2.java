// Stand-in for Google's ads SDK: wraps the native ad options for the loader builder.
package a4;

import b3.c_2;

public class s_2 {
    public s_2(c_2 options) {
    }
}
