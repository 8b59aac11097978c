/*
 * Collects two kinds of flow values for the KOL profile screen and pushes each into the activity's
 * data binding. The kind fixed at construction decides what emit does: kind 0 takes a member
 * profile detail and installs it on the binding, and any other kind takes a page index and moves
 * the view pager. emit never suspends, ignores its continuation and returns Unit.INSTANCE.
 */
package com.tormevia.nmg.activity.daldatix;

import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;

import app.binding.DaldatixMemberProfileDetailBinding;
import app.binding.DaldatixMemberProfileDetailBindingImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class DaldatixKolProfileCollector implements FlowCollector {
    public final int kind;
    public final DaldatixKolProfileActivity activity;

    public DaldatixKolProfileCollector(DaldatixKolProfileActivity daldatixKolProfileActivity, int i) {
        this.kind = i;
        this.activity = daldatixKolProfileActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                DaldatixMemberProfileDetail daldatixMemberProfileDetail = (DaldatixMemberProfileDetail) obj;
                DaldatixMemberProfileDetailBinding daldatixMemberProfileDetailBinding = this.activity.mBinding;
                // Before the activity has assigned mBinding, a value is not dropped: the Kotlin
                // intrinsic throws UninitializedPropertyAccessException, so the throw null after
                // it is never reached.
                if (daldatixMemberProfileDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                DaldatixMemberProfileDetailBindingImpl daldatixMemberProfileDetailBindingImpl = (DaldatixMemberProfileDetailBindingImpl) daldatixMemberProfileDetailBinding;
                daldatixMemberProfileDetailBindingImpl.profile = daldatixMemberProfileDetail;
                // The profile is stored, then the bit is set under the binding's own lock, and
                // only then are listeners notified and a rebind requested.
                synchronized (daldatixMemberProfileDetailBindingImpl) {
                    daldatixMemberProfileDetailBindingImpl.dirtyFlags |= 2L;
                }
                daldatixMemberProfileDetailBindingImpl.notifyPropertyChanged(11);
                daldatixMemberProfileDetailBindingImpl.requestRebind();
                return Unit.INSTANCE;
            }
            default: {
                // Any boxed Number is accepted, and intValue() truncates: a Long 3 selects page 3
                // and a Double 1.7 selects page 1.
                int intValue = ((Number) obj).intValue();
                DaldatixMemberProfileDetailBinding daldatixMemberProfileDetailBinding = this.activity.mBinding;
                if (daldatixMemberProfileDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                daldatixMemberProfileDetailBinding.viewPager.setCurrentItem(intValue);
                return Unit.INSTANCE;
            }
        }
    }
}
