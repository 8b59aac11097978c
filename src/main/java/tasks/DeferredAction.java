package tasks;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tormevia.nmg.adapter.ImageGalleryAdapter;

/**
 * A gallery page's image load tried again (ImageLoadTarget posts it after a failed load); kind 1
 * is the one kind its caller names.
 */
public final class DeferredAction implements Runnable {
    public final int index;
    public final int kind;
    public final ImageGalleryAdapter loader;
    public final View view;
    public final SubsamplingScaleImageView imageView;

    public DeferredAction(int index, int kind, ImageGalleryAdapter loader, View view, SubsamplingScaleImageView imageView) {
        this.index = index;
        this.kind = kind;
        this.loader = loader;
        this.view = view;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        loader.loadGalleryImage(view, index, imageView);
    }
}
