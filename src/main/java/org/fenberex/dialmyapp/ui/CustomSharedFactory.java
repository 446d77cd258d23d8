package org.fenberex.dialmyapp.ui;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public class CustomSharedFactory extends ShapeDrawable.ShaderFactory {

    private final String startColor;
    private final String endColor;

    public CustomSharedFactory(final String startColor, final String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public Shader resize(final int width, final int height) {
        return new LinearGradient(0, 0, 0, height, Color.parseColor(startColor), Color.parseColor(endColor),
            Shader.TileMode.MIRROR);
    }


}
