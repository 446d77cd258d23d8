/*
 * Draws a loading placeholder inside a constraint layout as three skeleton boxes with fixed
 * heights and fractional widths. The first is placed by TopStartConstraint2, the second is
 * centered at the parent's end, and the third sits below the first. invoke must run inside the
 * scope's composition. It records the helper hash, resets the scope, builds the references, and
 * then compares the hashes to decide whether to call onHelpersChanged.
 */
package dalrolia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_components.utils.annecySkeleton

class SkeletonContentLambda(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Captured before reset so the check at the end can tell whether this pass changed the
        // helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears references and helpers left from the previous pass, so createRefs starts fresh on
        // each recomposition.
        scope.reset()
        with(scope) {
            // The destructuring order fixes which box gets which reference, and the third box's
            // constraints depend on the first.
            val (card1Ref, valueRef, cardRef) = createRefs()

            Box(
                modifier = Modifier
                    .annecySkeleton(true)
                    .height(14.dp)
                    .fillMaxWidth(0.3f)
                    .constrainAs(
                        ref = card1Ref,
                        constrainBlock = TopStartConstraint2
                    )
            )

            Box(
                modifier = Modifier
                    .annecySkeleton(true)
                    .height(16.dp)
                    .fillMaxWidth(0.2f)
                    .constrainAs(
                        ref = valueRef,
                        constrainBlock = CenterEndConstraintLambda
                    )
            )

            Box(
                modifier = Modifier
                    .annecySkeleton(true)
                    .height(20.dp)
                    .fillMaxWidth(0.5f)
                    .constrainAs(
                        ref = cardRef,
                        constrainBlock = remember(card1Ref) {
                            CardConstraintLambda(card1Ref)
                        }
                    )
            )
        }
        // Notify the layout when the set of helpers changed during this composition
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
