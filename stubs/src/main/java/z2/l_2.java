// Stand-in for Google's ads SDK: video options and their builder.
package z2;

public class l_2 {
    public static class a_2 {
        public l_2 a() { return new l_2(); }
    }
}
