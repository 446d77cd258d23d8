/*
 * Shows a bottom sheet about the automatic limit increase, with a header title, body text
 * containing one highlighted span, and a single footer button. The caller owns the
 * AnnecySheetState, and both the close icon and the footer button collapse that same state. The
 * caller therefore does not need to handle either dismissal event itself.
 */
package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun AutomaticLimitIncreaseBottomSheet(state: AnnecySheetState) {
    AnnecyBottomSheets.ContentBased(
        headerTitle = stringResource(id = R.string.automatic_limit_increase_bottom_sheet_header),
        state = state,
        closeButtonIsVisible = true,
        bodyContent = { Body() },
        footerContent = { Footer(state) },
        onCloseListener = {
            state.collapse()
        },
    )
}

@Composable
private fun Body() {
    val bodyHighLight = stringResource(id = R.string.automatic_limit_increase_bottom_sheet_body_highlight)
    // The highlight string is passed as a FormattedArea so AnnecyFormattedText can give that part
    // of the body the bodyHighLight style, while the rest keeps bodyText.
    val highLightList = listOf(
        FormattedArea(
            text = bodyHighLight,
            textStyle = AnnecyDesignSystem.theme.bodyHighLight,

            )
    )

    AnnecyFormattedText(
        text = stringResource(id = R.string.automatic_limit_increase_bottom_sheet_body),
        modifier = Modifier,
        formattedAreas = highLightList,
        style = AnnecyDesignSystem.theme.bodyText,
        color = annecyColors.neutralDark02
    )
}

@Composable
private fun Footer(state: AnnecySheetState) {
    // fillMaxSize lets the button take all the space the footer gives it, with spacingXXXS padding
    // on every side.
    AnnecyButton(
        text = stringResource(id = R.string.ok_got_it),
        modifier = Modifier
            .fillMaxSize()
            .padding(AnnecyDimens.spacingXXXS),
        onClick = {
            state.collapse()
        },
    )
}

object `ComposableSingletons$AutomaticLimitIncreaseBottomSheetKt` {
    /**
     * Holds a lambda with a ColumnScope receiver that renders Body when it is invoked.
     */
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
            Body()
        }
}
