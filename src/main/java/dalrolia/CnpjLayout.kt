/*
 * Provides a constraint block as a function object taking ConstrainScope, so one instance can be
 * passed wherever an element's constraints are set.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Constraints placing a full-width element below the CNPJ.
 */
private class CnpjLayout(
    private val cnpj: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope
    ) {
        with(scope) {
            top.linkTo(cnpj.bottom, margin = AnnecyDimens.spacingXXS)
            // Only the top is linked, so the vertical position follows the cnpj reference, while
            // matchParent makes the width equal the parent's.
            width = Dimension.matchParent
        }
    }
}
