package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Sets no semantics properties.
private val SemanticsBlock: SemanticsPropertyReceiver.() -> Unit = {
}
