/*
 * Abstract data binding base for the carousel banner layout; it keeps the banner view a subclass
 * hands in and passes the root view upward.
 */
package app.binding;

import android.view.View;

import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselBannerView;

public abstract class CarouselBannerBinding extends androidx.databinding.ViewDataBinding {
    public final CarouselBannerView carouselBanner;

    public CarouselBannerBinding(Object obj, View view, CarouselBannerView carouselBannerView) {
        super(view, obj, 0);
        this.carouselBanner = carouselBannerView;
    }
}
