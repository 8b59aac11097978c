// Stand-in for the melsadex ad SDK (tv.melsadex), which no registry serves here: a plain ad stand-in in which no ad
// ever fills. The surface an ad's video plays on; as no ad fills, nothing plays on it.
package tv.melsadex.sdk.utils.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class MelsadexTextureView extends TextureView {
    public MelsadexTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
