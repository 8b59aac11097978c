/*
 * Base type for a record row binding. It carries the RecordData the row shows, which the subclass
 * reads when it rebinds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tormevia.nmg.model.daldatix.RecordData;

public abstract class DaldatixRecordItemBinding extends ViewDataBinding {
    public RecordData recordData;

    public DaldatixRecordItemBinding(View view, Object bindingComponent, int i) {
        super(view, bindingComponent, i);
    }
}
