/*
 * Binds magazine Link items into a list where each row shows the link title, hides its divider on
 * the last row, and sends clicks to MultiActionClickListener with the owning
 * MagazineDetailActivity.
 */
package com.tormevia.nmg.activity;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.model.magazine.Link;

import hk.orientalsunday.mobileapp.R;

public final class CatalogueLinkAdapter extends BaseQuickAdapter {
    public final MagazineDetailActivity activity;

    public CatalogueLinkAdapter(MagazineDetailActivity activity) {
        super(R.layout.layout_magazine_link_item, null);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        // Items are cast to Link, so the data list must hold only Link objects.
        Link link = (Link) obj;
        TextView content = holder.itemView.findViewById(com.yalantis.ucrop.R.id.content);
        String title = link.getTitle();
        content.setText(title);
        // The last item has no divider below it
        int dividerVisibility = getItemPosition(link) == getData().size() - 1 ? 8 : 0;
        holder.itemView.findViewById(R.id.divider)
                .setVisibility(dividerVisibility);
        holder.itemView.setOnClickListener(new MultiActionClickListener(link, 0, this, activity));
    }
}
