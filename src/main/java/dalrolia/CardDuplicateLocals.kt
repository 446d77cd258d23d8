/*
 * Holds the composition local for CardDuplicateAppState; reading it with no provider throws
 * IllegalStateException carrying CARD_DUPLICATE_STATE.
 */
package dalrolia

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import br.com.cysanex.dalrolia.card.features.cardduplicate.ui.CardDuplicateAppState

internal const val CARD_DUPLICATE_STATE = "default empty state"

val localContentComposition: ProvidableCompositionLocal<CardDuplicateAppState> =
    compositionLocalOf(defaultFactory = DefaultAppStateProvider)
