/*
 * Semantics block that gives the banner an accessibility content description taken from its body.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import br.com.cysanex.dalrolia.statement.feature.statement.ui.model.InsuranceBannerBody

internal class BannerDescriptionSemantics(
    private val body: InsuranceBannerBody
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The assigned text is the result of removeNewLines, not the raw bodyDescription.
        receiver.contentDescription = body.bodyDescription.removeNewLines()
    }
}
