/*
 * Places a button horizontally centered in the parent, with its bottom edge chosen from the
 * details state.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsState

class ButtonDontKnowLayout(
    private val uiState: DetailsState,
    private val buttonDontKnow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        // If the state is eligible and not already a contestation, this button sits directly above
        // buttonDontKnow. Otherwise it anchors to the parent's bottom, so isEligible=true with
        // isContestation=true gives parent.bottom.
        bottom.linkTo(if (uiState.isEligible && !uiState.isContestation) {
            buttonDontKnow.top
        } else {
            parent.bottom
        })
        // With both horizontal sides linked to the parent, the default bias centers the button.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
