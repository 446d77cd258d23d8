/*
 * Draws a flow header: a 56 dp row with an optional back-style icon button, a one-line title and
 * an optional close-style icon button, then a divider and an optional progress bar. The visibility
 * of the left icon sets the title's side padding, and the progress bar clamps and animates the
 * value it is given. Clicks are passed through to the optional callbacks, and a null callback
 * gives a button that does nothing.
 */
package com.ds.annecy.core_components.annecy_headers

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setDrawableId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The lower and upper bounds that AnnecyProgressBar clamps the progress value to.
 */
private const val START = 0f
/**
 * The upper clamp bound, which stands for a completely filled bar.
 */
private const val END = 1f
/**
 * The bar's thickness reuses the thick border width, so the bar is as tall as that border.
 */
private val progressBarHeight = AnnecyDimens.borderWidthThick

/**
 * Cabeçalho genérico do Annecy.
 *
 * @param title Título do cabeçalho.
 * @param leftIcon Ícone exibido do lado esquerdo do título.
 * @param rightIcon Ícone exibido do lado direito do título.
 * @param progress Valor do progresso (limitado entre 0.0 e 1.0)
 * @param leftIconIsVisible Parâmetro para habilitar exibição do ícone do lado esquerdo do título.
 * @param rightIconIsVisible Parâmetro para habilitar exibição do ícone do lado direto do título.
 * @param leftClick Ação executada ao clicar no ícone esquerdo.
 * @param rightClick Ação executada ao clicar no ícone direito.
 * @param modifier Estende a referência de várias funcionalidades do componente como Padding e Size.
 * */
@Composable
fun AnnecyHeaderFlow(
    modifier: Modifier? = Modifier,
    title: String,
    leftIcon: Painter = painterResource(id = R.drawable.ic_chevron_left_outline),
    leftIconIsVisible: Boolean = false,
    leftIconContentDescription: String = "Voltar",
    leftClick: (() -> Unit)? = null,
    rightIcon: Painter = painterResource(id = R.drawable.ic_close_outline),
    rightIconIsVisible: Boolean = false,
    rightIconContentDescription: String = "Fechar",
    rightClick: (() -> Unit)? = null,
    progress: Float = 0f,
    progressBarVisible: Boolean = false,
    progressbarContentDescription: String? = null,
) {
    // A null modifier falls back to the empty Modifier, so the background and displayBounds are
    // always applied.
    Column(
        modifier = (modifier ?: Modifier)
            .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
            .displayBounds(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Gives the row a fixed 56 dp height and makes it fill the width, so the title's weight
        // has a known width to share out.
        Row(
            modifier = Modifier
                .height(height = 56.dp)
                .padding(horizontal = 4.dp)
                .testTag(tag = "rowContent")
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title's start and end padding is chosen during this composition from
            // leftIconIsVisible. It is nano spacing when the left icon is shown and XXXS spacing
            // when it is hidden.
            val padding = remember { mutableStateOf(AnnecyDimens.noneDp) }
            if (leftIconIsVisible) {
                // Shown only when leftIconIsVisible is true. Its onClick calls leftClick when that
                // is non-null and otherwise does nothing.
                AnnecyButtonIcon(
                    modifier = Modifier
                        .wrapContentWidth(align = Alignment.Start)
                        .semantics {
                            // Records the fixed chevron resource id in semantics whatever painter
                            // is passed as leftIcon.
                            setDrawableId(resId = R.drawable.ic_chevron_left_outline)
                        }
                        .testTag(tag = "leftIcon")
                        .displayBounds(),
                    icon = leftIcon,
                    iconTint = AnnecyDesignSystem.theme.colors.brandPrimaryPure,
                    contentDescription = leftIconContentDescription,
                    iconSize = 24.dp,
                    onClick = { leftClick?.invoke() },
                )
                // Sets the padding before the Text below reads it, so the value is already in
                // place when the title is laid out.
                padding.apply { value = AnnecyDimens.spacingInlineNano }
            } else {
                padding.apply { value = AnnecyDimens.spacingInlineXXXS }
            }
            Spacer(modifier = Modifier)
            // Kept to one line with an ellipsis, so a long title is cut short instead of pushing
            // the right icon out of the row.
            Text(
                text = title,
                modifier = Modifier
                    .semantics {
                        // Marks the title as a heading for accessibility services and tags it
                        // "title" through semantics.
                        heading()
                        testTag = "title"
                    }
                    .weight(weight = 1f)
                    .padding(
                        start = padding.value,
                        end = padding.value
                    )
                    .displayBounds(),
                style = AnnecyDesignSystem.theme.headingMD.copy(
                    color = AnnecyDesignSystem.theme.colors.neutralDark03
                ),
                color = AnnecyDesignSystem.theme.colors.neutralDark03,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The title's weight gives it the row width the icons leave free, and the icon's end
            // alignment keeps it against the trailing edge.
            if (rightIconIsVisible) {
                // Made focusable and a focus target, so the close button can receive focus. It
                // records the fixed close-icon resource id in the same way the left button records
                // the chevron.
                AnnecyButtonIcon(
                    modifier = Modifier
                        .wrapContentWidth(align = Alignment.End)
                        .testTag(tag = "rightIcon")
                        .focusable(enabled = true)
                        .focusTarget()
                        .semantics {
                            setDrawableId(resId = R.drawable.ic_close_outline)
                        }
                        .displayBounds(),
                    icon = rightIcon,
                    iconTint = AnnecyDesignSystem.theme.colors.brandPrimaryPure,
                    contentDescription = rightIconContentDescription,
                    iconSize = 24.dp,
                    onClick = { rightClick?.invoke() }
                )
            }
        }
        // Drawn under the row whether or not the progress bar is shown.
        AnnecyDivider(true, "borderBottom")

        // The bar appears only when progressBarVisible is true. The progress value is ignored
        // otherwise.
        if (progressBarVisible) {
            AnnecyProgressBar(
                modifier = Modifier
                    .testTag(tag = "progressBar")
                    .semantics {
                        // The content description is set only when one is given. A null value
                        // leaves the bar with no description.
                        if (progressbarContentDescription != null) contentDescription =
                            progressbarContentDescription
                    },
                progress = progress
            )
        }
    }
}

/**
 * Draws a full-width track and, over it, an indicator sized by the clamped and animated progress.
 * The drawing respects layout direction.
 */
@Composable
fun AnnecyProgressBar(
    progress: Float,
    modifier: Modifier,
    color: Color = AnnecyDesignSystem.theme.colors.brandHighlightPure,
    backgroundColor: Color = AnnecyDesignSystem.theme.colors.neutralLight03
) {
    // Out-of-range input is clamped. For example, 1.3 becomes 1 and -0.2 becomes 0.
    val progress = progress.coerceIn(minimumValue = START, maximumValue = END)
    // Animates toward the clamped target with the standard progress indicator spec, so a new value
    // animates from the current position instead of jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "",
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(progressBarHeight)
            .drawBehind {
                // The direction decides which edge the indicator grows from.
                val isLtr = layoutDirection == LayoutDirection.Ltr
                // The animated value is read inside the draw lambda, so each animation frame only
                // redraws the bar and does not recompose it.
                val indicatorProgress = animatedProgress
                // In left-to-right layouts the indicator starts at x 0. In right-to-left layouts
                // it starts at (1 - progress) * width. With a width of 200 and progress 0.4, that
                // start is 120.
                val start =
                    if (isLtr) 0f else (1 - indicatorProgress) * size.width
                // In left-to-right layouts this value is the indicator width. For example, 0.4 *
                // 200 gives 80, so the fill covers x 0 to 80.
                val end =
                    if (isLtr) indicatorProgress * size.width else size.width
                // The track is painted first over the whole box, so the indicator drawn next sits
                // on top of it.
                drawRect(
                    color = backgroundColor,
                    topLeft = Offset.Zero,
                    size = Size(
                        width = size.width,
                        height = size.height
                    )
                )
                // Paints the filled part from the start value with the end value as its width,
                // using the full bar height.
                drawRect(
                    color = color,
                    topLeft = Offset(
                        x = start,
                        y = Offset.Zero.y
                    ),
                    size = Size(
                        width = end,
                        height = size.height
                    )
                )
            }
            .displayBounds()
    )
}
