/*
 * Renders a bottom sheet that asks the user to request an app password, built on the Annecy
 * design-system sheet. The caller owns the sheet state and the view state; the header's close
 * button collapses that sheet directly. The body shows explanatory text with a highlighted part.
 * The footer button takes its loading and enabled flags from the view state and sends the request
 * action through the shared event callback.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsAction
import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsViewState

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Closing goes through sheetState::collapse rather than onUiEvent, so dismissing the sheet emits
 * no action to the view model.
 */
@Composable
fun RequestAppPasswordBottomSheet(
    sheetState: AnnecySheetState,
    uiState: AppSettingsViewState,
    onUiEvent: (AppSettingsAction) -> Unit,
) = AnnecyBottomSheets.ContentBased(
    state = sheetState,
    headerTitle = stringResource(id = R.string.request_app_password_bottom_sheet_header),
    closeButtonIsVisible = true,
    onCloseListener = sheetState::collapse,
    bodyContent = { Body(uiState, onUiEvent) },
    footerContent = { Footer(uiState, onUiEvent) },
)

@Composable
private fun Body(
    uiState: AppSettingsViewState,
    onUiEvent: (AppSettingsAction) -> Unit,
) {
    // The single text reference is linked to all four parent edges with verticalBias 0, so it
    // stays horizontally between the small side margins and sits at the top when the sheet body is
    // taller than the text.
    ConstraintLayout {
        val text = createRef()
        // The highlight string is passed as its own formatted area styled with bodyHighLight,
        // while the full body string uses bodyText.
        AnnecyFormattedText(formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(id = R.string.request_app_password_bottom_sheet_body_highlight),
                    textStyle = annecyTheme.bodyHighLight,
                )
            ), text = stringResource(id = R.string.request_app_password_bottom_sheet_body), style = annecyTheme.bodyText,
            color = annecyColors.neutralDark02, modifier = Modifier.constrainAs(ref = text, constrainBlock = {
            linkTo(
                start = parent.start,
                top = parent.top,
                end = parent.end,
                bottom = parent.bottom,
                startMargin = AnnecyDimens.spacingXXXS,
                endMargin = AnnecyDimens.spacingXXXS,
                verticalBias = 0F
            )
        }))
    }
}

/**
 * The button fills its slot minus the padding and stays disabled until hasPasswordValid is true.
 */
@Composable
private fun Footer(
    uiState: AppSettingsViewState,
    onUiEvent: (AppSettingsAction) -> Unit,
) = AnnecyButton(
    modifier = Modifier
        .fillMaxSize()
        .padding(AnnecyDimens.spacingXXXS),
    text = stringResource(id = R.string.request_app_password_bottom_sheet_button),
    isLoading = uiState.isLoading,
    enabled = uiState.hasPasswordValid,
    onClick = remember(onUiEvent) { { onUiEvent(AppSettingsAction.RequestAppPasswordClick) } },
)
