/*
 * Binds the home page's hot list row. convert finds the row's inner RecyclerView and lays it out
 * horizontally. It fills the list with a DaldatixAdapter over a copy of the view model's hot list,
 * using the hot product card layout in mode 0. It then installs an ItemSpacingDecoration in mode 0
 * for the edge and gap spacing. The provider reports view type 7.
 */
package app.daldatix.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.model.daldatix.vmodel.DaldatixHomePageVM;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import java.util.ArrayList;
import java.util.Collection;


public final class DaldatixHotListProvider extends BaseItemProvider {
    /** @noinspection HardCodedStringLiteral*/
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        DaldatixHomePageVM daldatixHomePageVM = (DaldatixHomePageVM) obj;
        Intrinsics.checkNotNullParameter(daldatixHomePageVM, "item");
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.itemView.findViewById(R.id.recyclerView);
        baseViewHolder.itemView.getContext();
        // Orientation 0 is horizontal, and false keeps items in normal rather than reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseViewHolder.itemView.getContext(), 0, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The copy gives the adapter a list of its own; a null hot list would make this
        // constructor throw a NullPointerException.
        ArrayList arrayList = new ArrayList((Collection) daldatixHomePageVM.getHotList());
        DaldatixAdapter daldatixListAdapter = new DaldatixAdapter(this, R.layout.layout_daldatix_hot_product_card, arrayList, 0);
        recyclerView.setAdapter(daldatixListAdapter);
        // A recycled row still carries the decoration from its previous bind, so removing the
        // first one before adding keeps the spacing from stacking on every rebind.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new ItemSpacingDecoration(this, 0), 0);
    }

    @Override
    public final int getItemViewType() {
        return 7;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_daldatix_home_hot_list;
    }
}
