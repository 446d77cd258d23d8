package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.onboarding.ui.OnBoardingDialogContent
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Asks before leaving the onboarding: joinAction leaves it, continueAction keeps the user on it.
 */
@Composable
fun ConfirmSkipBottomSheetDialog(
    sheetState: AnnecySheetState,
    joinAction: () -> Unit,
    continueAction: () -> Unit
) {
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        headerTitle = stringResource(R.string.onboarding_skip_dialog_title),
        closeButtonIsVisible = true,
        sheetGesturesEnabled = true,
        onCloseListener = { continueAction() },
        footerContent = {
            AnnecyButtonGroup(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(AnnecyDimens.spacingXXXS),
                textPrimary = stringResource(R.string.onboarding_skip_dialog_confirm_button),
                textSecondary = stringResource(R.string.onboarding_skip_dialog_deny_buttom),
                onClickPrimary = joinAction,
                onClickSecondary = continueAction
            )
        },
        bodyContent = { OnBoardingDialogContent() }
    )
}
