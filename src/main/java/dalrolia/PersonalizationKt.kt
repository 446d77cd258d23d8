package dalrolia

import androidx.compose.ui.graphics.Color

private const val GREEN_BACKGROUND = "#9BEEDD"
private const val YELLOW_BACKGROUND = "#FFDE8E"
private const val PURPLE_BACKGROUND = "#C4B1ED"
private const val GREEN_ICON = "#36E0C1"
private const val YELLOW_ICON = "#FFC233"
private const val PURPLE_ICON = "#9980E1"
/**
 * Kept in the same green, yellow, purple order as iconColorList; keep both lists aligned when
 * adding or reordering colors.
 */
private var backgroundColorList: List<Color> = listOf(
    GREEN_BACKGROUND.toColor(),
    YELLOW_BACKGROUND.toColor(),
    PURPLE_BACKGROUND.toColor()
)

private val iconColorList: List<Color> = listOf(
    GREEN_ICON.toColor(),
    YELLOW_ICON.toColor(),
    PURPLE_ICON.toColor()
)

private const val IMAGE_ALIGN_CENTER: String = "Preenchido"
private const val IMAGE_ALIGN_LEFT: String = "Esquerda"
private const val IMAGE_ALIGN_RIGHT: String = "Direita"
/**
 * The two fractions sum to 1 (0.7 + 0.3), so together they cover the whole span.
 */
private const val BANNER_WITH_IMAGE_FRACTION_70: Float = 0.7f
private const val BANNER_WITH_IMAGE_FRACTION_30: Float = 0.3f
private const val DEFAULT_FONT_SCALE: Float = 1f

private const val BANNER_HEIGHT = 136
private const val BANNER_BIG_HEIGHT = 320
private const val PADDING_END = 112
