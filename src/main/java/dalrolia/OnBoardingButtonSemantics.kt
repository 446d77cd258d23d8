/*
 * Semantics block that marks an onboarding control as a button for accessibility services and
 * routes its accessibility click to the skip action.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

internal class OnBoardingButtonSemantics(
    private val viewModel: OnBoardingViewModel
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
        // An accessibility click dispatches Dismiss and reports the click as handled.
        receiver.onClick(action = OnBoardingSkipAction(viewModel = viewModel))
    }
}
