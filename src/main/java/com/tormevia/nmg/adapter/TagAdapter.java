/*
 * Shows the map search tags. The count and the tag for each row come from the view model's
 * searchState, and a tag counts as selected when filterState contains it. Each bind sets the
 * title, the icon, the background, the tint and the visibility from the tag id and that selected
 * flag. The view model must be an NMGMapSearch.ViewModel, or the casts throw.
 */
package com.tormevia.nmg.adapter;

import app.binding.MapSearchItemBinding3;
import app.binding.MapSearchItemBindingImpl2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker;
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch;
import com.tormevia.nmg.viewmodel.mapsearch.SearchTag;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TagAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final MapSearchMarker viewModel;

    @Override
    public final int getItemCount() {
        // A null searchState value gives 0 rows, so the list is simply empty before any tags are
        // loaded.
        List list = (List) ((NMGMapSearch.ViewModel) this.viewModel).searchState.getValue();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        boolean z;
        TagViewHolder tagViewHolder = (TagViewHolder) holder;
        List list = (List) ((NMGMapSearch.ViewModel) this.viewModel).searchState.getValue();
        Intrinsics.checkNotNull(list);
        SearchTag searchTag = (SearchTag) list.get(i2);
        // A null filterState value counts as nothing selected, so every tag is drawn in its
        // disabled style.
        List list2 = (List) ((NMGMapSearch.ViewModel) this.viewModel).filterState.getValue();
        if (list2 != null) {
            z = list2.contains(searchTag);
        } else {
            z = false;
        }
        MapSearchMarker mapSearchMarker = this.viewModel;
        Intrinsics.checkNotNullParameter(mapSearchMarker, "viewModel");
        Intrinsics.checkNotNullParameter(searchTag, "item");
        // Store the view model on the binding, mark it dirty and schedule a rebind.
        MapSearchItemBindingImpl2 bindingImpl = (MapSearchItemBindingImpl2) tagViewHolder.binding;
        bindingImpl.viewModel = mapSearchMarker;
        synchronized (bindingImpl) {
            // Bit 0x40 is this binding's dirty flag for the view-model variable; it is set under
            // the binding's lock, since the rebind reads the flags.
            bindingImpl.dirtyFlags |= 0x40L;
        }
        bindingImpl.notifyPropertyChanged(13);
        bindingImpl.requestRebind();
        tagViewHolder.binding.setItem(searchTag);
        // An id of "Food" or "Travel" gets its string resource as the title; any other id gets the
        // literal "Travel".
        tagViewHolder.binding.setTitle(Intrinsics.areEqual(searchTag.id, "Food") ? tagViewHolder.context.getResources().getString(R.string.food) : Intrinsics.areEqual(searchTag.id, "Travel") ? tagViewHolder.context.getResources().getString(R.string.travel) : "Travel");
        // Only "Food" gets the food icon; every other id, "Travel" included, gets the travel icon.
        tagViewHolder.binding.setImageRes(Intrinsics.areEqual(searchTag.id, "Food") ? Integer.valueOf(R.drawable.ic_map_search_food) : Intrinsics.areEqual(searchTag.id, "Travel") ? Integer.valueOf(R.drawable.ic_map_search_travel) : Integer.valueOf(R.drawable.ic_map_search_travel));
        // A colored background needs both a matching id and a selected tag: a selected "Food" tag
        // gets the food background and a selected "Travel" tag the travel one. Any unselected tag,
        // or an unknown id, gets the disabled background.
        tagViewHolder.binding.setBackgroundRes((!Intrinsics.areEqual(searchTag.id, "Food") || !z) ? (!Intrinsics.areEqual(searchTag.id, "Travel") || !z) ? Integer.valueOf(R.drawable.map_search_tag_rounded_bg_disable) : Integer.valueOf(R.drawable.map_search_tag_rounded_bg_travel) : Integer.valueOf(R.drawable.map_search_tag_rounded_bg_food));
        // Selected tags are tinted white and others get the disabled text color. From API 23 the
        // color is resolved against the context theme; older versions use the unthemed lookup.
        tagViewHolder.binding.setTintColor(z ? Integer.valueOf(Build.VERSION.SDK_INT >= 23 ? tagViewHolder.context.getResources().getColor(R.color.white, tagViewHolder.context.getTheme()) : tagViewHolder.context.getResources().getColor(R.color.white)) : Integer.valueOf(Build.VERSION.SDK_INT >= 23 ? tagViewHolder.context.getResources().getColor(R.color.map_search_tag_text_disabled, tagViewHolder.context.getTheme()) : tagViewHolder.context.getResources().getColor(R.color.map_search_tag_text_disabled)));
        MapSearchItemBinding3 mapSearchItemBinding3 = tagViewHolder.binding;
        // The visibility is 0 (View.VISIBLE) when the tag is selected and 4 (View.INVISIBLE)
        // otherwise, so the hidden element still keeps its space in the layout.
        int i3 = 0;
        if (!z) {
            if (z) {
                throw new NoWhenBranchMatchedException();
            }
            i3 = 4;
        }
        mapSearchItemBinding3.setVisibility(Integer.valueOf(i3));
        tagViewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        int i3 = TagViewHolder.DEFAULT_TYPE;
        // The adapter's own context is checked and passed to the holder for resource and theme
        // lookups, while inflation uses the parent's context.
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "context");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int defaultFlags = MapSearchItemBinding3.NONE;
        MapSearchItemBinding3 inflate = (MapSearchItemBinding3) androidx.databinding.ViewDataBinding.inflateInternal(from, R.layout.map_search_item_tag_layout, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new TagViewHolder(context2, inflate);
    }

    public TagAdapter(Context context2, MapSearchMarker mapSearchMarker) {
        Intrinsics.checkNotNullParameter(mapSearchMarker, "viewModel");
        this.context = context2;
        this.viewModel = mapSearchMarker;
    }
}
