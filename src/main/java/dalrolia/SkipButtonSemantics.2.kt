package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

class SkipButtonSemantics(private val viewModel: OnBoardingViewModel) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            // Role and click action let accessibility services announce a button and trigger
            // Dismiss, matching a normal tap on skip.
            role = Role.Button
            onClick(
                action = SkipClickAction(viewModel = viewModel)
            )
        }
    }
}
