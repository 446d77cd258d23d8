package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.mvi.ApagCashInViewState

import com.ds.annecy.core_components.utils.annecyColors

@Composable
private fun ApagCashInBodyLambda(
    isObfuscatedValue: Boolean,
    uiState: ApagCashInViewState,
    onAmountToReceiveClick: () -> Unit,
    onCashbackClick: () -> Unit,
){
    Column(
        modifier = Modifier.background(annecyColors.neutralLightPure),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(6.dp))
        // The visible amount and the non-hidden description both use
        // uiState.amountToReceive.orZeroAmount(), so what is shown and what is spoken match. When
        // the value is hidden, neither string includes the amount.
        CashInInfoLine(
            title = stringResource(id = R.string.apag_cashin_amount_to_receive),
            amount = if (isObfuscatedValue) stringResource(id = R.string.apag_balance_amount_obfuscated) else uiState.amountToReceive.orZeroAmount(),
            textAmountColor = annecyColors.neutralDark02,
            hasIcon = true,
            isLoading = uiState.isLoading,
            isObfuscatedValue = isObfuscatedValue,
            modifier = Modifier.resourceId("futureCashIn"),
            groupContentDescription = if (isObfuscatedValue) stringResource(R.string.cashin_future_amount_obfuscated) else
                String.format(
                    stringResource(R.string.cashin_future_amount_not_obfuscated),
                    uiState.amountToReceive.orZeroAmount()
                ),
            hasButton = true,
            onClick = onAmountToReceiveClick
        )
        // When cashback is disabled, this line is left out of composition entirely and the column
        // shows only two lines. Otherwise it takes the same loading and hidden flags as its
        // neighbours.
        if (uiState.isCashbackEnabled)
            CashInInfoLine(
                title = stringResource(id = R.string.apag_cashin_amount_cashback),
                amount = if (isObfuscatedValue) stringResource(id = R.string.apag_balance_amount_obfuscated) else uiState.cashback.orZeroAmount(),
                textAmountColor = annecyColors.feedbackPositive03,
                hasIcon = true,
                isLoading = uiState.isLoading,
                isObfuscatedValue = isObfuscatedValue,
                modifier = Modifier.resourceId("cashBack"),
                groupContentDescription = if (isObfuscatedValue) stringResource(R.string.cashin_obfuscated_days) else
                    String.format(
                        stringResource(R.string.cashin_obfuscated_days_not_obfuscated), uiState.cashback.orZeroAmount()
                    ),
                hasButton = true,
                onClick = onCashbackClick
            )
        // countDaysFilter is inserted into the title and into both description variants. Only the
        // non-hidden description also gets the received amount, as its second format argument, so
        // that string resource must expect the days first and the amount second. String.format
        // uses the default locale here.
        CashInInfoLine(
            title = String.format(stringResource(id = R.string.apag_cashin_amount_received), uiState.countDaysFilter),
            amount = if (isObfuscatedValue) stringResource(id = R.string.apag_balance_amount_obfuscated) else uiState.receivedAmount.orZeroAmount(),
            textAmountColor = annecyColors.neutralDark02,
            hasIcon = false,
            isLoading = uiState.isLoading,
            isObfuscatedValue = isObfuscatedValue,
            modifier = Modifier.resourceId("amountReceived"),
            groupContentDescription = if (!isObfuscatedValue) String.format(
                stringResource(R.string.apag_cashin_amount_received_not_obfuscated_days),
                uiState.countDaysFilter,
                uiState.receivedAmount.orZeroAmount()
            ) else String.format(
                stringResource(R.string.apag_cashin_amount_received_obfuscated_days), uiState.countDaysFilter
            ),
            onClick = {}
        )
        // Matches the 6 dp spacer at the top, so the rows are padded evenly above and below.
        Spacer(modifier = Modifier.height(6.dp))
    }
}
