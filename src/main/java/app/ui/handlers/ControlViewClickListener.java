/*
 * Forwards every click to the static PlayerControlView.a with the stored control view; the id is
 * read but never changes which call is made.
 */
package app.ui.handlers;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

public final class ControlViewClickListener implements View.OnClickListener {
    public final int id;
    public final PlayerControlView controlView;

    public ControlViewClickListener(PlayerControlView controlView, int id) {
        this.id = id;
        this.controlView = controlView;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        PlayerControlView.a(this.controlView);
    }
}
