/*
 * Declares the data-binding base for a map search result card. It holds fixed references to the
 * location text, card, navigation button, picture and title, plus item and view model slots that a
 * subclass's bindings read.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tormevia.nmg.model.mapsearch.MapData;
import com.tormevia.nmg.viewmodel.mapsearch.MapSearchMarker;

public abstract class MapSearchItemBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Written by setItem in the subclass, which then requests a rebind.
   */
  public MapData mItem;

  /**
   * Has no setter here; click handling in the subclass does nothing while it is null.
   */
  public MapSearchMarker mViewModel;

  public final TextView bottomsheetLocation;

  public final CardView mapInfoCard;

  public final Button mapInfoNav;

  public final RoundedImageView mapInfoPic;

  public final TextView mapInfoTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public MapSearchItemBinding(Object _bindingComponent, View _root,
      TextView bottomsheetLocation, CardView mapInfoCard,
      Button mapInfoNav, RoundedImageView mapInfoPic, TextView mapInfoTitle) {
    super(_root, _bindingComponent, 0);
    this.bottomsheetLocation = bottomsheetLocation;
    this.mapInfoCard = mapInfoCard;
    this.mapInfoNav = mapInfoNav;
    this.mapInfoPic = mapInfoPic;
    this.mapInfoTitle = mapInfoTitle;
  }

  public abstract void setItem(MapData item);
}
