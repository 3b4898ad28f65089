// Stand-in for Google's ads SDK: native ad options; its builder takes the video options in e.
package b3;

import z2.l_2;

public class c_2 {
    public static class a_2 {
        public l_2 e;

        public c_2 a() { return new c_2(); }
    }
}
