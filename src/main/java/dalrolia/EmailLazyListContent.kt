/*
 * Adds a single lazy-list item showing the email from the confirm-email view state, usable
 * wherever a LazyListScope builder lambda is expected.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail.ConfirmEmailViewState

import com.ds.annecy.core_components.annecy_lists.AnnecyCollections

internal class EmailLazyListContent(
    private val uiState: ConfirmEmailViewState
) : (LazyListScope) -> Unit {
  override fun invoke(
      listScope: LazyListScope
  ) {
      listScope.item {
        // A null cardRegistrationData or null email renders as empty text rather than failing.
        AnnecyCollections.SingleTextItem(
            text = uiState.cardRegistrationData?.email
                .orEmpty(),
            modifier = Modifier
        ) {}
      }
    }
  }
