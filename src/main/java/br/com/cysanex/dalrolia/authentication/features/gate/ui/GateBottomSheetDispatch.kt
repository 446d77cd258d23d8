/*
 * Callable that sends one GateAction to the activity's GateViewModel each time it runs. The action
 * is looked up through ClassLookup on every call rather than referenced directly.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

import android.media.AudioTrack
import android.text.TextUtils
import android.widget.ExpandableListView

import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateAction
import br.com.cysanex.dalrolia.authentication.features.gate.viewmodel.GateViewModel

import dalrolia.ClassLookup

internal class GateBottomSheetDispatch(
    private val activity: GateActivity
) : () -> Unit {

    override fun invoke() {
        dispatchAction()
    }

    private fun dispatchAction() {
        val model: GateViewModel = activity.viewModel
        // Only the sign of this value is used: it becomes 1, 0 or -1 in the second lookup
        // argument.
        val minVolume = AudioTrack.getMinVolume()
        // Resolves the action singleton through the app's class lookup
        val action = (ClassLookup.lookup(
            80 - ExpandableListView.getPackedPositionType(0L),
            742 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            (41309 - TextUtils.indexOf("", '0', 0)).toChar()
        ) as Class<*>).getField("INSTANCE").get(null) as GateAction
        // The cast fails with an exception if the looked-up INSTANCE field does not hold a
        // GateAction.
        model.dispatch(action)
    }

}
