package br.com.cysanex.dalrolia.legacy.features.bridges.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Face guide drawn over the camera preview: the screen is dimmed except for an oval in the centre.
 */
class ViewOverlaySelfieCapture @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(160, 0, 0, 0) }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val oval = RectF()

    init {
        // CLEAR only cuts the hole when the view draws into its own layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        val ovalWidth = width * OVAL_WIDTH_RATIO
        val ovalHeight = ovalWidth * OVAL_HEIGHT_RATIO
        oval.set(
            (width - ovalWidth) / 2f,
            (height - ovalHeight) / 2f,
            (width + ovalWidth) / 2f,
            (height + ovalHeight) / 2f
        )
        canvas.drawOval(oval, holePaint)
    }

    private companion object {
        const val OVAL_WIDTH_RATIO = 0.7f
        const val OVAL_HEIGHT_RATIO = 1.3f
    }
}
