/*
 * Immutable state snapshot holding optional cards, the selected card and a bottom-sheet model, two
 * phone strings and a loading flag, all empty by default.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.mvi

import br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.model.GateBottomSheetModel
import br.com.cysanex.dalrolia.commons.features.gate.ui.model.GateModel

data class GateViewState(
    val cards: List<GateModel.GateCard>? = null,
    val subtitleModel: GateBottomSheetModel? = null,
    val selectedCard: GateModel.GateCard? = null,
    val metropolitanPhone: String = "",
    val otherRegionsPhone: String = "",
    val loading: Boolean = false
)
