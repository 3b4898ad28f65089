// Stand-in for Google's ads SDK: its null check.
package b1;

public class y_2 {
    public static void a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}
