/*
 * Try-again click handler that collapses the generic error sheet before asking the activity to
 * retry.
 */
package br.com.cysanex.dalrolia.commons.activity

class TryAgainBottomSheetClick(
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        activity.genericErrorBottomSheetState.collapse()
        activity.onTryAgainBottomSheetClick()
    }
}
