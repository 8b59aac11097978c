package listener;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tormevia.nmg.model.NmgMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A tapped row of a picker dialog (kind 2: the magazine catalogue): the reader is told to go to the
 * page at position, and the dialog closes.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final DialogFragment dialog;

    public PositionClickListener(int position, int kind, DialogFragment dialog) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new NmgMessageEvent.CatalogueSelectEvent(position));
        dialog.dismiss();
    }
}
