/*
 * Declares the data-binding base for a related-product card. It holds fixed references to the
 * name, cover, shadow frame, review count, image wrapper, brand and badge views, and an item slot
 * that a subclass fills through setItem.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.model.daldatix.RelateProduct;

public abstract class RelateProductItemBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Read by the subclass's executeBindings; null until setItem or setProduct runs.
   */
  public RelateProduct mItem;

  public final TextView nameView;

  public final ImageView coverView;

  public final ShadowLayout shadowLayout;

  public final TextView reviewView;

  public final FrameLayout imageWrapper;

  public final TextView brandView;

  public final TextView badgeView;

  static {
    DEFAULT_VALUE = 0;
  }

  public RelateProductItemBinding(Object _bindingComponent, View _root,
      TextView nameView, ImageView coverView, ShadowLayout shadowLayout,
      TextView reviewView, FrameLayout imageWrapper, TextView brandView, TextView badgeView) {
    super(_root, _bindingComponent, 0);
    this.nameView = nameView;
    this.coverView = coverView;
    this.shadowLayout = shadowLayout;
    this.reviewView = reviewView;
    this.imageWrapper = imageWrapper;
    this.brandView = brandView;
    this.badgeView = badgeView;
  }

  public abstract void setItem(RelateProduct item);

  /** The product card adapter's name for setItem. */
  public final void setProduct(RelateProduct product) {
    // Delegates directly, so setProduct and setItem behave identically, including marking the item
    // dirty.
    setItem(product);
  }
}
