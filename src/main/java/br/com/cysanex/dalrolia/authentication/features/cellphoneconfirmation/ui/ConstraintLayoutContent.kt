/*
 * Supplies the body of a constraint layout: it resets the scope, draws a Card holding CardContent,
 * and calls the captured callback when the scope's helper hash changed while composing.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationViewState

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

private class ConstraintLayoutContent(private val `$scope`: ConstraintLayoutScope, private val `$onHelpersChanged`: () -> Unit, private val `$uiState`: CellPhoneConfirmationViewState, private val `$onUiEvent`: (CellPhoneConfirmationAction) -> Unit, private val `$dirty`: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The hash is read before reset, so the comparison at the end sees any helpers created
        // while the card composed.
        val helpersHashCode = `$scope`.helpersHashCode
        `$scope`.reset()
    
        Card(
        elevation = AnnecyDimens.borderWidthHairline
        ) {
            // The captured state, handler and dirty flags are passed through unchanged.
            CardContent(`$uiState`, `$onUiEvent`, `$dirty`)
        }
    
    
        // Notify the layout when the constraint helpers changed during this composition
        if (`$scope`.helpersHashCode != helpersHashCode) {
            // Skipped when the hash is unchanged.
            `$onHelpersChanged`()
        }
    }
}
