package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tormevia.nmg.model.daldatix.DaldatixJetsoData;

/**
 * Base for the jetso item binding. Constructor order is Button, FrameLayout (root), LinearLayout
 * (rootLayout). mDaldatixJetso is read by the subclass when rebinding.
 */
public abstract class DaldatixJetsoBaseBinding extends androidx.databinding.ViewDataBinding {
    public DaldatixJetsoData mDaldatixJetso;
    public final Button btn;
    public final FrameLayout root;
    public final LinearLayout rootLayout;

    public DaldatixJetsoBaseBinding(Object obj, View view, Button button, FrameLayout frameLayout, LinearLayout linearLayout) {
        super(view, obj, 0);
        this.btn = button;
        this.root = frameLayout;
        this.rootLayout = linearLayout;
    }
}
