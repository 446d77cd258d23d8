package dalrolia

import br.com.cysanex.dalrolia.card.features.cardduplicate.ui.CardDuplicateAppState

// Fails when no CardDuplicateAppState has been provided to the composition.
internal object DefaultAppStateProvider : () -> CardDuplicateAppState {

    override fun invoke(): CardDuplicateAppState {
        // Throws IllegalStateException carrying CARD_DUPLICATE_STATE; no fallback state is built.
        error(CARD_DUPLICATE_STATE)
    }
}
