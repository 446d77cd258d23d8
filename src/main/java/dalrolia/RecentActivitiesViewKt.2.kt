package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType

@Composable
private fun RecentActivityHeader(modifier: Modifier) {
    // Remembered so measurement state and the design info exposed through semantics survive
    // recomposition.
    val measurer = remember { Measurer() }
    // The scope is reset on every content pass, so its helper hash is read before the reset to
    // detect a change.
    val scope = remember { ConstraintLayoutScope() }
    val state = remember { mutableStateOf(false) }
    val (policy, runLayout) = rememberConstraintLayoutMeasurePolicy(
        257,
        scope,
        state,
        measurer
    )
    // A multi-measure layout is needed because the constraint solver may measure a child more than
    // once.
    MultiMeasureLayout(
        modifier = modifier.semantics { designInfoProvider = measurer },
        content = {
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val headerRef = scope.createRefs().component1()
            AnnecyHeading(
                text = stringResource(id = R.string.subhome_digital_account_last_releases_title),
                type = HeadingType.MD,
                modifier = with(scope) {
                    // constrainAs only exists inside the scope, hence the with block.
                    Modifier
                        .constrainAs(headerRef) {
                            centerHorizontallyTo(parent)
                        }
                }
                    .resourceId("titleRecentActivities")
            )
            // Re-run the layout when the helper constraints changed during composition
            if (scope.helpersHashCode != helpersHashCode) {
                runLayout()
            }
        },
        measurePolicy = policy
    )
}
