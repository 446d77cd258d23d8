/*
 * Fills a lazy list with a single text row showing the email held in the given state.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange.SuccessChangeEmailViewState

import com.ds.annecy.core_components.annecy_lists.AnnecyCollections

/**
 * Being a function of the list scope, an instance can be passed directly as list content.
 */
class EmailChangeListBuilder internal constructor(
    private val uiState: SuccessChangeEmailViewState,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.apply {
            item {
                AnnecyCollections.SingleTextItem(
                    uiState.email,
                    Modifier
                ) {}
            }
        }
    }
}
