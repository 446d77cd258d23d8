/*
 * Draws the account balance block inside a ConstraintLayout: a caption pinned to the parent's
 * top-start corner, and below it a large heading showing one of three texts: a placeholder, the
 * passed balance or the view state's balance. The scope is reset before the two children are
 * placed. If the scope's helper hash changes while they are placed, the caller's onHelpersChanged
 * callback is run.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.mvi.AccountBalanceViewState

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors

/**
 * Each field is fixed at construction, so invoke reads the same values on every recomposition of
 * this instance; accountSubtitle and accountBalance are the references the two children attach to.
 */
internal class AccountBalanceContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val accountSubtitle: ConstrainedLayoutReference,
    private val isObfuscatedValues: Boolean,
    private val balance: String,
    private val accountBalance: ConstrainedLayoutReference,
    private val uiState: AccountBalanceViewState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The hash is captured before reset so it can be compared once both children are
        // constrained; read afterwards, the earlier value would be lost.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            AnnecyTextCaption(
                text = stringResource(R.string.account_balance_heading),
                type = CaptionType.CAPTION_150,
                modifier = Modifier
                    .resourceId("subtitleAccountBalance")
                    .constrainAs(accountSubtitle) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                color = annecyColors.neutralDark02
            )

            val value = when {
                isObfuscatedValues -> stringResource(id = R.string.obfuscated_value)
                balance.isEmpty() -> uiState.balance
                else -> balance
            }

            AnnecyHeading(
                text = value,
                type = HeadingType.LG,
                modifier = Modifier
                    .resourceId("valueAccountBalance")
                    .constrainAs(accountBalance) {
                        // Linking to the caption's bottom and start stacks the balance under it,
                        // so moving accountSubtitle also moves the balance.
                        top.linkTo(accountSubtitle.bottom)
                        start.linkTo(accountSubtitle.start)
                    },
                color = annecyColors.neutralDark03
            )
            // Notify the layout when the set of helpers changed during this pass
            if (this.helpersHashCode != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        }
    }
}
