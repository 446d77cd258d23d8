package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class CardNameSemantics(private val cardName: String?) : (SemanticsPropertyReceiver)-> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        // A null name becomes an empty string, so the property is always set.
        semantic.contentDescription = cardName.orEmpty()
    }
}
