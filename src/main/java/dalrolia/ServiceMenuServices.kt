package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Services section of the service menu: one row per enabled service flag, in the order the
 * screen counts them, each announced as "item x of servicesSize" like the products section.
 */
@Composable
fun ServiceMenuServices(
    uiState: ServiceMenuViewState,
    servicePosition: Int,
    servicesSize: Int,
    onUiEvent: (ServiceMenuAction) -> Unit
) {
    var position = servicePosition
    AnnecyHeading(
        text = stringResource(R.string.service_menu_services_title),
        type = HeadingType.SM,
        modifier = Modifier
            .padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXS,
                bottom = AnnecyDimens.spacingXXS,
            )
            .resourceId("servicesTitleServiceMenu")
            .semantics { heading() },
        color = annecyColors.neutralDark03,
    )
    if (uiState.hasPayTheBills) {
        position++
        ServiceRow(R.string.service_menu_pay_account_label, AnnecyIcons.outline.barcodeticket, "payBillsLabelServiceMenu", position, servicesSize) {
            onUiEvent(ServiceMenuAction.PayTheBillsSelected)
        }
    }
    if (uiState.hasTransfer) {
        position++
        ServiceRow(R.string.service_menu_transfer_label, AnnecyIcons.outline.transaction, "transferLabelServiceMenu", position, servicesSize) {
            onUiEvent(ServiceMenuAction.TransferSelected)
        }
    }
    if (uiState.hasMobileRecharge) {
        position++
        ServiceRow(R.string.service_menu_phone_recharge_label, AnnecyIcons.outline.phonerecharge, "phoneRechargeLabelServiceMenu", position, servicesSize) {
            onUiEvent(ServiceMenuAction.MobileRechargeSelected)
        }
    }
    if (uiState.hasTransportRecharge) {
        position++
        ServiceRow(R.string.service_menu_transport_recharge_label, AnnecyIcons.outline.transportcardrecharge, "transportRechargeLabelServiceMenu", position, servicesSize) {
            onUiEvent(ServiceMenuAction.TransportRechargeSelected)
        }
    }
    if (uiState.hasDebtRenegotiation) {
        position++
        ServiceRow(R.string.service_menu_debt_settlement_label, AnnecyIcons.outline.coins, "debtSettlementLabelServiceMenu", position, servicesSize) {
            onUiEvent(ServiceMenuAction.DebtSettlementSelected)
        }
    }
}

@Composable
private fun ServiceRow(label: Int, icon: Int, tag: String, position: Int, size: Int, onClick: () -> Unit) {
    val text = stringResource(id = label)
    val description = String.format(stringResource(id = R.string.service_menu_item_content_description), text, position, size)
    AnnecyLists.Navigation(
        headline = text,
        headlineStyle = annecyTheme.body100,
        iconLeft = AnnecyIcons.toPainter(icon),
        iconLeftColor = annecyColors.brandPrimaryPure,
        modifier = Modifier
            .resourceId(tag)
            .clearAndSetSemantics {
                contentDescription = description
                onClick {
                    onClick()
                    true
                }
            },
        onClick = onClick
    )
}
