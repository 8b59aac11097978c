package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** View binding of tip_dialog (the tip dialog's part of the merged TagReviewListingBinding, its type 7). */
public final class TipDialogBinding {
    public final RelativeLayout contentLayout;
    public final ImageView rootLayout;
    public final RelativeLayout header;
    public final RelativeLayout footer;
    public final Object listView;

    public TipDialogBinding(RelativeLayout bar, ImageView banner, RelativeLayout btV, RelativeLayout btvCcv, TextView btOkay) {
        this.contentLayout = bar;
        this.rootLayout = banner;
        this.header = btV;
        this.footer = btvCcv;
        this.listView = btOkay;
    }
}
