/*
 * Constrains one element of a Compose ConstraintLayout: it spans the parent's full width and sits
 * a small gap below either the email card or the title, chosen from the view state. Being a
 * function of ConstrainScope, an instance can be passed directly as a constrain block.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailViewState

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class EmailCardConstraints(
    private val uiState: SelectEmailViewState,
    private val cardEmailField: ConstrainedLayoutReference,
    private val titleField: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) = scope.run {
        // Customer type three places the field below the email card, others below the title
        top.linkTo(
            if (uiState.isCustomerTypeThree) cardEmailField.bottom
            else titleField.bottom,
            AnnecyDimens.spacingXXS,
        )
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // The width stretches between the start and end links set above.
        width = Dimension.fillToConstraints
    }
}
