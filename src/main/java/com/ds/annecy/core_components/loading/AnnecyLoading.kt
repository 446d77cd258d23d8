/*
 * Provides composable loading indicators that pick a colour set from a contrast flag and draw only
 * while the given LoadingState reports loading, passing the drawing to shared Inline
 * implementations. Most public variants also attach a test tag and semantics properties for size,
 * border and colour, so tests can read the styling without inspecting pixels. ModalWithMessage
 * shows the text variant in a dialog the user cannot dismiss. On API 30 and below it also sets the
 * status bar colour through the system UI controller: the overlay colour while loading, and
 * neutral light otherwise.
 */
package com.ds.annecy.core_components.loading

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.setBorderColorId
import com.ds.annecy.core_components.utils.setBorderRadiusId
import com.ds.annecy.core_components.utils.setBorderWidthId
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setHeightId
import com.ds.annecy.core_components.utils.setWidthId
import com.google.accompanist.systemuicontroller.rememberSystemUiController

object AnnecyLoading {

    @Composable
    fun Indeterminate(
        state: LoadingState,
        isHighContrast: Boolean = false,
        size: LoadingSizes = LoadingSizes.MD,
        modifier: Modifier
    ) {

        // The contrast flag picks the colour set for both drawing and semantics. True gives
        // highContrastColors and false gives brandColors, so the recorded border and fill colours
        // always match what is drawn.
        val colors = if (isHighContrast) {
            ProgressIndicatorColors.highContrastColors()
        } else {
            ProgressIndicatorColors.brandColors()
        }

        if (state.isLoading) {
            InlineImplements(
                colors = colors,
                loadingSizes = size,
                modifier = modifier.semantics {
                    testTag = "LOADING_INLINE_TAG"
                    // Height and width both come from InlineIconSize(size), so the semantics
                    // describe a square that changes with the chosen LoadingSizes, for example MD
                    // by default.
                    setHeightId(InlineIconSize(size))
                    setWidthId(InlineIconSize(size))
                    setBorderColorId(colors.indicatorColor)
                    setBorderWidthId(LoadingBorderWidth)
                    setBorderRadiusId(LoadingBorderRadius)
                    setColorId(colors.indicatorBackgroundColor)
                }
            )
        }
    }

    @Composable
    private fun Progressive(
        state: LoadingState,
        progress: Float,
        isHighContrast: Boolean = false,
        size: LoadingSizes = LoadingSizes.MD,
        modifier: Modifier,
    ) {
        val colors = if (isHighContrast) {
            ProgressIndicatorColors.highContrastColors()
        } else {
            ProgressIndicatorColors.brandColors()
        }

        if (state.isLoading) {
            InlineImplements(
                progress = progress,
                colors = colors,
                loadingSizes = size,
                modifier = modifier.semantics {
                    // The semantics match Indeterminate except that border width and radius are
                    // not recorded.
                    testTag = "LOADING_INLINE_TAG"
                    setHeightId(InlineIconSize(size))
                    setWidthId(InlineIconSize(size))
                    setBorderColorId(colors.indicatorColor)
                    setColorId(colors.indicatorBackgroundColor)
                },
            )
        }
    }

    /**
     * The small ring shortcuts show in place of their icon while loading; on a coloured
     * shortcut it uses the high-contrast colours.
     */
    @Composable
    fun LoadingMini(modifier: Modifier, isOnColor: Boolean = false) {
        // This variant does not check any LoadingState and adds no test tag or semantics. It is
        // always drawn at SM, so the caller decides when it appears.
        InlineImplements(
            colors = if (isOnColor) ProgressIndicatorColors.highContrastColors() else ProgressIndicatorColors.brandColors(),
            loadingSizes = LoadingSizes.SM,
            modifier = modifier
        )
    }

    @Composable
    fun IndeterminateWithIcon(
        state: LoadingState,
        isHighContrast: Boolean = false,
        painter: Painter,
        modifier: Modifier,
    ) {
        val colors = if (isHighContrast) {
            ProgressIndicatorColors.highContrastColors()
        } else {
            ProgressIndicatorColors.brandColors()
        }

        if (state.isLoading) {
            // isHighContrast is passed on along with colors, so the implementation gets the flag
            // itself as well as the colour set derived from it.
            InlineWithIconImplements(
                colors = colors,
                painter = painter,
                isHighContrast = isHighContrast,
                modifier = modifier.semantics {
                    testTag = "LOADING_INLINE_WITH_ICON_TAG"
                    // This variant records the fixed LoadingWithIconSize for both dimensions,
                    // since it takes no size parameter.
                    setHeightId(LoadingWithIconSize)
                    setWidthId(LoadingWithIconSize)
                    setBorderColorId(colors.indicatorColor)
                    setBorderWidthId(LoadingBorderWidth)
                    setBorderRadiusId(LoadingBorderRadius)
                    setColorId(colors.indicatorBackgroundColor)
                },
            )
        }
    }

    @Composable
    fun ProgressiveWithIcon(
        state: LoadingState,
        progress: Float,
        isHighContrast: Boolean = false,
        painter: Painter,
        modifier: Modifier,
    ) {
        val colors = if (isHighContrast) {
            ProgressIndicatorColors.highContrastColors()
        } else {
            ProgressIndicatorColors.brandColors()
        }

        if (state.isLoading) {
            InlineWithIconImplements(
                progress = progress,
                colors = colors,
                painter = painter,
                isHighContrast = isHighContrast,
                modifier = modifier.semantics {
                    // This uses the same test tag as IndeterminateWithIcon, so a test cannot tell
                    // the two apart by tag alone. Border width and radius are not recorded.
                    testTag = "LOADING_INLINE_WITH_ICON_TAG"
                    setHeightId(LoadingWithIconSize)
                    setWidthId(LoadingWithIconSize)
                    setBorderColorId(colors.indicatorColor)
                    setColorId(colors.indicatorBackgroundColor)
                },
            )
        }
    }

    @Composable
    fun ModalWithMessage(
        modifier: Modifier = Modifier,
        state: LoadingState,
        painter: Painter? = null,
        backgroundIsOverlay: Boolean = true
    ) {
        // Here the overlay flag also chooses the colours: an overlay background gets the
        // high-contrast set, and the set's backgroundColor becomes the dialog content background.
        val colors = if (backgroundIsOverlay) {
            ProgressIndicatorColors.highContrastColors()
        } else {
            ProgressIndicatorColors.brandColors()
        }
        // The controller is remembered before the loading check, so it exists on every composition
        // and both branches can change the status bar.
        val controller = rememberSystemUiController()
        if (state.isLoading) {
            // The status bar colour is set only on API 30 and below (Build.VERSION_CODES.R). On
            // newer versions the bar keeps whatever colour it already has.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                controller.setStatusBarColor(annecyColors.overlay)
            }

            // onDismissRequest does nothing and back press is disabled, so the dialog only goes
            // away when state.isLoading becomes false. usePlatformDefaultWidth = false lets the
            // content use the full window width instead of the platform dialog width.
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = true
                )
            ) {
                InlineWithTextImplements(
                    modifier = modifier,
                    isHighContrast = backgroundIsOverlay,
                    colors = colors,
                    text = state.text,
                    backgroundColor = colors.backgroundColor,
                    painter = painter
                )
            }
        } else {
            // This branch runs on every composition while not loading, including the first one. It
            // sets neutral light even if no dialog was ever shown.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                controller.setStatusBarColor(annecyColors.neutralLightPure)
            }
        }
    }
}
