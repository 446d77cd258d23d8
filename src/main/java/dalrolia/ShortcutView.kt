package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.shortcut.mvi.ShortcutAction
import br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel.ShortcutViewModel
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_components.bottomsheet.AnnecyBottomSheet
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The home's shortcut row. The first composition loads the shortcuts (Dismiss); a click goes to
 * the view model, whose results open the chat, the card-or-account choice or the blocked Pix
 * sheet (ShortcutResultCollector).
 */
@Composable
fun ShortcutView(
    onShowChat: () -> Unit,
    viewModel: ShortcutViewModel = hiltViewModel(),
    onHandleException: (Exception) -> Unit
) {
    val state by viewModel.uiState.collectAsState()
    val selectPaymentOverlayState = rememberOverlayState()
    val blockedPixOverlayState = rememberOverlayState()

    LaunchedEffect(viewModel.screen) {
        viewModel.screen.collect(ShortcutResultCollector(onShowChat, selectPaymentOverlayState, blockedPixOverlayState))
    }
    LaunchedEffect(Unit) {
        if (!state.hasInitialized) viewModel.dispatch(ShortcutAction.Dismiss)
    }

    val loadingState = rememberLoadingState()
    loadingState.handleLoading(state.isLoadingSecurePhone)
    loadingState.setTextMessage(stringResource(R.string.loading))
    AnnecyLoading.ModalWithMessage(state = loadingState)

    // Reported once and cleared, so the error sheet is not opened again on the next recomposition.
    state.hasSecurePhoneException?.also {
        onHandleException(it)
        viewModel.dispatch(ShortcutAction.ResetSecurePhone)
    }
    state.shortcutException?.also {
        onHandleException(it)
        viewModel.dispatch(ShortcutAction.ResetSecurePhone)
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(annecyColors.neutralLight02)
            .resourceId("shortcutsHome"),
        contentPadding = PaddingValues(horizontal = AnnecyDimens.spacingXXXS),
        horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano)
    ) {
        items(state.shortcuts) { shortcut ->
            ShortcutItemContent(shortcut = shortcut) {
                viewModel.dispatch(ShortcutAction.ShortcutClick(it))
            }
        }
    }

    AnnecyBottomSheet(
        state = selectPaymentOverlayState,
        onDismissListener = { selectPaymentOverlayState.hide() }
    ) {
        header(text = "")
        contentBased {
            AnnecyCollections.SingleTextItem(
                text = stringResource(R.string.payment_with_card_label),
                modifier = Modifier,
                leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.creditcard),
                rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                onClick = {
                    selectPaymentOverlayState.hide()
                    ShortcutDispatchLambda(viewModel).invoke()
                }
            )
            AnnecyCollections.SingleTextItem(
                text = stringResource(R.string.payment_with_account_label),
                modifier = Modifier,
                leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.wallet),
                rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                onClick = {
                    selectPaymentOverlayState.hide()
                    ShortcutOpenChatLambda(viewModel).invoke()
                }
            )
        }
    }

    AnnecyBottomSheet(
        state = blockedPixOverlayState,
        onDismissListener = { blockedPixOverlayState.hide() }
    ) {
        header(text = state.digitalAccountStatusModel.blockedTitle)
        contentBased {
            AnnecyCollections.SingleTextItem(
                text = state.digitalAccountStatusModel.blockedDescription,
                modifier = Modifier,
                leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.pix),
                rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.close),
                onClick = { blockedPixOverlayState.hide() }
            )
        }
    }
}
