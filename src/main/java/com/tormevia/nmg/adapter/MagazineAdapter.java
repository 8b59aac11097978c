/*
 * Drives a list of magazine issues. The first position gets item type 0 and the rest get type 1.
 * Each bind wires three click targets, fills the issue label, the date and the cover image, and
 * then sets the download widgets. In normal mode every row shows the plain download label. In
 * download mode the row follows the item's download state: done, in progress or not started.
 */
package com.tormevia.nmg.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.model.magazine.DownloadState;
import com.tormevia.nmg.model.magazine.MagazineWrapper;
import com.tormevia.nmg.utils.ConfigProvider;
import com.tormevia.nmg.utils.ViewUtils2;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class MagazineAdapter extends BaseProviderMultiAdapter<Object> {
    /**
     * Both formats are static, so every adapter instance shares them; isoFormat reads the stored
     * issue date and displayFormat writes it back in day/month/year order.
     */
    public final static SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public final static SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public ConfigProvider callback;

    /**
     * Picks which of the two widget setups convert applies; it is read on every bind, so a change
     * shows only once rows are bound again.
     */
    public boolean isDownloadMode;

    @Override
    public final int getItemType(List list, int i2) {
        Intrinsics.checkNotNullParameter(list, "data");
        return i2 == 0 ? 0 : 1;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Any failure here, such as a ClassCastException from a non-MagazineWrapper item or a
        // ParseException from a bad issue date, reaches the caller unchanged through the catch
        // below.
        try {
            MagazineWrapper magazineWrapper = (MagazineWrapper) obj;
            Intrinsics.checkNotNullParameter(magazineWrapper, "item");
            // Lets the base multi-type adapter run its own conversion for this item before the
            // shared views are filled in.
            super.convert(baseViewHolder, magazineWrapper);
            TextView textView = (TextView) baseViewHolder.itemView.findViewById(R.id.phaseText);
            TextView textView2 = (TextView) baseViewHolder.itemView.findViewById(R.id.date);
            ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.cover);
            ViewGroup viewGroup = (ViewGroup) baseViewHolder.itemView.findViewById(R.id.download);
            View linearLayout = (LinearLayout) baseViewHolder.itemView.findViewById(R.id.trial);
            Intrinsics.checkNotNull(viewGroup);
            // The int passed to each listener (0 for the download area, 1 for the cover, 2 for the
            // trial view) tells the one listener class which target was tapped.
            ViewUtils2.setClick(viewGroup, new MagazineClickListener(this, magazineWrapper, 0), null);
            Intrinsics.checkNotNull(imageView);
            ViewUtils2.setClick(imageView, new MagazineClickListener(this, magazineWrapper, 1), null);
            Intrinsics.checkNotNull(linearLayout);
            ViewUtils2.setClick(linearLayout, new MagazineClickListener(this, magazineWrapper, 2), null);
            textView.setText(magazineWrapper.getData().getDisplayPhase());
            // Parses the yyyy-MM-dd issue date and reformats it as dd/MM/yyyy, so the same day is
            // shown with day, month and year in reverse order.
            textView2.setText(MagazineAdapter.displayFormat.format(MagazineAdapter.isoFormat.parse(magazineWrapper.getData().getIssue_date())));
            // Glide loads the cover URL into the cover view, tied to that view's lifecycle.
            Glide.with(imageView).load(magazineWrapper.getData().getCover().getUrl()).into(imageView);
            // Normal mode: the progress bar and icon are hidden, while the normal group, the trial
            // view and the download label are shown, whatever the download state.
            if (!this.isDownloadMode) {
                ((ProgressBar) baseViewHolder.itemView.findViewById(R.id.downloadProgress)).setVisibility(View.GONE);
                ((ViewGroup) baseViewHolder.itemView.findViewById(com.yalantis.ucrop.R.id.normal)).setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.VISIBLE);
                TextView textView3 = (TextView) baseViewHolder.itemView.findViewById(R.id.downloadText);
                textView3.setVisibility(View.VISIBLE);
                textView3.setText("下載");
                ((ImageView) baseViewHolder.itemView.findViewById(R.id.downloadIcon)).setVisibility(View.GONE);
                return;
            }
            // From here on the row is in download mode; the trial view is hidden for every state.
            linearLayout.setVisibility(View.GONE);
            DownloadState.State state = magazineWrapper.getDownload().getState();
            switch (state) {
                case DOWNLOADED:
                    ((ProgressBar) baseViewHolder.itemView.findViewById(R.id.downloadProgress)).setVisibility(View.GONE);
                    ((ViewGroup) baseViewHolder.itemView.findViewById(com.yalantis.ucrop.R.id.normal)).setVisibility(View.VISIBLE);
                    TextView textView4 = (TextView) baseViewHolder.itemView.findViewById(R.id.downloadText);
                    ((ImageView) baseViewHolder.itemView.findViewById(R.id.downloadIcon)).setVisibility(View.VISIBLE);
                    // Only the first issue in the list also shows the downloaded label. Other
                    // downloaded rows show just the icon. indexOf compares with equals and scans
                    // the list.
                    if (getData().indexOf(magazineWrapper) == 0) {
                        textView4.setVisibility(View.VISIBLE);
                        textView4.setText("已下載");
                        return;
                    }
                    textView4.setVisibility(View.GONE);
                    return;
                // While downloading, the normal group gives way to the progress bar, which is set
                // to the wrapper's current progress value.
                case DOWNLOADING:
                    ((ViewGroup) baseViewHolder.itemView.findViewById(com.yalantis.ucrop.R.id.normal)).setVisibility(View.GONE);
                    ProgressBar progressBar = (ProgressBar) baseViewHolder.itemView.findViewById(R.id.downloadProgress);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(magazineWrapper.getDownload().getProgress());
                    return;
                // Not yet downloaded: same widgets as normal mode, except the trial view stays
                // hidden.
                case UNDOWNLOAD:
                    ((ProgressBar) baseViewHolder.itemView.findViewById(R.id.downloadProgress)).setVisibility(View.GONE);
                    ((ViewGroup) baseViewHolder.itemView.findViewById(com.yalantis.ucrop.R.id.normal)).setVisibility(View.VISIBLE);
                    TextView textView5 = (TextView) baseViewHolder.itemView.findViewById(R.id.downloadText);
                    textView5.setText("下載");
                    textView5.setVisibility(View.VISIBLE);
                    ((ImageView) baseViewHolder.itemView.findViewById(R.id.downloadIcon)).setVisibility(View.GONE);
                    return;
                // Any other state returns without touching the download widgets.
                default:
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, including checked ones such as ParseException.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
