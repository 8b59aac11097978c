package com.tormevia.nmg.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.binding.MultiViewBinding;
import com.tormevia.nmg.model.CategoryData;
import com.tormevia.nmg.utils.ViewUtils2;
import checks.ImageBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the caller's list itself, not a copy. Changes to that list show up in getCount and
 * getItem.
 */
public final class CategoryAdapter extends BaseAdapter {
    public final List items;

    public CategoryAdapter(ArrayList arrayList) {
        ImageBindingAdapter.checkNotNullParameter(arrayList, "mDatas");
        this.items = arrayList;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // An out-of-range position throws IndexOutOfBoundsException.
        return (CategoryData) this.items.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The id is the position, so ids are not stable when the list changes.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ImageBindingAdapter.checkNotNullParameter(viewGroup, "parent");
        // Binding happens only when a new cell is created. A passed-in convertView is returned
        // unchanged.
        if (view == null) {
            Context context = viewGroup.getContext();
            ImageBindingAdapter.checkNotNullExpressionValue(context, "getContext(...)");
            InterestItemCell interestItemCell = new InterestItemCell(context, null);
            CategoryData categoryData = (CategoryData) this.items.get(i);
            ImageBindingAdapter.checkNotNullParameter(categoryData, "data");
            MultiViewBinding multiViewBinding = interestItemCell.binding;
            // binding is set inside InterestItemCell. Reading it before that throws
            // UninitializedPropertyAccessException.
            if (multiViewBinding == null) {
                ImageBindingAdapter.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = (TextView) multiViewBinding.contentView;
            textView.setText(categoryData.getName());
            ImageBindingAdapter.checkNotNullExpressionValue(textView, "tvInterest");
            ViewUtils2.bindClick(textView, new ClickActionListener(3, categoryData, interestItemCell), null);
            view = interestItemCell;
        }
        return view;
    }
}
