package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mvi.CardServicesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel.CardServicesViewModel
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import dalrolia.R
import dalrolia.ShortcutItemContent
import dalrolia.resourceId

private const val ITEMS_PER_ROW = 4
private const val COLLAPSED_ROWS = 2

/**
 * The credit card sub-home's services: the card shortcuts in rows of four, two rows until the
 * user expands the list. A secure-device or voucher error goes to [onException] and is cleared.
 */
@Composable
fun CardServicesView(
    viewModel: CardServicesViewModel = hiltViewModel(),
    onException: (Exception) -> Unit
) {
    val uiState = viewModel.uiState.collectAsState().value
    val isExpanded = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        viewModel.dispatch(CardServicesAction.FetchList(isExpanded.value))
    }

    val loading = rememberLoadingState()
    loading.handleLoading(uiState.isLoadingSecurePhone)
    loading.setTextMessage(stringResource(id = R.string.loading))
    AnnecyLoading.ModalWithMessage(state = loading)

    (uiState.hasSecurePhoneException ?: uiState.cardException)?.let {
        onException(it)
        viewModel.dispatch(CardServicesAction.Retry)
    }

    val rows = uiState.shortcuts.chunked(ITEMS_PER_ROW)
    CardServicesContent(
        { viewModel.dispatch(CardServicesAction.ShortcutClick(it)) },
        AnnecyDimens.spacingNano.value,
        if (isExpanded.value) rows else rows.take(COLLAPSED_ROWS),
        ITEMS_PER_ROW * COLLAPSED_ROWS,
        uiState.shortcuts.size,
        isExpanded
    )
}

/**
 * Title and the given rows of shortcuts; when there are more than [collapsedCount] shortcuts a
 * button switches [isExpanded]. Each shortcut is announced with its position among [totalCount].
 */
@Composable
fun CardServicesContent(
    onItemClick: (Shortcut) -> Unit,
    spacing: Float,
    rows: List<List<Shortcut>>,
    collapsedCount: Int,
    totalCount: Int,
    isExpanded: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getAnnecyColors().neutralLightPure)
            .padding(AnnecyDimens.spacingXXXS)
            .resourceId("cardServices"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano)
    ) {
        AnnecyHeading(
            text = stringResource(R.string.subhome_credit_card_services_title),
            modifier = Modifier.resourceId("titleCardServices")
        )
        rows.forEachIndexed { rowIndex, row ->
            Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                row.forEachIndexed { columnIndex, shortcut ->
                    val index = rowIndex * ITEMS_PER_ROW + columnIndex
                    val description = String.format(
                        stringResource(id = R.string.shortcut_content_description),
                        shortcut.description,
                        index + 1,
                        totalCount
                    )
                    ShortcutItemContent(
                        shortcut,
                        Modifier
                            .resourceId("shortcutItemCardServices_$index")
                            .clearAndSetSemantics {
                                contentDescription = description
                                role = Role.Button
                                onClick(action = {
                                    onItemClick(shortcut)
                                    true
                                })
                            },
                        onItemClick
                    )
                }
            }
        }
        if (totalCount > collapsedCount) {
            AnnecyButton(
                modifier = Modifier.resourceId("expandCardServices"),
                text = stringResource(R.string.accordion_component_expand),
                type = ButtonType.TERTIARY,
                onClick = { isExpanded.value = !isExpanded.value }
            )
        }
    }
}
