package dalrolia

import br.com.cysanex.dalrolia.card.features.cardduplicate.ui.CardDuplicateAppState

/**
 * Handles the back action for Card Duplicate.
 */
private class CardDuplicateBackLambda(
    private val appState: CardDuplicateAppState,
) : () -> Unit {
    /**
     * Delegates back handling entirely to the app state held at construction.
     */
    override fun invoke() {
        appState.onBackPressed()
    }
}
