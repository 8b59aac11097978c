/*
 * Supplies a ripple indication: given an interaction source, a resolves the color and alpha from
 * the theme, finds the hosting ViewGroup and returns a cached ripple instance. In edit mode that
 * instance is a b_2; otherwise it is an a that draws through a RippleContainer child view shared
 * per ViewGroup. The instance is reused until its cache keys change, and it is handed to an effect
 * together with the interaction source. equals and hashCode compare the flag, the radius and the
 * color state.
 */
package androidx.compose.material.ripple;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.foundation.h0_2;
import androidx.compose.foundation.i0_2;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.graphics.s;
import androidx.compose.ui.platform.j0_2;

import kotlin.jvm.internal.Intrinsics;
import callbacks.ComposerCallback;
import format.LogFormatter;
import units.Dimension;

public abstract class f_2 implements h0_2 {
    /**
     * Passed to every created instance as its first constructor argument, and part of equality.
     */
    public final boolean a;
    public final float b;
    /**
     * Read on every call to a; its value decides between the given color and the theme color.
     */
    public final v2_2 c;

    public f_2(boolean flag, float radius, e1_2 color) {
        this.a = flag;
        this.b = radius;
        this.c = color;
    }

    @Override // androidx.compose.foundation.h0_2
    public final i0_2 a(androidx.compose.foundation.interaction.l_2 interactionSource, androidx.compose.runtime.k_2 composer) {
        l_2 instance;
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        // Each b0 call opens a group that a later t(false) closes; the pairs stay balanced on both
        // the edit-mode and the normal branch, and this first group closes just before the return.
        composerImpl.b0(988743187);
        ComposerCallback callback = androidx.compose.runtime.q_2.a;
        n_2 theme = (n_2) composerImpl.l(o_2.a);
        composerImpl.b0(-1524341038);
        v2_2 colorState = this.c;
        // A color whose value equals s.j yields theme.a(composerImpl); any other value is used as
        // given.
        long value = ((s) colorState.getValue()).a != s.j ? ((s) colorState.getValue()).a : theme.a(composerImpl);
        composerImpl.t(false);
        e1_2 colorHolder = com.bumptech.glide.d_2.H(new s(value), composerImpl);
        e1_2 alphaHolder = com.bumptech.glide.d_2.H(theme.b(composerImpl), composerImpl);
        boolean flag = this.a;
        float radius = this.b;
        d_2 self = (d_2) this;
        composerImpl.b0(331259447);
        composerImpl.b0(-1737891121);
        // Walk up from the local view until a ViewGroup is found
        Object view = composerImpl.l(j0_2.f);
        // A start view that is already a ViewGroup is used as is; meeting a parent that is not a
        // View before any ViewGroup throws IllegalArgumentException.
        while (!(view instanceof ViewGroup)) {
            ViewParent parent = ((View) view).getParent();
            if (parent instanceof View) {
                Intrinsics.checkNotNullExpressionValue(parent, "parent");
                view = parent;
            } else {
                throw new IllegalArgumentException("Couldn't find a valid parent for " + view
                        + ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?");
            }
        }
        ViewGroup viewGroup = (ViewGroup) view;
        ComposerCallback callback2 = androidx.compose.runtime.q_2.a;
        composerImpl.t(false);
        composerImpl.b0(1643267286);
        boolean inEditMode = viewGroup.isInEditMode();
        com.google.common.reflect.r_2 empty = androidx.compose.runtime.j_2.a;
        if (inEditMode) {
            composerImpl.b0(511388516);
            // Only the interaction source and this object key the cache, so a new b_2 is built
            // when either changes or nothing is cached yet; a change in color or alpha alone keeps
            // the old instance.
            boolean changed = composerImpl.f(interactionSource) | composerImpl.f(self);
            Object cached = composerImpl.F();
            if (changed || cached == empty) {
                cached = new b_2(flag, radius, colorHolder, alphaHolder);
                composerImpl.m0(cached);
            }
            composerImpl.t(false);
            instance = (b_2) cached;
            composerImpl.t(false);
            composerImpl.t(false);
        } else {
            composerImpl.t(false);
            // The first RippleContainer among the direct children is reused; a new one is created
            // and added only when none exists, so later calls find the same container.
            int childCount = viewGroup.getChildCount();
            int i = 0;
            View childView;
            while (true) {
                if (i >= childCount) {
                    childView = null;
                    break;
                }
                childView = viewGroup.getChildAt(i);
                if (childView instanceof RippleContainer) {
                    break;
                }
                i++;
            }
            if (childView == null) {
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                childView = new RippleContainer(context);
                viewGroup.addView(childView);
            }
            composerImpl.b0(1618982084);
            // The container joins the cache keys here, so a different container forces a new
            // instance.
            boolean changed = composerImpl.f(interactionSource) | composerImpl.f(self) | composerImpl.f(childView);
            Object cached = composerImpl.F();
            if (changed || cached == empty) {
                cached = new a(flag, radius, colorHolder, alphaHolder, (RippleContainer) childView);
                composerImpl.m0(cached);
            }
            composerImpl.t(false);
            instance = (a) cached;
            ComposerCallback callback3 = androidx.compose.runtime.q_2.a;
            composerImpl.t(false);
        }
        // The instance and the interaction source are passed to z_2.d with a
        // Ripple$rememberUpdatedInstance$1 built from both.
        z_2.d(instance, interactionSource, new Ripple$rememberUpdatedInstance$1(interactionSource, instance, null), composerImpl);
        composerImpl.t(false);
        return instance;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof f_2)) {
            return false;
        }
        f_2 other = (f_2) obj;
        // Radius is compared with Dimension.sameValue rather than ==, and the color states with
        // Intrinsics.areEqual.
        if (this.a != other.a || !Dimension.sameValue(this.b, other.b)) {
            return false;
        }
        return Intrinsics.areEqual(this.c, other.c);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; this is scaled
        // by 31 before the radius and the color are mixed in.
        int i = (this.a ? 1231 : 1237) * 31;
        int defaultHash = Dimension.defaultValue;
        return this.c.hashCode() + LogFormatter.hashFloat(this.b, i, 31);
    }
}
