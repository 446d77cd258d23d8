/*
 * Shows a header-less design-system bottom sheet asking the user to confirm registering a Pix key.
 * The illustration, body text and footer are fixed lambdas that capture neither parameter, so they
 * look the same on every call. The title comes from a string resource, and closing collapses the
 * sheet state passed in.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.pix.features.registerkey.ui.screen.`ComposableSingletons$ConfirmRegisterKeyBottomSheetKt`
import br.com.cysanex.dalrolia.pix.features.registerkey.viewmodel.RegisterKeyViewModel
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

@Composable
fun ConfirmRegisterKeyBottomSheet(viewModel: RegisterKeyViewModel, sheetState: AnnecySheetState) {
    AnnecyBottomSheets.ContentFullWithoutHeader(
        closeButtonIsVisible = false,
        state = sheetState,
        illustrationContent = `ComposableSingletons$ConfirmRegisterKeyBottomSheetKt`.lambda_1,
        bodyFormattedText = `ComposableSingletons$ConfirmRegisterKeyBottomSheetKt`.lambda_2,
        footerContent = `ComposableSingletons$ConfirmRegisterKeyBottomSheetKt`.lambda_3,
        headingLevel2Title = stringResource(R.string.pix_register_confirm_pix_key_title),
        onCloseListener = { sheetState.collapse() }
    )
}
