/*
 * Semantics block that sets the content description to the release's description after passing it
 * through replaceFraction, so assistive services receive the transformed text.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease

internal class StatementReleaseDescriptionBlock(
    private val release: StatementRelease
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = release.description.replaceFraction()
    }
}
