/*
 * A coroutine context element under key v_2.a that implements w_2 and stores one of two loader
 * types. H receives a context and a throwable. Whichever constructor set b, H only touches the
 * stored object's class and does nothing with the exception.
 */
package coil;

import kotlin.coroutines.j_2;

import kotlinx.coroutines.v_2;
import kotlinx.coroutines.w_2;

public final class h_2 extends kotlin.coroutines.a implements w_2 {
    /**
     * b records which constructor ran: 0 means c is an i_2, 1 means a tv.melsadex.coil.g_2.
     */
    public final int b;
    public final Object c;

    public h_2(i_2 imageLoader) {
        super(v_2.a);
        this.b = 0;
        this.c = imageLoader;
    }

    @Override
    public final void H(j_2 context, Throwable exception) {
        switch (this.b) {
            case 0:
                ((i_2) this.c).getClass();
                return;
            default:
                ((tv.melsadex.coil.g_2) this.c).getClass();
                return;
        }
    }

    public h_2(tv.melsadex.coil.g_2 imageLoader) {
        super(v_2.a);
        this.b = 1;
        this.c = imageLoader;
    }
}
