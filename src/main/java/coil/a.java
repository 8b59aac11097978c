/*
 * Singleton holder with a static field b of type i_2, initially null.
 */
package coil;

public final class a {
    public static i_2 b;
    public static final a a = new a();

}
