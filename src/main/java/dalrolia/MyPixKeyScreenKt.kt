/*
 * Renders the screen for one Pix key: a header that navigates to the home route, a panel showing
 * the key and its type with a copy button, a list of key operations, and a confirmation bottom
 * sheet. It reads state from MyKeyPixViewModel and reports copy clicks to it as a CopyMyKeyPix
 * action. When the state flags a successful copy, a success toast opens. One sheet state is
 * created in MyPixKeyScreen and shared by the delete list item, which expands it, and the bottom
 * sheet, which collapses it on close.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.pix.features.mykey.viewmodel.MyKeyPixViewModel
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims
import br.com.cysanex.dalrolia.pix.features.mykey.mvi.MyKeyPixAction
import br.com.cysanex.dalrolia.pix.navigation.route.Routes
import androidx.compose.foundation.layout.fillMaxSize
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_assets.icons.AnnecyIcons.toPainter
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_container.AnnecyContentScaffold
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The caller supplies the key to show and a callback that receives route strings. The view model
 * defaults to a Hilt-provided instance.
 */
@Composable
fun MyPixKeyScreen(
    onNavigation: (String) -> Unit,
    myKeyPixModel: KeyWithClaims,
    viewModel: MyKeyPixViewModel = hiltViewModel()
) {
    // Runs on each composition, ahead of the design-system components below.
    BrandThemeProvider.setTheme("ATC")
    // Collects the view model's state only while the lifecycle is at least STARTED, and recomposes
    // whenever a new state arrives.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val toastState = rememberToastState()
    // Both states are remembered across recompositions. The sheet state is handed to
    // OperationsKeys and to the bottom sheet so that both act on the same sheet.
    val sheetState = rememberSheetState()
    // The toast is driven by view-model state rather than by the click itself, so it opens only
    // after the view model reports a successful copy.
    if (uiState.copyKeyPixSuccess) {
        toastState.open()
    }

    // The scaffold places the toast, the bottom sheet, the header and the body into their slots.
    // The header's left icon sends the home route to onNavigation.
    AnnecyContentScaffold(
        modifier = Modifier.fillMaxSize(),
        toast = {
            AnnecyToastBar(
                state = toastState,
                message = stringResource(id = R.string.pix_my_key_success_copy),
                onClose = { toastState.close() },
                notificationStatus = NotificationStatus.SUCCESS
            )
        },
        bottomSheets = {
            RemoveKeyPikBottomSheetConfirmation(viewModel, sheetState, myKeyPixModel)
        },
        header = {
            AnnecyHeaderFlow(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.pix_my_key_toolbar_title),
                leftIconIsVisible = true,
                leftClick = {
                    onNavigation(Routes.Home.route)
                }
            )
        }
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CopyKeyComposable(myKeyPixModel) {
                // A null chavePix is sent as an empty string, so the action always carries a
                // non-null value.
                viewModel.dispatch(MyKeyPixAction.CopyMyKeyPix(myKeyPixModel.chavePix.orEmpty()))
            }

            OperationsKeys(sheetState)
        }
    }
}

@Composable
fun CopyKeyComposable(myKeyPixModel: KeyWithClaims, onClickCopy: () -> Unit) {
    // The Box overlays the text column and the copy button, pinning them to opposite edges (start
    // and end), both centred vertically.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(annecyColors.neutralLight01)
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(vertical = AnnecyDimens.spacingXXXS)
                .padding(start = AnnecyDimens.spacingXXXS)
        ) {
            // Paragraph line breaking with automatic hyphenation lets a long key wrap across
            // lines. A null key shows as empty text.
            AnnecyText(
                modifier = Modifier,
                text = myKeyPixModel.chavePix ?: "",
                style = AnnecyDesignSystem.theme.body100HighLight.copy(
                    lineBreak = LineBreak.Paragraph,
                    hyphens = Hyphens.Auto
                ),
                color = AnnecyDesignSystem.theme.body100HighLight.color,
            )
            // Shows the key type's name, or empty text when pixKeyTypes or its keyName is null.
            AnnecyText(
                modifier = Modifier,
                text = myKeyPixModel.pixKeyTypes?.keyName ?: "",
                style = AnnecyDesignSystem.theme.caption100.copy(
                    lineBreak = LineBreak.Paragraph,
                    hyphens = Hyphens.Auto
                ),
                color = AnnecyDesignSystem.theme.caption100.color,
            )
        }
        // onClickCopy comes from MyPixKeyScreen, where it dispatches the copy action with the key
        // value.
        AnnecyButtonIcon(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = AnnecyDimens.spacingXXXS),
            icon = AnnecyIcons.outline.contentcopy.toPainter(),
            contentDescription = "",
            onClick = { onClickCopy() }
        )
    }
}

@Composable
fun OperationsKeys(sheetState: AnnecySheetState) {
    Column {
        AnnecyLists.Navigation(
            modifier = Modifier,
            headline = stringResource(id = R.string.pix_my_key_option_share_my_key_title),
            support = stringResource(id = R.string.pix_my_key_option_share_my_key_description),
            iconLeft = AnnecyIcons.outline.share.toPainter(),
            onClick = {}
        )
        // Expanding the shared sheet state brings up the confirmation sheet that MyPixKeyScreen
        // renders in its bottomSheets slot.
        AnnecyLists.Navigation(
            modifier = Modifier,
            headline = stringResource(id = R.string.pix_my_key_option_delete_my_key_title),
            support = stringResource(id = R.string.pix_my_key_option_delete_my_key_description),
            iconLeft = AnnecyIcons.outline.trash.toPainter(),
            onClick = {
                sheetState.expand()
            }
        )
    }
}

@Composable
fun RemoveKeyPikBottomSheetConfirmation(
    viewModel: MyKeyPixViewModel,
    sheetState: AnnecySheetState,
    myKeyPixModel: KeyWithClaims
) {
    // Shows the removal confirmation title without a close button. Closing the sheet collapses the
    // same state that the delete entry expanded.
    AnnecyBottomSheets.ContentFullWithoutHeader(
        closeButtonIsVisible = false,
        state = sheetState,
        illustrationContent = {},
        bodyFormattedText = {},
        footerContent = {},
        headingLevel2Title = stringResource(id = R.string.pix_remove_key_bottom_sheet_title),
        onCloseListener = { sheetState.collapse() }
    )
}
