/*
 * Binds a card whose title text follows the label held by the CardImageBindingBase superclass. The
 * icon view is found by id, and the card and title are found by their binding tags. A rebind
 * copies and clears dirtyFlags, then writes the title when a relevant bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import hk.orientalsunday.mobileapp.R;
import app.holder.TextBindingAdapter;

public final class ExpandItemBindingImpl extends CardImageBindingBase {

  public static final SparseIntArray viewIds;
  public long dirtyFlags;

  public final TextView titleView;

  static {
    viewIds = new SparseIntArray();
    // Slot 2 of the three-slot bindings array; slots 0 and 1 are the tagged card and title.
    viewIds.put(R.id.icExpand, 2);
  }

  public ExpandItemBindingImpl(View view) {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, viewIds));
  }

  private ExpandItemBindingImpl(View view, Object[] bindings) {
    super(null, view, (CardView) bindings[0], (ImageView) bindings[2]);
    this.dirtyFlags = -1L;
    this.cardView.setTag((Object) null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag((Object) null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this)
    {
      // Bit 4 marks a full refresh and replaces the -1 set in the constructor.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }

    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long l = 0L;
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;

    }
    String label = this.label;

    // Mask 5 is bits 1 and 4, so after invalidateAll (which sets 4) the test passes and the title
    // is written.
    if ((l & 5L) != 0L) {
      TextBindingAdapter.setText(titleView, label);
    }
  }
}
