/*
 * Binds RecordData items into rows using BRVAH's BaseQuickAdapter. convert pushes each item into
 * the row's data binding, then sets the row's padding from its position in the list. The row
 * layout id and an optional initial list come through the constructor, and DaldatixRecordCollector
 * replaces the list through setList.
 */
package com.tormevia.nmg.activity.daldatix;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.DaldatixRecordItemBinding;
import app.binding.DaldatixRecordItemBindingImpl;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.model.daldatix.RecordData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DaldatixRecordAdapter extends BaseQuickAdapter {
    public DaldatixRecordAdapter(int i, List list) {
        super(i, list);
    }

    /**
     * obj must be a RecordData, or the cast throws ClassCastException; a null item fails the
     * not-null check.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        RecordData data2 = (RecordData) obj;
        Intrinsics.checkNotNullParameter(data2, "item");
        // bind returns null when the row view has no data binding. In that case only the padding
        // below is applied.
        DaldatixRecordItemBinding daldatixRecordItemBinding = (DaldatixRecordItemBinding) DataBindingUtil.bind(baseViewHolder.itemView);
        if (daldatixRecordItemBinding != null) {
            DaldatixRecordItemBindingImpl daldatixRecordItemBindingImpl = (DaldatixRecordItemBindingImpl) daldatixRecordItemBinding;
            daldatixRecordItemBindingImpl.recordData = data2;
            // Marks the record as changed under the binding's own lock, so the requested rebind
            // recomputes the expressions that read recordData.
            synchronized (daldatixRecordItemBindingImpl) {
                daldatixRecordItemBindingImpl.dirtyFlags |= 1;
            }
            daldatixRecordItemBindingImpl.notifyPropertyChanged(13);
            daldatixRecordItemBindingImpl.requestRebind();
        }
        View linearLayout = baseViewHolder.itemView;
        View linearLayout2 = linearLayout;
        // Rows whose root is not a LinearLayout keep their padding untouched.
        if (!(linearLayout instanceof LinearLayout)) {
            linearLayout2 = null;
        }
        View linearLayout3 = linearLayout2;
        // Example: with 5 items, position 4 gets 1dp on all four sides, while positions 0 to 3 get
        // 0 at the bottom.
        if (linearLayout3 != null) {
            // only the last item gets a bottom padding
            linearLayout3.setPadding(SizeUtils.dp2px(1.0f), SizeUtils.dp2px(1.0f), SizeUtils.dp2px(1.0f), baseViewHolder.getPosition() == getData().size() - 1 ? SizeUtils.dp2px(1.0f) : 0);
        }
    }
}
