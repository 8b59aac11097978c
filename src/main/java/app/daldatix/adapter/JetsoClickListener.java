/*
 * Click listener for jetso cards that hands the tapped card back to the DaldatixAdapter that bound
 * it. Every mode follows the same path: it null-checks the captured adapter, holder and item, then
 * calls onJetsoClick with the holder's position and the item. The mode value therefore never
 * changes what a click does.
 */
package app.daldatix.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.model.daldatix.DaldatixJetsoData;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection deprecation*/
public final class JetsoClickListener implements View.OnClickListener {

    /**
     * Read only by the switch in onClick, where each of the three branches runs identical code.
     */
    public final int mode;
    public final DaldatixJetsoData item;
    public final BaseViewHolder holder;
    public final DaldatixAdapter adapter;

    public JetsoClickListener(DaldatixAdapter adapter, BaseViewHolder holder, DaldatixJetsoData item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.holder, "$holder");
                Intrinsics.checkNotNullParameter(this.item, "$item");
                // The position is taken from the holder when the click happens rather than fixed
                // when the listener was built, so it follows the holder's place at tap time.
                this.adapter.onJetsoClick(this.holder.getPosition(), this.item);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.holder, "$holder");
                Intrinsics.checkNotNullParameter(this.item, "$item");
                this.adapter.onJetsoClick(this.holder.getPosition(), this.item);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.holder, "$holder");
                Intrinsics.checkNotNullParameter(this.item, "$item");
                this.adapter.onJetsoClick(this.holder.getPosition(), this.item);
                return;
        }
    }
}
