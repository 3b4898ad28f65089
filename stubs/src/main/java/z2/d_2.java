// Stand-in for Google's ads SDK: an ad request and its builder; a is the inner request.
package z2;

public class d_2 {
    public final d_2 a = this;

    public static class a_2 {
        public d_2 a() { return new d_2(); }
    }
}
