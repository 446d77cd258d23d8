/*
 * Semantics lambda that builds a node's content description by passing the first and last strings
 * of a list, plus an insurance status, to adjustMessageCardForAccessibility.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import br.com.cysanex.dalrolia.insurance.util.constants.InsuranceStatus

internal class InsuranceStatusDescriptionSetter(
    private val description: List<String>,
    private val status: InsuranceStatus,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.apply {
            // The list must be non-empty, because first() and last() throw on an empty list; a
            // one-item list passes the same string twice.
            val firstDescription = description.first()
            val lastDescription = description.last()

            contentDescription = adjustMessageCardForAccessibility(
                firstDescription,
                lastDescription,
                status,
            )
        }
    }
}
