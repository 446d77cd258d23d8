/*
 * Sets accessibility semantics on a node so that it reads as a button with the given description.
 * An accessibility click on the node dispatches a retry action to the view model.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi.LastEntriesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel.LastEntriesViewModel

class LastEntriesButtonSemantics internal constructor(
    private val contentDescriptionButton: String,
    private val viewModel: LastEntriesViewModel
): (SemanticsPropertyReceiver) -> Unit {
    /**
     * Applying the properties inside the receiver's scope makes each assignment land on the node
     * being configured.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            contentDescription = contentDescriptionButton
            role = Role.Button
            onClick {
                viewModel.dispatch(LastEntriesAction.RetryAction)
                // Returning true reports the click as handled.
                true
            }
        }
    }
}
