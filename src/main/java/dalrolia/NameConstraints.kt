/*
 * A constrain block that places an element below the name reference and pins it to the parent's
 * end and bottom, both with the XXXS spacing margin.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class NameConstraints(private val name: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
     override fun invoke(nameConstraint: ConstrainScope) {
          nameConstraint.top.linkTo(name.bottom)
          nameConstraint.end.linkTo(nameConstraint.parent.end, margin = AnnecyDimens.spacingXXXS)
          nameConstraint.bottom.linkTo(nameConstraint.parent.bottom, margin = AnnecyDimens.spacingXXXS)
     }
}
