/*
 * Draws a list on a neutral light background inside a ConstraintLayout scope. It first reads the
 * scope's helper hash and resets the scope. It then builds the list content from the view state
 * and shows it in a LazyColumn. Last, it calls the helpers-changed callback if the hash read after
 * composing differs from the earlier one.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange.SuccessChangeEmailViewState

import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

internal class EmailChangeLazyContent(
    val `$scope`: ConstraintLayoutScope,
    private val `$changed`: Int,
    private val `$onHelpersChanged`: () -> Unit,
    private val `$uiState`: SuccessChangeEmailViewState,
    private val `$dirty`: Int
) {
    @Composable
    operator fun invoke() {
        // The hash is read before reset so the final check can tell whether composing this content
        // created different helpers.
        val `$helpersHashCode` = `$scope`.helpersHashCode
        `$scope`.reset()

        val `$scope` = this.`$scope`

        var `modifier`: Modifier = Modifier

        `modifier` = `modifier`.background(
            AnnecyDesignSystem.theme.colors.neutralLightPure
        )

        // Keyed on the view state, so a new builder is made only when a non-equal state arrives,
        // and recomposition with the same state reuses the existing one.
        val `emailChangeListBuilder`: EmailChangeListBuilder = remember(
            `$uiState`
        ) {
            EmailChangeListBuilder(
                uiState = `$uiState`
            )
        }

        // The builder is passed straight as the content lambda, so it must itself be a function
        // type over the lazy list scope.
        LazyColumn(
            modifier = `modifier`,
            content = `emailChangeListBuilder`
        )

        // Notify the layout when the constraint helpers changed during composition
        if (`$scope`.helpersHashCode != `$helpersHashCode`) {
            `$onHelpersChanged`()
        }
    }
}
