/*
 * Shows map search article previews from a plain item list. Each row gets the shared view model
 * and its own MapData through data binding, and the binding runs at once. The view type is
 * ignored, so every row uses the one article preview layout.
 */
package com.tormevia.nmg.adapter;

import app.binding.MapSearchItemBinding;
import app.binding.MapSearchItemBindingImpl;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.tormevia.nmg.model.mapsearch.MapData;
import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

public final class MapArticleAdapter extends RecyclerView.Adapter {
    public final MapSearchMarker viewModel;
    /**
     * Starts empty, so getItemCount is 0 until the list holds MapData entries; onBindViewHolder
     * casts each entry to MapData.
     */
    public List items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        ArticlePreviewViewHolder articlePreviewViewHolder = (ArticlePreviewViewHolder) holder;
        MapData mapData = (MapData) this.items.get(i2);
        MapSearchMarker mapSearchMarker = this.viewModel;
        Intrinsics.checkNotNullParameter(mapSearchMarker, "viewModel");
        Intrinsics.checkNotNullParameter(mapData, "data");
        // Store the view model on the binding, mark it dirty and schedule a rebind.
        MapSearchItemBindingImpl bindingImpl = (MapSearchItemBindingImpl) articlePreviewViewHolder.binding;
        // Dirty bit 1 marks the view-model variable as changed, so the rebind requested next
        // reapplies it.
        bindingImpl.mViewModel = mapSearchMarker;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(13);
        bindingImpl.requestRebind();
        articlePreviewViewHolder.binding.setItem(mapData);
        // Runs the pending bindings right away, so a recycled holder shows the new item before it
        // is drawn.
        articlePreviewViewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        int i3 = ArticlePreviewViewHolder.DEFAULT_TYPE;
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int noFlags = MapSearchItemBinding.DEFAULT_VALUE;
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only for layout parameters.
        MapSearchItemBinding inflate = (MapSearchItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(from, R.layout.map_search_item_article_preview_layout, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ArticlePreviewViewHolder(inflate);
    }

    /**
     * The context is not kept; only the view model is stored and handed to each bound row.
     */
    public MapArticleAdapter(Context context, MapSearchMarker mapSearchMarker) {
        Intrinsics.checkNotNullParameter(mapSearchMarker, "viewModel");
        this.viewModel = mapSearchMarker;
    }
}
