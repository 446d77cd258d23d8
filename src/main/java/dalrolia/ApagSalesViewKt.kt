package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.mvi.ApagSalesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.mvi.ApagSalesViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.viewmodel.ApagSalesViewModel
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

private const val SHIMMER_ROWS = 3

/**
 * The APAG sub-home's recent sales: header with the link to the sales report, then the shimmer,
 * the error card, the empty message or one card per sale.
 */
@Composable
fun ApagSalesView(viewModel: ApagSalesViewModel = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState().value
    Column(modifier = Modifier.fillMaxWidth().background(annecyColors.neutralLight01)) {
        ApagSalesHeader(state) { viewModel.dispatch(ApagSalesAction.SalesReportClick) }
        when {
            state.isLoading -> ApagSalesShimmer()
            state.loadingException != null -> ErrorWithReloadCard(
                reloadingAttempt = state.loadingAttempt,
                reloadingException = state.loadingException,
                onReloadingClick = { viewModel.dispatch(ApagSalesAction.ReloadClick) },
                modifier = Modifier
                    .padding(horizontal = AnnecyDimens.spacingXXXS)
                    .resourceId("errorApagSales")
            )
            state.apagSales.isEmpty() -> ApagSalesEmptyState()
            else -> Column(modifier = Modifier.resourceId("listApagSales")) {
                state.apagSales.forEach { sale ->
                    CompositeCard(
                        modifier = Modifier,
                        title = sale.status,
                        description = sale.paymentType,
                        value = sale.formattedValue,
                        dateOfRelease = DateLabelFormatter.getDateWithHours(sale.date, state.referenceDate),
                        isCanceled = sale.isCanceled,
                        isCashIn = true,
                        icon = CardFlagIcons.getFlagIconResourceId(sale.cardFlag),
                        compositeContentDescription = TransactionDescriptionFormatter.getContentDescriptionLastsSales(sale, state.referenceDate),
                        iconTestTag = "iconApagSales",
                        primaryTextTestTag = "primaryTextApagSales",
                        descriptionTestTag = "descriptionApagSales",
                        valueTestTag = "valueApagSales",
                        dateTestTag = "dateApagSales",
                        onClick = {}
                    )
                }
            }
        }
    }
}

@Composable
private fun ApagSalesHeader(state: ApagSalesViewState, onLinkClick: () -> Unit) {
    val linkDescription = stringResource(R.string.apag_sub_home_last_sales_link_content_description)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.spacingNano),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AnnecyHeading(
            text = stringResource(R.string.apag_sub_home_last_sales_header),
            type = HeadingType.MD,
            modifier = Modifier.weight(1f).resourceId("titleApagSales")
        )
        // The link shows only once the sales have loaded without error.
        if (!state.isLoading && state.loadingException == null) {
            AnnecyButton(
                text = stringResource(R.string.apag_sub_home_last_sales_link),
                type = ButtonType.TERTIARY,
                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                iconPosition = ButtonIconPosition.RIGHT,
                modifier = Modifier
                    .resourceId("linkApagSales")
                    .clearAndSetSemantics {
                        contentDescription = linkDescription
                        role = Role.Button
                        onClick {
                            onLinkClick()
                            true
                        }
                    },
                onClick = onLinkClick
            )
        }
    }
}

@Composable
private fun ApagSalesShimmer() {
    Column(modifier = Modifier.fillMaxWidth().resourceId("shimmerApagSales")) {
        repeat(SHIMMER_ROWS) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AnnecyDimens.borderWidthHairline)
                    .height(38.dp)
                    .annecySkeleton(true)
            )
        }
    }
}

@Composable
private fun ApagSalesEmptyState() {
    val secondaryDescription =
        stringResource(R.string.apag_sub_home_last_sales_empty_secondary_text_content_description)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS)
            .background(annecyColors.neutralLightPure)
            .padding(AnnecyDimens.spacingXXXS)
            .resourceId("emptyStateApagSales"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnnecyTextCaption(
            text = stringResource(R.string.apag_sub_home_last_sales_empty_primary_text),
            type = CaptionType.CAPTION_100_HIGHLIGHT,
            color = annecyColors.neutralDark03,
            textAlign = TextAlign.Center
        )
        AnnecyTextCaption(
            text = stringResource(R.string.apag_sub_home_last_sales_empty_secondary_text),
            type = CaptionType.CAPTION_100,
            modifier = Modifier.clearAndSetSemantics { contentDescription = secondaryDescription },
            color = annecyColors.neutralDark03,
            textAlign = TextAlign.Center
        )
    }
}
