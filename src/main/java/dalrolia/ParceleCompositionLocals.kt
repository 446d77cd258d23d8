package dalrolia

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import br.com.cysanex.dalrolia.parcele.ui.ParceleAppState

/** Provides the application state for UI composables; reading it without a provided value throws. */
val LocalContentComposition: ProvidableCompositionLocal<ParceleAppState> =
    compositionLocalOf<ParceleAppState> { error(PARCELESTATE) }

/**
 * Message of the IllegalStateException thrown when LocalContentComposition is read without a
 * provider.
 */
private const val PARCELESTATE = "valor não forncecido para o compositon "
