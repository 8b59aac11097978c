// Stand-in for AgentWeb (com.just.agentweb), which no registry serves here: its progress indicator, under its R8 name:
// a thin horizontal progress bar, hidden until shown.
package com.just.agentweb;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public final class n_2 extends ProgressBar {
    n_2(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (3 * context.getResources().getDisplayMetrics().density)));
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
