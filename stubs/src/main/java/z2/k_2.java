// Stand-in for Google's ads SDK: a native ad's video controller; a() says whether the ad has video.
package z2;

public class k_2 {
    public boolean hasVideo;

    public void a(a_2 callbacks) { }
    public boolean a() { return hasVideo; }

    public abstract static class a_2 {
        public void a() { }
    }
}
