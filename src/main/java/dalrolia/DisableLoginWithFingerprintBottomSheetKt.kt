package dalrolia

import androidx.compose.runtime.Composable
import dalrolia.Body
import dalrolia.Illustration

/**
 * Each lambda is created once, when this object first loads.
 */
internal object `ComposableSingletons$DisableLoginWithFingerprintBottomSheetKt` {
    internal var lambda_1: @Composable () -> Unit = {
        Illustration()
    }

    internal var lambda_2: @Composable () -> Unit = {
        Body()
    }
}
