/*
 * Abstract data-binding base that keeps a card view and the image inside it as final fields set
 * once in the constructor, plus a mutable label string for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public abstract class CardImageBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public CardImageBindingBase(Object bindingComponent, View root, CardView cardView, ImageView imageView) {
        super(root, bindingComponent, DEFAULT_ID);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public String label;

    public final CardView cardView;
    public final ImageView imageView;
}
