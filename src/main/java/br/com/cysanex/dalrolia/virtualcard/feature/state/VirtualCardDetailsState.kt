/*
 * Holds one card model, defaulting to a fresh VirtualCardModel() when none is given.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.state

import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel

data class VirtualCardDetailsState(val cardDetails: VirtualCardModel = VirtualCardModel())
