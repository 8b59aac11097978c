/*
 * Puts the five lists of a c_2 registry through u_2.n1 into ArrayList fields. Callers can then
 * append (item, class) pairs: a adds a fetch factory to d, b adds a k5.a component to b.
 */
package coil;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;
import kotlin.collections.u_2;

public final class b_2 {
    public final ArrayList a;
    public final ArrayList b;
    public final ArrayList c;
    public final ArrayList d;
    public final ArrayList e;

    public b_2(c_2 registry) {
        this.a = u_2.n1((Collection) registry.a);
        this.b = u_2.n1((Collection) registry.b);
        this.c = u_2.n1((Collection) registry.c);
        this.d = u_2.n1((Collection) registry.d);
        this.e = u_2.n1((Collection) registry.e);
    }

    public final void a(coil.fetch.f_2 factory, Class type) {
        this.d.add(new Pair(factory, type));
    }

    public final void b(k5.a component, Class type) {
        this.b.add(new Pair(component, type));
    }

}
