package org.fenberex.dialmyapp.ui;

import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

public class MapsButtonBackgroundCreator {


    public static final String DEFAULT_GRADIENT_END_COLOR = "#050e13";
    public static final String DEFAULT_GRADIENT_START_COLOR = "#3c454a";
    public static final String DEFAULT_BORDER_COLOR = "#171c20";
    public static final String DEFAULT_MAP_BUTTON_TEXT_COLOR = "#FFFFFF";

    public static StateListDrawable getMapsButtonBackground(final float strokeWidth, final String strokeColor,
         final String gradientStartColor, String gradientEndColor) {

        StateListDrawable stateListDrawable = new StateListDrawable();

        CustomPaintDrawable defaultDrawable = new CustomPaintDrawable(strokeWidth, strokeColor);
        defaultDrawable.setCornerRadius(3);
        defaultDrawable.setPadding(10, 10, 10, 10);
        defaultDrawable.setShaderFactory(new CustomSharedFactory(gradientStartColor, gradientEndColor));

        CustomPaintDrawable pressedDrawable = new CustomPaintDrawable(strokeWidth, strokeColor);
        pressedDrawable.setCornerRadius(3);
        pressedDrawable.setPadding(10, 10, 10, 10);
        pressedDrawable.setShaderFactory(new CustomSharedFactory(gradientEndColor, gradientStartColor));

        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(StateSet.WILD_CARD, defaultDrawable);

        return stateListDrawable;
    }
}
