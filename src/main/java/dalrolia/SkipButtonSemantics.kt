/*
 * Gives a skip control its accessibility semantics: services announce it as a button, and their
 * click triggers SkipClickAction, which dispatches the onboarding dismiss action to the view
 * model.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

class SkipButtonSemantics(private val viewModel: OnBoardingViewModel) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.Button
        semantics.onClick(action = SkipClickAction(viewModel))
    }
}
