package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Places the field directly below the given title reference, spanning the parent's width.
class TitleBelowConstraints3(
    private val titleField: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(field: ConstrainScope): Unit = with(field) {
        // Linked to the title's bottom, so this field moves down as the title's height changes.
        top.linkTo(
            anchor = titleField.bottom,
            margin = AnnecyDimens.spacingXXS,
        )

        start.linkTo(
            anchor = parent.start,
            margin = AnnecyDimens.spacingXXXS,
        )

        end.linkTo(
            anchor = parent.end,
            margin = AnnecyDimens.spacingXXXS,
        )

        // Width comes from the start and end links; removing either breaks the span.
        width = Dimension.fillToConstraints
    }
}
