package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class CardDescriptionSemantics2(private val cardDesc: String?) : (SemanticsPropertyReceiver)-> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        // A null description becomes an empty string, so the property is always set.
        semantic.contentDescription = cardDesc.orEmpty()
    }
}
