/*
 * Binds a MagazineWrapper into a paid-zone magazine row. It wires three click areas to
 * MagazineClickListener, shows the issue phase and a reformatted issue date, loads the cover with
 * Glide and then sets the download controls. The public downloadMode flag, which
 * MagazineClickListener also reads at click time, decides what the controls show: either a plain
 * download label with a trial area, or the item's download state as an icon, a progress bar or a
 * label. Any failure during the bind leaves convert through sneakyThrow with its own type.
 */
package com.tormevia.nmg.adapter.providers.paidzone;

import android.view.View;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.adapter.providers.TypedProvider;
import com.tormevia.nmg.model.magazine.DownloadState;
import com.tormevia.nmg.model.magazine.MagazineWrapper;
import com.bumptech.glide.RequestManager;
import com.tormevia.nmg.utils.ViewUtils2;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class PaidZoneMagazineProvider extends TypedProvider<MagazineWrapper> {

    public final Function1 onItemClick;
    public final Function1 onTrialClick;
    public final Function1 onCoverClick;
    /**
     * Read only while binding and on click, so changing it alters nothing on screen until the rows
     * are bound again.
     */
    public boolean downloadMode;
    /**
     * Both formats are fixed to Locale.US, so the digits do not follow the device locale. They are
     * static and shared by every instance.
     */
    public static final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public static final SimpleDateFormat issueDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public PaidZoneMagazineProvider(Function1 pageBundleProvider, Function1 pageBundleProvider2, Function1 pageBundleProvider3) {
        this.onItemClick = pageBundleProvider;
        this.onTrialClick = pageBundleProvider2;
        this.onCoverClick = pageBundleProvider3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_paid_zone_magazine;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, MagazineWrapper magazineWrapper) {
        try {
            Intrinsics.checkNotNullParameter(magazineWrapper, "item");
            Resources resources = baseViewHolder.itemView.getContext().getResources();
            TextView textView = (TextView) baseViewHolder.itemView.findViewById(R.id.phaseText);
            TextView textView2 = (TextView) baseViewHolder.itemView.findViewById(R.id.date);
            ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.cover);
            ViewGroup viewGroup = (ViewGroup) baseViewHolder.itemView.findViewById(R.id.download);
            ViewGroup viewGroup2 = (LinearLayout) baseViewHolder.itemView.findViewById(R.id.trial);
            Intrinsics.checkNotNull(viewGroup);
            // Kind 0 goes on the download area, 1 on the cover and 2 on the trial area;
            // MagazineClickListener holds what each kind does.
            ViewUtils2.setClickListener(viewGroup, new MagazineClickListener(this, magazineWrapper, 0), null);
            Intrinsics.checkNotNull(imageView);
            ViewUtils2.setClickListener(imageView, new MagazineClickListener(this, magazineWrapper, 1), null);
            Intrinsics.checkNotNull(viewGroup2);
            ViewUtils2.setClickListener(viewGroup2, new MagazineClickListener(this, magazineWrapper, 2), null);
            textView.setText(magazineWrapper.getData().getDisplayPhase());
            // Parses the yyyy-MM-dd issue date and writes it back as dd/MM/yyyy, so the year moves
            // to the end and the hyphens become slashes. A string that does not parse throws
            // ParseException, which leaves through the catch below.
            textView2.setText(displayDateFormat.format(issueDateFormat.parse(magazineWrapper.getData().getIssue_date())));
            RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);
            String url = magazineWrapper.getData().getCover().getUrl();
            requestManager.load(url).into(imageView);
            // Layout position 0 is styled as the newest issue: its phase text is replaced by the
            // new-phase string with the phase inserted, and both texts turn red.
            if (baseViewHolder.getLayoutPosition() == 0) {
                textView.setText(resources.getString(R.string.paid_zone_magazine_new_phase, magazineWrapper.getData().getDisplayPhase()));
                textView.setTextColor(resources.getColor(R.color.red_ff2e00));
                textView2.setTextColor(resources.getColor(R.color.red_ff2e00));
            } else {
                // -16777216 is 0xFF000000, opaque black. Resetting both colors here stops a
                // recycled row that was once at position 0 from keeping the red.
                textView.setTextColor(-16777216);
                textView2.setTextColor(-16777216);
            }

            // Outside download mode every row looks the same whatever its download state: the
            // trial area and label are shown, and the icon and progress bar are hidden.
            if (!downloadMode) {
                ((ProgressBar) baseViewHolder.itemView.findViewById(R.id.downloadProgress)).setVisibility(View.GONE);
                ((ViewGroup) baseViewHolder.itemView.findViewById(com.yalantis.ucrop.R.id.normal)).setVisibility(View.VISIBLE);
                viewGroup2.setVisibility(View.VISIBLE);
                TextView textView3 = (TextView) baseViewHolder.itemView.findViewById(R.id.downloadText);
                textView3.setVisibility(View.VISIBLE);
                textView3.setText("下載");
                ((ImageView) baseViewHolder.itemView.findViewById(R.id.downloadIcon)).setVisibility(View.GONE);
            } else {
                // In download mode the trial area is always hidden, and the controls follow the
                // item's current download state.
                viewGroup2.setVisibility(View.GONE);
                DownloadState.State state = magazineWrapper.getDownload().getState();
                switch (state) {
                    case DOWNLOADED:
                        ((ProgressBar) baseViewHolder.itemView.findViewById(R.id.downloadProgress)).setVisibility(View.GONE);
                        ((ViewGroup) baseViewHolder.itemView.findViewById(com.yalantis.ucrop.R.id.normal)).setVisibility(View.VISIBLE);
                        ((TextView) baseViewHolder.itemView.findViewById(R.id.downloadText)).setVisibility(View.GONE);
                        ((ImageView) baseViewHolder.itemView.findViewById(R.id.downloadIcon)).setVisibility(View.VISIBLE);
                        break;
                    // Only the normal group and the progress bar change here; the label and icon
                    // keep the visibility they already had.
                    case DOWNLOADING:
                        ((ViewGroup) baseViewHolder.itemView.findViewById(com.yalantis.ucrop.R.id.normal)).setVisibility(View.GONE);
                        ProgressBar progressBar = (ProgressBar) baseViewHolder.itemView.findViewById(R.id.downloadProgress);
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(magazineWrapper.getDownload().getProgress());
                        break;
                    case UNDOWNLOAD:
                        ((ProgressBar) baseViewHolder.itemView.findViewById(R.id.downloadProgress)).setVisibility(View.GONE);
                        ((ViewGroup) baseViewHolder.itemView.findViewById(com.yalantis.ucrop.R.id.normal)).setVisibility(View.VISIBLE);
                        TextView textView4 = (TextView) baseViewHolder.itemView.findViewById(R.id.downloadText);
                        ((ImageView) baseViewHolder.itemView.findViewById(R.id.downloadIcon)).setVisibility(View.GONE);
                        textView4.setVisibility(View.VISIBLE);
                        textView4.setText("下載");
                        break;
                    // Any other state leaves the download views as an earlier bind set them.
                    default:
                        break;
                }
            }
        } catch (Throwable throwable) {
            // Rethrowing through sneakyThrow keeps the original exception, so a ParseException
            // from the date reaches the caller unwrapped even though convert declares no checked
            // exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as a ParseException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable is
        // thrown as is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
