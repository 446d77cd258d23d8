package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import android.graphics.Color
import android.view.View
import android.widget.ExpandableListView

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction

import dalrolia.ResourceLoader2

/**
 * The class is resolved on every click; a class without a static INSTANCE field, or whose instance
 * is not a CellPhoneConfirmationAction, makes the click throw.
 */
internal class `-ContinueButtonClick`(private val `$onUiEvent`: (CellPhoneConfirmationAction) -> Unit) : () -> Unit {
    // The action is an object whose class is resolved at runtime; its singleton instance is sent
    override fun invoke() = `$onUiEvent`(
        (ResourceLoader2.loadClass(Color.blue(0).toChar(), View.combineMeasuredStates(0, 0) + 373,
            ExpandableListView.getPackedPositionType(0L) + 114) as Class<*>)
            .getField("INSTANCE").get(null) as CellPhoneConfirmationAction
    )
}
