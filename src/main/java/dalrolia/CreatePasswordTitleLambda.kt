/*
 * Renders the create-password heading as a composable function object for a ConstraintLayout
 * scope. It uses the same sequence as the form content: read the helper hash, reset the scope,
 * emit, then compare.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading

internal class CreatePasswordTitleLambda(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        AnnecyHeading(
            text = stringResource(R.string.create_password_title),
            modifier = Modifier.fillMaxWidth(),
        )
        // Notifies the owner only when composing the heading changed the scope's helpers.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
