/*
 * BaseAdapter that shows a list of CategoryData as InterestItemCell text cells. It reuses a
 * passed-in cell when one is given and restyles it from each item's selected flag. Clicks go to a
 * ClickActionListener of kind 3, bound to the item and the cell.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.binding.MultiViewBinding;
import com.tormevia.nmg.model.CategoryData;
import com.tormevia.nmg.utils.ViewUtils2;
import hk.orientalsunday.mobileapp.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends BaseAdapter {
    /**
     * Holds the caller's list itself, so later changes to that list show up on the next getCount
     * or getView.
     */
    public final List items;

    public CategoryAdapter(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "mDatas");
        this.items = arrayList;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // Position must be in 0..size-1, and an element that is not CategoryData throws
        // ClassCastException.
        return (CategoryData) this.items.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // Ids are positions, so an item's id changes when items are inserted or removed before it.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A new cell is created only when no convertView is passed in. The cell is bound to the
        // item at this position either way.
        InterestItemCell interestItemCell = view instanceof InterestItemCell ? (InterestItemCell) view : null;
        if (interestItemCell == null) {
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            interestItemCell = new InterestItemCell(context, null);
        }
        CategoryData categoryData = (CategoryData) this.items.get(i);
        Intrinsics.checkNotNullParameter(categoryData, "data");
        MultiViewBinding multiViewBinding = interestItemCell.binding;
        // A cell whose binding was never set makes the Kotlin helper throw
        // UninitializedPropertyAccessException.
        if (multiViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) multiViewBinding.contentView;
        textView.setText(categoryData.getName());
        // Styled as ClickActionListener kind 3 styles a selected or unselected cell.
        if (categoryData.isSelected()) {
            textView.setBackgroundResource(R.drawable.interest_checked_bg);
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(interestItemCell.getContext(), R.color.colorPrimary));
        } else {
            textView.setBackgroundResource(R.drawable.interest_bg);
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
        Intrinsics.checkNotNullExpressionValue(textView, "tvInterest");
        // The listener is rebound on every call, so a reused cell acts on its current item and not
        // on the one it showed before.
        ViewUtils2.bindClick(textView, new ClickActionListener(3, categoryData, interestItemCell), null);
        view = interestItemCell;
        return view;
    }
}
