/*
 * Places three nested ConstraintLayouts inside a parent constraint scope: an address title, a card
 * title built from the view state, and the address text chained below it. The scope's helper hash
 * is captured, the scope is reset, children are constrained, then the hash is compared again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressViewState

@Composable
fun ConfirmAddressConstraintContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    titleField: ConstrainedLayoutReference,
    cardAddressTitle: ConstrainedLayoutReference,
    cardAddressField: ConstrainedLayoutReference,
    uiState: ConfirmAddressViewState
) {
    // Read before reset so the final comparison reflects only helpers added while these children
    // were constrained.
    val helpersHashCode : Int = scope.helpersHashCode
    scope.reset()
    with(scope) {
        ConstraintLayout(
            modifier = Modifier.constrainAs(titleField) {
                TopStartSpacingConstraints(this)
            }
        ) {
            AddressTitleContent {}
        }
        ConstraintLayout(
            modifier = Modifier.constrainAs(cardAddressTitle) {
                // The helper returns a constraint lambda, applied to this receiver, that ties the
                // card title below titleField.
                ConstraintsBelowTitle(titleField)(this)
            }
        ) {
            CardTitleContent(uiState) {}
        }
        ConstraintLayout(
            modifier = Modifier.constrainAs(cardAddressField) {
                // The address text is anchored to cardAddressTitle, forming a vertical chain from
                // the title.
                CardAddressTitleConstraints(cardAddressTitle)(this)
            }
        ) {
            AddressTextItemContent(
                uiState = uiState,
            )
        }
    }
    // Lets the parent layout re-measure when helper constraints changed during this composition
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
