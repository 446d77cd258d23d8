package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Class that applies the name contentDescription.
 *
 * @property cardName of dalrolia card.
 * */
internal class CardNameSemantics(private val cardName: String?) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(cardNameTxt: SemanticsPropertyReceiver) {
        // A null name yields an empty description, since contentDescription takes a non-null
        // String.
        cardNameTxt.contentDescription = cardName ?: ""
    }
}
