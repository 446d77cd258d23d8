/*
 * Renders the confirm-email screen as a lazy list inside a constraint layout scope, then calls
 * onHelpersChanged if rendering changed the scope's helpers.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail.ConfirmEmailViewState

import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun ConfirmEmailContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    uiState: ConfirmEmailViewState,
) = with(scope) {
    // Read before reset so the check after the list can tell whether this composition changed the
    // scope's helpers.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    LazyColumn(
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLightPure),
        content = EmailLazyListContent(uiState),
    )
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
