// Stand-in for Google's ads SDK: the ad listener: a(code) when a load fails, d() when an ad has loaded.
package z2;

public abstract class b_2 {
    public void a(int errorCode) { }
    public void d() { }
}
