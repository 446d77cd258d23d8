package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SubtitleConstraints2(
    private val subtitleField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Unlike TitleConstraints, no margins: sits flush under subtitleField and spans the parent's
     * full width.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(subtitleField.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }
}
