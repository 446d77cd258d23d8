package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.mvi.ServicesFieldAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.mvi.ServicesFieldViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.viewmodel.ServicesFieldViewModel

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Composable principal que representa a Field de Serviços no escopo da conta digital.
 *
 * **Visão Geral**
 * Este componente encapsula a View da Field de Serviços. Ele orquestra a obtenção do estado,
 * o gerenciamento de overlays (bottom sheets) e delega a renderização de conteúdo para
 * a função interna [ServicesFieldContent]. Atua também como gatilho para a coleta do fluxo
 * [ServicesFieldViewModel.screen] para o gerenciamento do overlay.
 *
 * **Composables Executados**
 * 1. [rememberOverlayState]: Gerencia o ciclo de vida de modais e bottom sheets.
 * 2. [AnnecyLoading]: Apresenta o feedback visual de carregamento global.
 * 3. [AnnecyBottomSheets]: Renderiza bottom sheets externos que sobrepõem a view
 *    quando há bloqueios (ex: PIX bloqueado/cancelado).
 * 4. [ServicesFieldContent]: Composable de renderização visual da lista de serviços.
 *
 * **Padrão**
 * Esta função segue o padrão de arquitetura MVVM/MVI, delegando a lógica de negócios
 * para o [ServicesFieldViewModel] através de ações e consumindo o estado de renderização
 * via [ServicesFieldViewState].
 *
 * @param onHandleException Callback acionado quando o estado contém uma exceção de
 *                          telefone seguro.
 * @param viewModel Instância do [ServicesFieldViewModel], injetada via Hilt.
 *
 */
@Suppress("UseComposableActions")
@Composable
fun ServicesFieldView(
    onHandleException: (exception: Exception) -> Unit,
    viewModel: ServicesFieldViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState().value
    val blockedPixOverlayState = rememberOverlayState()

    // ============================================================
    // LOADING GLOBAL
    // ============================================================
    val loading = rememberLoadingState()
    // The modal loading follows only the secure-phone loading flag from the state.
    loading.handleLoading(uiState.isLoadingSecurePhone)
    loading.setTextMessage(stringResource(id = R.string.loading))
    AnnecyLoading.ModalWithMessage(Modifier, loading, null, true)

    // Keyed on the exception instance, so the callback fires once per exception present in the
    // state, not on every recomposition.
    uiState.hasSecurePhoneException?.let {
        LaunchedEffect(it) {
            onHandleException(it)
        }
    }

    ServicesFieldContent(uiState = uiState) { shortcut ->
        viewModel.dispatch(ServicesFieldAction.ShortcutClick(shortcut))
    }

    // Keyed on the flow instance, so collection restarts only when viewModel.screen returns a
    // different flow, not on every recomposition.
    LaunchedEffect(key1 = viewModel.screen) {
        viewModel.screen.collect(dalrolia.OverlayBlockedFlowCollector(blockedPixOverlayState))
    }

    AnnecyBottomSheets.Overlay(blockedPixOverlayState) { val sheetState = this
        val title = if (uiState.digitalAccountStatusModel.isBlockedPermanent) {
            stringResource(id = R.string.blocked_pix_with_canceled_bottom_sheet_title)
        } else {
            stringResource(id = R.string.blocked_pix_with_blocked_bottom_sheet_title)
        }

        val description =
            stringResource(id = R.string.blocked_pix_bottom_sheet_description)
        BlockedPixBottomSheet(
            state = sheetState,
            title = title,
            description = description,
            onButtonClick = dalrolia.SheetCollapseOverlayHideAction(sheetState, blockedPixOverlayState),
            onCloseClick = dalrolia.RepeatSheetCollapseHideAction(sheetState, blockedPixOverlayState)
        )
    }
}

/**
 * Componente de conteúdo principal da Field de Serviços.
 *
 * **Responsabilidades**
 * 1. Desenvolve o layout visual contendo o título da seção e o grid de atalhos de serviços.
 * 2. Encaminha os [Shortcut] do estado para o componente [ServicesFieldList].
 *
 */
@Composable
internal fun ServicesFieldContent(uiState: ServicesFieldViewState, onItemClick: (Shortcut) -> Unit) {
    val deviceConfiguration = LocalConfiguration.current
    // The horizontal width named by SHORTCUT_LIST_PADDING_FACTOR is removed before fitting items,
    // so the gap calculation uses only the usable row width.
    val screenWidth = deviceConfiguration.screenWidthDp - SHORTCUT_LIST_PADDING_FACTOR

    // Distribui a largura restante da tela entre os espaços dos atalhos de uma linha
    val adjustedItemsPerRow = screenWidth / SHORTCUT_INLINE_WIDTH
    // Integer division gives the number of 80dp shortcuts that fit on one row. With a 360dp
    // screen, 360 - 32 = 328 and 328 / 80 = 4 items, leaving 328 - 320 = 8dp, which is split over
    // 4 + (-1) = 3 gaps as 8 / 3 = 2dp each.
    val adjustedSpacing = if (adjustedItemsPerRow > MIN_ITEMS) {
        (screenWidth - (adjustedItemsPerRow * SHORTCUT_INLINE_WIDTH)) /
            (adjustedItemsPerRow + SPACING_ADJUSTMENT_FACTOR)
    } else {
        // With one item or none per row there is no gap between items, and this branch also keeps
        // the divisor n - 1 from reaching zero.
        NONE
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = getAnnecyColors().neutralLightPure),
        verticalArrangement = Arrangement.Top
    ) {
        Title(
            Modifier
                .fillMaxWidth().resourceId(TAG_SHORTCUT_TITLE_TEXT)
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXXS
                )
        )

        ServicesFieldList(
            shortcuts = uiState.shortcuts,
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS,
                    bottom = AnnecyDimens.spacingXXXS
                ),
            onShortcutClick = {
                onItemClick(it)
            },
            spacing = adjustedSpacing.toFloat()
        )
    }
}

/**
 * Renderiza a lista de atalhos de serviços em um arranjo de fluxo ([FlowRow]).
 *
 * **Responsabilidades**
 * 1. Define o padding e o espaçamento (spacing) entre os itens do atalho de serviço.
 * 2. Itera sobre cada [Shortcut] disponível e inclui a versão inline dos atalhos,
 *    com a configuração de spacing.
 * 3. Encaminha o evento de clique para o callback [onShortcutClick].
 *
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ServicesFieldList(
    shortcuts: List<Shortcut>,
    modifier: Modifier,
    onShortcutClick: (Shortcut) -> Unit,
    spacing: Float
) {
    val modifierList = modifier
        .fillMaxWidth()
        .padding(
            vertical = AnnecyDimens.spacingNano
        )

    FlowRow(
        modifier = modifierList.resourceId(TAG_SHORTCUT_LIST),
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalArrangement = Arrangement.Top
    ) {
        shortcuts.forEachIndexed { index, shortcut ->
            ShortcutItem(
                shortcut = shortcut,
                shortcutIndex = index,
                shortcutSize = shortcuts.size,
                onShortcutClick = onShortcutClick
            )
        }
    }
}

@Composable
private fun ShortcutItem(
    shortcut: Shortcut,
    shortcutIndex: Int,
    shortcutSize: Int,
    onShortcutClick: (Shortcut) -> Unit
) {
    // The position is one-based and the total is the list size, so the third of five shortcuts is
    // formatted with 3 and 5. String.format here uses the default locale.
    val shortcutContentDescription = String.format(
        stringResource(id = R.string.shortcut_content_description),
        shortcut.description,
        shortcutIndex + 1,
        shortcutSize
    )

    // clearAndSetSemantics replaces the semantics of the inner content, so accessibility services
    // see a single button with the combined description instead of each child node.
    val modifier = Modifier
        .resourceId("${TAG_SHORTCUT_ITEM}_$shortcutIndex")
        .clearAndSetSemantics {
            contentDescription = shortcutContentDescription
            role = Role.Button
            // This mirrors the visual click for accessibility actions, and returning true reports
            // the action as handled.
            onClick(action = {
                onShortcutClick(shortcut)
                true
            })
        }

    ShortcutItemContent(
        shortcut,
        modifier,
        { onShortcutClick(it) }
    )
}

/**
 * Componente modularizado de renderização do título da seção de serviços.
 *
 * **Responsabilidades**
 * 1. Exibe o rótulo de serviços da subhome utilizando o componente [AnnecyHeading].
 *
 */
@Composable
private fun Title(modifier: Modifier) {
    AnnecyHeading(
        text = stringResource(R.string.subhome_digital_account_services_label),
        modifier = modifier.testTag("TITLE_FIELD")
    )
}

private const val NONE = 0
private const val MIN_ITEMS = 1
/**
 * Added to items per row to get the gap count (n - 1), because spacedBy places gaps only between
 * items.
 */
private const val SPACING_ADJUSTMENT_FACTOR = -1
private const val SHORTCUT_INLINE_WIDTH = 80
private const val SHORTCUT_LIST_PADDING_FACTOR = 32

private const val TAG_SHORTCUT_ITEM = "shortcutItemAccountServices"
private const val TAG_SHORTCUT_LIST = "shortcutListAccountServices"
private const val TAG_SHORTCUT_TITLE_TEXT = "titleAccountServices"
