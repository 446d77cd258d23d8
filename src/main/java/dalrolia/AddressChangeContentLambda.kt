package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi.SuccessAddressChangeViewState

/**
 * Composable content for an outer ConstraintLayout. It places three children (title, card title,
 * full address), each inside its own nested ConstraintLayout, using references from the outer
 * scope.
 */
class AddressChangeContentLambda(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val titleField: ConstrainedLayoutReference,
    private val cardAddressTitle: ConstrainedLayoutReference,
    private val cardAddressField: ConstrainedLayoutReference,
    private val uiState: SuccessAddressChangeViewState
) {

    @Composable
    operator fun invoke(
        composer: Composer,
        p1: Int
    ) {
        // Captured before reset so the check at the end can tell whether constraining the children
        // below changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        // Must run before any constrainAs call, so references and helpers from the previous
        // composition don't carry into this one.
        scope.reset()
        with(scope) {
            // The title child gets no uiState. Only the card title and full address children read
            // it. Each child sits in its own nested layout, placed with the outer references.
            ConstraintLayout(Modifier.constrainAs(titleField, CellPhoneDescription)) {
                SuccessAddressTitleContent(this, {})
            }
            // Keyed on titleField, so the constraint lambda is rebuilt only when that reference
            // changes.
            ConstraintLayout(
                Modifier.constrainAs(cardAddressTitle, remember(titleField) { BelowReferenceConstraints(titleField) })
            ) {
                SuccessAddressCardTitleContent(this, {}, uiState)
            }
            // The full address child follows the card title child, which follows the title.
            ConstraintLayout(
                Modifier.constrainAs(cardAddressField, remember(cardAddressTitle) { BelowReferenceEdgeConstraints(cardAddressTitle) })
            ) {
                SuccessAddressFullAddressContent(this, {}, uiState)
            }
        }
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
