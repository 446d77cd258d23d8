/*
 * Single shared semantics block, callable as a SemanticsPropertyReceiver function, that sets no
 * properties.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

object SemanticsPropertyBlock : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
