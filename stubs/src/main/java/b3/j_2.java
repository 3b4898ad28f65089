// Stand-in for Google's ads SDK: a native ad's texts and video controller, and b_2, its loaded listener.
package b3;

import z2.k_2;

public class j_2 {
    public String advertiser, body, callToAction, headline, price, store;
    public Double starRating;
    public final k_2 videoController = new k_2();

    public String a() { return advertiser; }
    public String b() { return body; }
    public String c() { return callToAction; }
    public String d() { return headline; }
    public String e() { return price; }
    public Double f() { return starRating; }
    public String g() { return store; }
    public k_2 h() { return videoController; }

    public interface b_2 {
        void a(j_2 ad);
    }
}
