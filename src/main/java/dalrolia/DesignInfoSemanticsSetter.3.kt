package dalrolia

import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Publishes the measurer as designInfoProvider semantics; a null measurer makes the cast throw.
 */
class DesignInfoSemanticsSetter(private val measurer: Measurer?) : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {

    override fun invoke(it: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        it.designInfoProvider = this.measurer as DesignInfoProvider
    }

}
