package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsState

class DescriptionSemantics(private val uiState: DetailsState) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Screen readers get the description after replaceFraction, so spoken text
     * can differ from the visible text.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription =
            uiState.description.replaceFraction()
    }
}
