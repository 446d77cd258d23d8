package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi.LastEntriesViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel.LastEntriesViewModel
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.attrs.button.ButtonType

// Title of the last entries section; the extract button is shown only once
// the entries have loaded without error.
@Composable
private fun LastEntriesHeader(
    modifier: Modifier,
    viewModel: LastEntriesViewModel,
    uiState: LastEntriesViewState
) {
    ConstraintLayout(modifier = modifier) {
        val (title, extractBtn) = createRefs()
        // stringResource is composable and cannot be called inside the semantics lambda, so the
        // description is read here and captured.
        val extractBtnDescription = stringResource(AppStrings.StringResourceIds.subhome_digital_account_last_releases_extract_button_content_description)
        AnnecyHeading(
            text = stringResource(AppStrings.StringResourceIds.subhome_digital_account_last_releases_title),
            type = HeadingType.MD,
            modifier = Modifier
                .resourceId("titleLastEntries")
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Ending the title at the button's start keeps a long title from running under
                    // the button.
                    end.linkTo(extractBtn.start)
                }
        )
        if (!uiState.isLoading && uiState.loadingException == null) {
            AnnecyButton(
                text = stringResource(AppStrings.StringResourceIds.subhome_digital_account_last_releases_extract_button),
                onClick = { viewModel.onEvent(LastEntriesActions.OnExtractButtonClick) },
                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                iconPosition = ButtonIconPosition.RIGHT,
                buttonType = ButtonType.TERTIARY,
                modifier = Modifier
                    .resourceId("titleButtonLastEntries")
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the button's own semantics, so the click
                        // action is declared again here. Without it, accessibility services would
                        // read the label but could not activate the button. Returning true reports
                        // the action as handled.
                        contentDescription = extractBtnDescription
                        onClick {
                            viewModel.onEvent(LastEntriesActions.OnExtractButtonClick)
                            true
                        }
                    }
                    .constrainAs(extractBtn) {
                        // Linking both top and bottom to the title centres the button vertically
                        // on the heading.
                        top.linkTo(title.top)
                        bottom.linkTo(title.bottom)
                        end.linkTo(parent.end)
                    }
            )
        }
    }
}
