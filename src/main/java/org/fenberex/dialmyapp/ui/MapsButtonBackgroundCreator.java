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

        CustomPaintDrawable d = new CustomPaintDrawable(strokeWidth, strokeColor);
        d.setCornerRadius(3);
        d.setPadding(10, 10, 10, 10);
        d.setShaderFactory(new CustomSharedFactory(gradientStartColor, gradientEndColor));

        CustomPaintDrawable d2 = new CustomPaintDrawable(strokeWidth, strokeColor);
        d2.setCornerRadius(3);
        d2.setPadding(10, 10, 10, 10);
        d2.setShaderFactory(new CustomSharedFactory(gradientEndColor, gradientStartColor));

        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, d2);
        stateListDrawable.addState(StateSet.WILD_CARD, d);

        return stateListDrawable;
    }
}
