/*
 * VideoView subclass with a settable DisplayMode; its onMeasure sizes the view from the parent's
 * measure specs alone.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class ScalableVideoView extends VideoView {

    public enum DisplayMode {
        ORIGINAL,       // 原始尺寸
        FULL_SCREEN,    // 随屏幕拉伸放大缩小
        ZOOM            // 等比缩放
    }

    /**
     * Starts as ORIGINAL and is changed only by setDisplayMode.
     */
    public DisplayMode displayMode = DisplayMode.ORIGINAL;

    public ScalableVideoView(Context context) {
        super(context);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * getDefaultSize with a default of 0 gives 0 for an UNSPECIFIED spec and the spec's size for
     * AT_MOST or EXACTLY. The view therefore takes all the room its parent offers, whatever the
     * video's size; for example, an AT_MOST 1080 width spec measures 1080.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(0, widthMeasureSpec);
        int height = View.getDefaultSize(0, heightMeasureSpec);

        DisplayMode mode = this.displayMode;
        if (mode != DisplayMode.ORIGINAL && mode != DisplayMode.FULL_SCREEN) {
            DisplayMode fallback = DisplayMode.ORIGINAL;
        }
        setMeasuredDimension(width, height);
    }

}
