/*
 * Handles the three clickable areas of a paid-zone magazine row, which
 * PaidZoneMagazineProvider.convert wires with kinds 0, 1 and 2: the download area, the cover and
 * the trial area. Each click hands the stored MagazineWrapper to one of the provider's callbacks.
 * The provider's downloadMode and the item's download state are read at click time, not at bind
 * time.
 */
package com.tormevia.nmg.adapter.providers.paidzone;

import android.view.View;

import com.tormevia.nmg.model.magazine.DownloadState;
import com.tormevia.nmg.model.magazine.MagazineWrapper;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;

public final class MagazineClickListener implements View.OnClickListener {

    public final int kind;
    public final PaidZoneMagazineProvider provider;
    /**
     * The magazine the row was bound to. Each bind creates new listeners, so a recycled row clicks
     * through with its current item.
     */
    public final MagazineWrapper item;

    public MagazineClickListener(PaidZoneMagazineProvider paidzonemagazineprovider, MagazineWrapper magazinewrapper, int i) {
        this.kind = i;
        this.provider = paidzonemagazineprovider;
        this.item = magazinewrapper;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MagazineWrapper magazinewrapper = this.item;
        PaidZoneMagazineProvider paidzonemagazineprovider = this.provider;
        switch (i) {
            case 0:
                SimpleDateFormat simpledateformat = PaidZoneMagazineProvider.displayDateFormat;
                Intrinsics.checkNotNullParameter(paidzonemagazineprovider, "this$0");
                Intrinsics.checkNotNullParameter(magazinewrapper, "$item");
                // Both branches call onItemClick with the item, so kind 0 reaches it in any mode
                // and any download state.
                if (paidzonemagazineprovider.downloadMode && magazinewrapper.getDownload().getState() == DownloadState.State.DOWNLOADED) {
                    paidzonemagazineprovider.onItemClick.invoke(magazinewrapper);
                    return;
                }
                paidzonemagazineprovider.onItemClick.invoke(magazinewrapper);
                return;
            case 1:
                SimpleDateFormat simpledateformat2 = PaidZoneMagazineProvider.displayDateFormat;
                Intrinsics.checkNotNullParameter(paidzonemagazineprovider, "this$0");
                Intrinsics.checkNotNullParameter(magazinewrapper, "$item");
                // The cover only responds when download mode is on and this issue is fully
                // DOWNLOADED; in every other case the click is dropped.
                if (paidzonemagazineprovider.downloadMode && magazinewrapper.getDownload().getState() == DownloadState.State.DOWNLOADED) {
                    paidzonemagazineprovider.onCoverClick.invoke(magazinewrapper);
                    return;
                }
                return;
            // Any kind other than 0 or 1 runs the trial callback with the item.
            default:
                SimpleDateFormat simpledateformat3 = PaidZoneMagazineProvider.displayDateFormat;
                Intrinsics.checkNotNullParameter(paidzonemagazineprovider, "this$0");
                Intrinsics.checkNotNullParameter(magazinewrapper, "$item");
                paidzonemagazineprovider.onTrialClick.invoke(magazinewrapper);
        }
    }
}
