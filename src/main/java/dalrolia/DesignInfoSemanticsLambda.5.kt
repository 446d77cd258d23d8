package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

class DesignInfoSemanticsLambda(private val measurer: Measurer) :
    Lambda<Unit>(1),
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A hard cast, so it throws if this measurer is not a DesignInfoProvider.
        val itemInfo = measurer as DesignInfoProvider
        // Exposes the measurer's design info through semantics.
        receiver.designInfoProvider = itemInfo
    }
}
