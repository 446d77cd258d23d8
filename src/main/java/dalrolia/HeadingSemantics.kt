/*
 * A single shared semantics block that marks its receiving Compose node as a heading.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

import kotlin.jvm.internal.Lambda

object HeadingSemantics : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p: SemanticsPropertyReceiver) {
        // This sets only the heading flag and leaves all other semantics properties on the
        // receiver unchanged.
        p.heading()
    }
}
