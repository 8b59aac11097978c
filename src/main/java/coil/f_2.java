/*
 * Collects settings for building an i_2: the application context, a default from coil.util.d_2,
 * and a new j_2. Each call to a creates a fresh i_2 from these, three values wrapped by
 * kotlin.e_2.c, and a c_2 of five empty lists.
 */
package coil;

import android.content.Context;

import coil.util.j_2;

import kotlin.collections.EmptyList;

public final class f_2 {
    public final Context a;
    public final coil.request.a b;
    public final j_2 c;

    public f_2(Context context) {
        // The application context is kept instead of the one passed in.
        this.a = context.getApplicationContext();
        this.b = coil.util.d_2.a;
        this.c = new j_2();
    }

    public final i_2 a() {
        return new i_2(this.a, this.b, kotlin.e_2.c(new ImageLoader$Builder$build$1(this)), kotlin.e_2.c(new ImageLoader$Builder$build$2(this)), kotlin.e_2.c(ImageLoader$Builder$build$3.INSTANCE), new c_2(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), this.c);
    }
}
