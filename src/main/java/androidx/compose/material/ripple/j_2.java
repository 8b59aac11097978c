/*
 * Keeps a backing map b and hands out a cached map c, chosen by the mode a fixed at construction;
 * the getters synchronize on the instance.
 */
package androidx.compose.material.ripple;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class j_2 {
    public Map c;
    public final HashMap b;
    public final int a;

    public j_2(int i) {
        this.a = i;
        // Modes 1 and 2 start with a plain map; any other mode uses linked maps
        switch (i) {
            case 1:
                this.b = new HashMap();
                return;
            case 2:
                this.b = new HashMap();
                return;
            default:
                this.b = new LinkedHashMap();
                this.c = new LinkedHashMap();
                return;
        }
    }

    /**
     * Mode 1 goes through b(), and every other mode goes through c(); the two do the same work.
     */
    public final synchronized Map a() {
        switch (this.a) {
            case 1:
                return b();
            default:
                return c();
        }
    }

    // Lazily builds a read-only copy of the backing map
    private synchronized Map b() {
        // The copy is made once, so later changes to the backing map are not seen through c.
        if (this.c == null) {
            this.c = Collections.unmodifiableMap(new HashMap(this.b));
        }
        return this.c;
    }

    /**
     * In modes other than 1 and 2 the constructor already set c to an empty linked map, so that
     * map is returned rather than a copy of b.
     */
    private synchronized Map c() {
        if (this.c == null) {
            this.c = Collections.unmodifiableMap(new HashMap(this.b));
        }
        return this.c;
    }
}
