package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.analytics.ApagBalanceAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.mvi.ApagBalanceAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.viewmodel.ApagBalanceViewModel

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

@Composable
fun ApagBalanceView(
    totalReceived: String?,
    totalSales: String?,
    isObfuscatedValue: Boolean,
    viewModel: ApagBalanceViewModel = hiltViewModel(),
) {
    // collectAsState makes this composable recompose on every emission of uiState, and .value
    // takes a snapshot for the current composition.
    val state = viewModel.uiState.collectAsState().value

    // The Default analytics event is sent before the Primary action, so a reload started from the
    // error card is recorded and then performed.
    val onCardError = {
        viewModel.dispatchAnalyticsEvents(ApagBalanceAnalyticsEvents.Default)
        viewModel.dispatch(ApagBalanceAction.Primary)
    }
    // Requests the balance when either value was not provided
    LaunchedEffect(totalReceived, totalSales) {
        // The effect is keyed on both arguments, so it runs again only when one of them changes.
        // For example, totalReceived "100" with totalSales "" dispatches Primary, while two
        // non-empty values dispatch nothing.
        if (totalReceived.isNullOrEmpty() || totalSales.isNullOrEmpty()) {
            viewModel.dispatch(ApagBalanceAction.Primary)
        }
    }

    // Only the top corners are rounded, and the bottom padding is the sum of spacingNano and
    // spacingQuarck rather than a single token.
    val columnModifier =
        Modifier
                .fillMaxWidth()
                .background(
                    color = annecyColors.neutralLightPure,
                    shape =
                    RoundedCornerShape(
                        topStart = AnnecyDimens.spacingXXXS,
                        topEnd = AnnecyDimens.spacingXXXS,
                    ),
                )
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS,
                    bottom = AnnecyDimens.spacingNano + AnnecyDimens.spacingQuarck,
                ).resourceId(VIEW_APAG_BALANCE)
    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The loading check comes first, so the shimmer is shown even when an exception from an
        // earlier attempt is still set.
        if (state.isLoading.not()) {
            if (state.loadingException != null) {
                // The attempt count and exception are passed through unchanged, and the reload
                // lambda runs onCardError.
                ApagBalanceError(
                    state.loadingAttempt,
                    state.loadingException,
                ) {
                    onCardError()
                }
            } else {
                // Each value falls back to the caller's argument only when the state value is
                // null. A state totalSales of "5" therefore wins over an argument of "3".
                ApagBalance(
                    state.totalReceived ?: totalReceived,
                    state.totalSales ?: totalSales,
                    isObfuscatedValue,
                ) {
                    // The sales link sends Secondary without any analytics event, unlike the
                    // reload path.
                    viewModel.dispatch(ApagBalanceAction.Secondary)
                }
            }
        } else {
            ApagBalanceShimmer()
        }
    }
}

@Composable
private fun ApagBalance(
    totalReceived: String?,
    totalSales: String?,
    isObfuscatedValue: Boolean,
    onSalesClick: () -> Unit,
) {
    val totalReceivedValue =
        if (isObfuscatedValue) {
            stringResource(R.string.apag_sub_home_balance_total_received_obfuscated_value)
        } else {
            totalReceived
        }
    val totalSalesValue =
        if (isObfuscatedValue) {
            stringResource(R.string.apag_sub_home_balance_total_sales_obfuscated_value)
        } else {
            // The resource is used as a format template, and the totalSales string is inserted
            // into it.
            stringResource(R.string.apag_sub_home_balance_total_sales_text).format(totalSales)
        }
    // This single text replaces the semantics of the whole left column, so it must describe the
    // same values that are shown on screen.
    val apagBalanceContentDescription =
        when {
            isObfuscatedValue ->
                stringResource(
                    R.string.apag_sub_home_balance_content_description_obfuscated_value,
                )
            // toInt requires totalSales to hold plain integer text. For example, "3" selects the
            // description with both values, while "0", "" or null falls through to the else
            // branch.
            totalSales.isNullOrEmpty().not() && totalSales?.toInt() != 0 -> {
                stringResource(R.string.apag_sub_home_balance_content_description).format(
                    totalReceived,
                    totalSales,
                )
            }
            else -> {
                // This branch describes only the received value, for the case where there are no
                // sales to announce.
                stringResource(
                    R.string.apag_sub_home_balance_empty_content_description,
                ).format(
                    totalReceived,
                )
            }
        }
    val apagBalanceLinkContentDescription =
        stringResource(
            R.string.apag_sub_home_balance_link_content_description,
        )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clearAndSetSemantics drops the semantics of the three texts inside, so a screen reader
        // announces the column as one element using apagBalanceContentDescription.
        Column(
            modifier =
            Modifier.clearAndSetSemantics {
                contentDescription = apagBalanceContentDescription
            },
            verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingQuarck),
            horizontalAlignment = Alignment.Start,
        ) {
            AnnecyTextCaption(
                text = stringResource(R.string.apag_sub_home_balance_total_received_text),
                type = CaptionType.CAPTION_150,
                modifier =
                Modifier.resourceId(TOTAL_RECEIVED_TEXT_APAG_BALANCE),
                color = annecyColors.neutralDark02,
            )
            AnnecyHeading(
                text = totalReceivedValue ?: "",
                type = HeadingType.LG,
                modifier =
                Modifier.resourceId(TOTAL_RECEIVED_VALUE_APAG_BALANCE),
                color = annecyColors.neutralDark03,
            )
            AnnecyTextCaption(
                text = totalSalesValue,
                type = CaptionType.CAPTION_150_HIGHLIGHT,
                modifier =
                Modifier.resourceId(TOTAL_SALES_VALUE_APAG_BALANCE),

                color = annecyColors.neutralDark02,
            )
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // The button's own semantics are replaced, so its role, description and click action
            // must be set again here.
            AnnecyButton(
                modifier =
                Modifier.resourceId(SALES_LINK_APAG_BALANCE)
                    .clearAndSetSemantics {
                        contentDescription = apagBalanceLinkContentDescription
                        role = Role.Button
                        // The accessibility click calls the same onSalesClick as a touch, and it
                        // returns true to report that the action was handled.
                        onClick(action = { onSalesClick.invoke(); true })
                    },
                text = stringResource(R.string.apag_sub_home_balance_link),
                type = ButtonType.TERTIARY,
                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                iconPosition = ButtonIconPosition.RIGHT,
                onClick = onSalesClick,
            )
        }
    }
}

/**
 * Three skeleton bars stand in for the caption, heading and sales line. They are short, tall and
 * short, at 40%, 50% and 40% of the available width.
 */
@Composable
private fun ApagBalanceShimmer() {
    Column(
        modifier = Modifier.resourceId(SHIMMER_APAG_BALANCE),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingQuarck),
        horizontalAlignment = Alignment.Start,
    ) {
        // The thin bar height spacingXXXS matches the caption rows, and the middle bar's taller
        // spacingXXS matches the heading.
        Row(
            modifier =
            Modifier
                .fillMaxWidth(SHIMMER_FRACTION_WIDTH_SM)
                .height(AnnecyDimens.spacingXXXS)
                .annecySkeleton(visible = true),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {}
        Row(
            modifier =
            Modifier
                .fillMaxWidth(SHIMMER_FRACTION_WIDTH_MD)
                .height(AnnecyDimens.spacingXXS)
                .annecySkeleton(visible = true),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {}
        Row(
            modifier =
            Modifier
                .fillMaxWidth(SHIMMER_FRACTION_WIDTH_SM)
                .height(AnnecyDimens.spacingXXXS)
                .annecySkeleton(visible = true),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {}
    }
}

/**
 * The card gets the same background colour and top padding as the outer column, so swapping it in
 * keeps the card's look.
 */
@Composable
private fun ApagBalanceError(
    loadingAttempt: Int,
    loadingException: Exception?,
    onReloadingClick: () -> Unit,
) {
    ErrorWithReloadCard(
        loadingAttempt,
        loadingException,
        onReloadingClick,
        modifier =
        Modifier
            .background(annecyColors.neutralLightPure)
            .padding(top = AnnecyDimens.spacingXXXS),
    )
}

/**
 * These identifiers are passed to resourceId on each element, so the names must stay stable for
 * anything that looks elements up by them.
 */
private const val VIEW_APAG_BALANCE = "viewApagBalance"
private const val TOTAL_RECEIVED_TEXT_APAG_BALANCE = "totalReceivedTextApagBalance"
private const val TOTAL_RECEIVED_VALUE_APAG_BALANCE = "totalReceivedValueApagBalance"
private const val TOTAL_SALES_VALUE_APAG_BALANCE = "totalSalesValueApagBalance"
private const val SHIMMER_APAG_BALANCE = "shimmerApagBalance"
/**
 * Fractions of the parent width, used by fillMaxWidth for the shimmer bars.
 */
private const val SHIMMER_FRACTION_WIDTH_MD = 0.5f
private const val SHIMMER_FRACTION_WIDTH_SM = 0.4f
private const val EMPTY_SALES = 0
private const val SALES_LINK_APAG_BALANCE = "salesLinkApagBalance"
