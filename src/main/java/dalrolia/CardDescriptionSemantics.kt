package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Class that applies the fraction semantics on card description.
 *
 * @property cardDesc of dalrolia card.
 * */
internal class CardDescriptionSemantics(private val cardDesc: String) :
    (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(cardDescTxt: SemanticsPropertyReceiver) {
        // Screen readers get the text with fractions rewritten by FractionFormatter, while the
        // displayed text is untouched.
        cardDescTxt.contentDescription = cardDesc.replaceFraction()
    }
}
