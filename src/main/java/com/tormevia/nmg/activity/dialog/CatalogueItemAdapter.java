/*
 * Binds each catalogue page of the bottom catalogue dialog into one row: its title, index, a click
 * handler and a thumbnail. The thumbnail is loaded from the magazine folder on disk when a
 * non-empty copy of the page is there, and from the page's remote image URL otherwise.
 */
package com.tormevia.nmg.activity.dialog;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.model.magazine.Image;
import com.tormevia.nmg.utils.MagazineDownloader;
import com.tormevia.nmg.utils.ViewUtils2;

import hk.orientalsunday.mobileapp.R;

import listener.PositionClickListener;

import java.io.File;

public final class CatalogueItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public final BottomCatalogueDialogFragment owner;

    public CatalogueItemAdapter(BottomCatalogueDialogFragment owner) {
        super(R.layout.layout_bottom_catalogue_item, null);
        this.owner = owner;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Items are typed Object but must all be Image, or this cast throws.
        Image image = (Image) item;
        int position = this.getItemPosition(image);
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(com.yalantis.ucrop.R.id.title)).setText(image.getPage_title());
        // The divider is shown (0 is VISIBLE) only when the page title is non-empty; otherwise it
        // is removed (8 is GONE).
        itemView.findViewById(R.id.divider).setVisibility(!TextUtils.isEmpty(image.getPage_title()) ? 0 : 8);
        TextView view = (TextView) itemView.findViewById(R.id.index);
        view.setText(String.valueOf(image.getIndex()));
        BottomCatalogueDialogFragment dialog = this.owner;
        // The position is captured at bind time and passed, together with the dialog, to
        // PositionClickListener.
        ViewUtils2.setOnClick(itemView, new PositionClickListener(position, 2, dialog), null);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.thumbnail);
        File file1 = MagazineDownloader.DEFAULT_OPTIONS.getInstance().magazineDir(dialog.folderName);
        File file2 = new File(file1, image.getFileName());
        // A zero-length file counts as missing, so an empty download falls back to the URL.
        if (FileUtils.isFileExists(file1) && FileUtils.isFileExists(file2) && file2.length() > 0L) {
            Glide.with(dialog)
                    .load(Uri.fromFile(new File(file1, image.getFileName()))).into(imageView);
        } else {
            Glide.with(dialog).load(image.getImage().getUrl()).into(imageView);
        }
    }
}
