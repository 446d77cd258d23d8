package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

internal class InsuranceNameHeadingSetter(
    private val insuranceName: String,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Replaces the node's spoken label with insuranceName and marks it as a heading for
     * navigation.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.apply {
            contentDescription = insuranceName
            heading()
        }
    }
}
