/*
 * Binds the KOL list row with view type 1. Each bind attaches a ClickDispatcher to the confirm
 * button and another to the cover image, each built with its own view and a distinct code.
 */
package app.daldatix.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.ui.handlers.ClickDispatcher;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.model.daldatix.vmodel.DaldatixHomePageVM;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

public final class KolListProvider extends BaseItemProvider {
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        DaldatixHomePageVM daldatixHomePageVM = (DaldatixHomePageVM) obj;
        // The view model is null-checked but none of its fields are read, so the row shows no item
        // data.
        Intrinsics.checkNotNullParameter(daldatixHomePageVM, "item");
        View button = (Button) baseViewHolder.itemView.findViewById(R.id.btnConfirm);
        // setOnClickListener replaces any listener from an earlier bind, so a recycled row keeps
        // one handler per view.
        button.setOnClickListener(new ClickDispatcher(button, 24));
        View imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.cover);
        imageView.setOnClickListener(new ClickDispatcher(imageView, 25));
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_kol_list;
    }
}
