/*
 * Acts as a back-press callback: when appState.checkBackPressed() is true the activity finishes,
 * otherwise appState.onBackPressed() takes the press.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui

class CardDuplicateBackPressHandler(
    private val appState: CardDuplicateAppState,
    private val activity: CardDuplicateActivity,
) : () -> Unit {

    override fun invoke() = handleBackPress()

    fun handleBackPress() {
        if (appState.checkBackPressed()) {
            activity.finish()
        } else {
            appState.onBackPressed()
        }
    }
}
