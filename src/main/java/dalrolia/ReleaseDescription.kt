/*
 * Semantics block that sets a statement release's description, after passing it through
 * replaceFraction, as the node's accessibility content description.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease

internal class ReleaseDescription(private val release: StatementRelease) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = release.description.replaceFraction()
    }
}
