/*
 * Declares the state a map search filter item binds to: tint color, visibility, background and
 * image resources, title, the tag it stands for and the marker view model. The abstract setters
 * are implemented by the concrete subclass, which records each change and schedules a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker;
import com.tormevia.nmg.viewmodel.mapsearch.SearchTag;

public abstract class MapSearchItemBinding3 extends ViewDataBinding {
    public static final int NONE = 0;
    public Integer tintColor;
    public Integer visibility;
    public MapSearchMarker viewModel;
    public SearchTag item;
    public String title;
    public Integer backgroundRes;
    public Integer imageRes;

    /**
     * The setters take boxed Integer values, and the subclass turns null into 0 when it binds.
     */
    public abstract void setVisibility(Integer num);

    public abstract void setTintColor(Integer num);

    public abstract void setImageRes(Integer num);

    public abstract void setItem(SearchTag searchTag);

    public abstract void setTitle(String str);

    public abstract void setBackgroundRes(Integer num);

    public MapSearchItemBinding3(View view, Object bindingComponent, int i) {
        super(view, bindingComponent, i);
    }
}
