// Stand-in for Google's ads SDK: the native ad that a load hands over: b its images, c its icon or null.
package a4;

import b3.j_2;

import java.util.ArrayList;
import java.util.List;

public class d2_2 extends j_2 {
    public List<g0_2> b = new ArrayList<>();
    public g0_2 c;
}
