/*
 * Draws a button whose background is a pill-shaped GradientDrawable chosen by ButtonType: a
 * tangerine fill for Primary, white for Plain, and white with a grey one-pixel border for
 * Bordered. Each constructor starts from Primary, and the ones that read attributes replace it
 * with the type whose value equals XML attribute index 0; all of them end by calling applyStyle.
 * Only createBackground and applyStyle read buttonType, so assigning the public field later
 * changes nothing until applyStyle runs again.
 */
package com.tormevia.nmg.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.widget.Button;

import com.tormevia.nmg.utils.AppConfig;

import hk.orientalsunday.mobileapp.R;

import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@SuppressLint("AppCompatCustomView")
public final class CustomButton extends Button {

    /**
     * value is the integer the XML attribute holds; the constructors match it back to a constant
     * by a linear search.
     */
    public enum ButtonType {
        Primary(0),
        Plain(1),
        Bordered(2);

        public static final ImageLoadListener Companion = new ImageLoadListener();
        private static final EnumEntries<ButtonType> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int value;

        ButtonType(int i) {
            this.value = i;
        }

        public static EnumEntries<ButtonType> getEntries() {
            return $ENTRIES;
        }

        public final int getValue() {
            return this.value;
        }
    }

    public ButtonType buttonType;

    public CustomButton(Context context) {
        super(context);
        this.buttonType = ButtonType.Primary;
        applyStyle();
    }

    /**
     * Shape 0 is a rectangle, and GradientDrawable clamps a corner radius of Float.MAX_VALUE to
     * half the shorter side, giving fully round ends at any size. -1 is opaque white, and the
     * Bordered stroke is 1 px wide.
     */
    public final GradientDrawable createBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        switch (this.buttonType) {
            case Primary:
                gradientDrawable.setColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.tangerine));
                gradientDrawable.setCornerRadius(Float.MAX_VALUE);
                break;
            case Plain:
                gradientDrawable.setColor(-1);
                gradientDrawable.setCornerRadius(Float.MAX_VALUE);
                break;
            case Bordered:
                gradientDrawable.setColor(-1);
                gradientDrawable.setStroke(1, Color.parseColor("#cccccc"));
                gradientDrawable.setCornerRadius(Float.MAX_VALUE);
                break;
            default:
                break;
        }
        return gradientDrawable;
    }

    /**
     * Elevation is set only for Primary. The default state list animator is then removed so that
     * pressing does not animate elevation, and the padding is zeroed.
     */
    public final void applyStyle() {
        if (this.buttonType == ButtonType.Primary) {
            Map map = AppConfig.configMap;
            setElevation(AppConfig.toPx(1.0f));
        }
        setStateListAnimator(null);
        setPadding(0, 0, 0, 0);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The two drawables are separate instances built from the same type, so the pressed state
        // looks the same as the normal one.
        GradientDrawable drawable = createBackground();
        GradientDrawable pressed = createBackground();
        // 16842919 is android.R.attr.state_pressed
        stateListDrawable.addState(new int[]{16842919}, pressed);
        // StateListDrawable uses the first matching entry, so the wildcard must come after the
        // pressed state or it would match every state.
        stateListDrawable.addState(StateSet.WILD_CARD, drawable);
        setBackground(stateListDrawable);
    }

    /**
     * Reads attribute index 0 with the current value (Primary, 0) as the default; for example, 2
     * selects Bordered. A value with no matching type throws NoSuchElementException out of the
     * constructor once finally has recycled the array, and applyStyle is then never reached.
     */
    public CustomButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.buttonType = ButtonType.Primary;
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, com.tormevia.nmg.R.styleable.CustomButton, 0, 0);
                if (obtainStyledAttributes != null) {
                    try {
                        int value = obtainStyledAttributes.getInteger(0, this.buttonType.getValue());
                        ButtonType match = null;
                        for (ButtonType type : ButtonType.values()) {
                            if (type.getValue() == value) {
                                match = type;
                                break;
                            }
                        }
                        if (match == null) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        this.buttonType = match;
                    } finally {
                        obtainStyledAttributes.recycle();
                    }
                }
            }
        }
        applyStyle();
    }

    /**
     * Same steps as the two-argument constructor; i reaches only the superclass, while the
     * attribute lookup still passes 0 as the default style.
     */
    public CustomButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.buttonType = ButtonType.Primary;
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, com.tormevia.nmg.R.styleable.CustomButton, 0, 0);
                if (obtainStyledAttributes != null) {
                    try {
                        int value = obtainStyledAttributes.getInteger(0, this.buttonType.getValue());
                        ButtonType match = null;
                        for (ButtonType type : ButtonType.values()) {
                            if (type.getValue() == value) {
                                match = type;
                                break;
                            }
                        }
                        if (match == null) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        this.buttonType = match;
                    } finally {
                        obtainStyledAttributes.recycle();
                    }
                }
            }
        }
        applyStyle();
    }
}
