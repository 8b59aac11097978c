/*
 * Abstract data-binding base for a map search item that holds a marker view model and map data; a
 * subclass must implement setMapData and chooses the observable field count passed through the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tormevia.nmg.model.mapsearch.MapData;
import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker;

public abstract class MapSearchItemBinding4 extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public MapSearchMarker viewModel;
    public MapData mapData;

    public abstract void setMapData(MapData mapData);

    public MapSearchItemBinding4(View view, Object bindingComponent, int localFieldCount) {
        super(view, bindingComponent, localFieldCount);
    }
}
