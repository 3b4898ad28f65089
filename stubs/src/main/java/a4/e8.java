// Stand-in for Google's ads SDK: the mediation adapter handed to the loader builder.
package a4;

public class e8 {
}
