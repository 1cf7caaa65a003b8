/* Stand-in for the shrunk SDK of the "ironsource" network, under the names the app imports. */
package c.d.e;

/** A banner size; a is the standard banner. */
public class v {
    public static final v a = new v();
}
