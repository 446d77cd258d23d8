/*
 * Stateless singleton function of one argument for a semantics block; every invocation leaves the
 * receiver unchanged.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

internal object ClearSemanticsLambda : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {

    // Sets no semantics properties.
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
