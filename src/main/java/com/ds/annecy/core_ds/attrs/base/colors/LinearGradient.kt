/*
 * Paints a linear gradient at any angle across whatever size Compose asks it to fill. The angle is
 * folded into [0, 360) once at construction. Each createShader call turns the size into start and
 * end points placed symmetrically about the center, then hands them to LinearGradientShader with
 * the colors, stops and tile mode.
 */
package com.ds.annecy.core_ds.attrs.base.colors

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Brush implementation of a linear gradient.
 * @param colors represents the colors of this gradient.
 * @param stops represents the corresponding color offsets in the [0f, 1f] range.
 * @param tileMode represents the Shader TileMode to apply.
 * @param angle represents the angle of this gradient.
 * @param reverse when true, the gradient uses (90 - angle) instead of angle.
 */
class LinearGradient(
    private val colors: List<Color>,
    private val stops: List<Float>? = null,
    private val tileMode: TileMode = TileMode.Clamp,
    angle: Float = 0f,
    reverse: Boolean = false
) : ShaderBrush() {

    /**
     * mod keeps the result in [0, 360) even for negatives: angle 370 gives 10, and angle 180 with
     * reverse gives -90 mod 360 = 270.
     */
    private val normalizedAngle = if (reverse) (90 - angle).mod(360f) else angle.mod(360f)
    private val angleInRadians = Math.toRadians(normalizedAngle.toDouble()).toFloat()

    override fun createShader(size: Size): Shader {
        val (start, end) = getGradientCoordinates(size)
        return LinearGradientShader(start, end, colors, stops, tileMode)
    }

    private fun getGradientCoordinates(size: Size): Pair<Offset, Offset> {
        with(size) {
            // radius is the full diagonal, and angle2 is that diagonal's slope from the
            // horizontal, in [0, π/2].
            val radius = sqrt(width.pow(2) + height.pow(2))
            val angle2 = acos(width / radius)
            // In the second and fourth quadrants the direction lines up with the opposite
            // diagonal, so it is mirrored as π minus the angle; 90, 180 and 270 fall outside both
            // open ranges.
            val angle1 = if (
                normalizedAngle > 90.0f && normalizedAngle < 180.0f ||
                normalizedAngle > 270.0f && normalizedAngle < 360.0f
            ) {
                Math.PI.toFloat() - angleInRadians
            } else {
                angleInRadians
            }

            // Half the diagonal's projection onto the gradient direction. For 100x50 at 0°: cos(0
            // - 0.464) ≈ 0.894, so length = 111.8 × 0.894 / 2 = 50, giving start (0, 25) and end
            // (100, 25).
            val length = abs(radius * cos(angle1 - angle2)) / 2
            val xDif = length * cos(angleInRadians)
            val yDif = length * sin(angleInRadians)

            // y is flipped because screen y grows downward, so 90° paints from bottom to top.
            val start = Offset(center.x - xDif, center.y + yDif)
            val end = Offset(center.x + xDif, center.y - yDif)
            return Pair(start, end)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradient) return false
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        // normalizedAngle makes angle 10 equal 370, and 30 reversed equal 60.
        if (normalizedAngle != other.normalizedAngle) return false
        if (tileMode != other.tileMode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + normalizedAngle.hashCode()
        result = 31 * result + tileMode.hashCode()
        return result
    }

    override fun toString() =
        "LinearGradient(colors=$colors, stops=$stops, angle=$normalizedAngle, tileMode=${tileMode})"
}
