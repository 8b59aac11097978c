// Stand-in for the zhy flow layout library (com.zhy.view.flowlayout), which no registry serves here. The frame each tag's view is placed in.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.widget.FrameLayout;

public class TagView extends FrameLayout {
    public TagView(Context context) {
        super(context);
    }
}
