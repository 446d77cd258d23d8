package br.com.cysanex.dalrolia.insurance.features.hiring.mvi

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

/**
 * Sealed, so a when over HiringAction needs no else branch once every subtype is covered.
 */
sealed class HiringAction {
    object Idle : HiringAction()

    object Dismiss : HiringAction()

    /**
     * Omitting the argument gives enable = false.
     */
    data class EnableBottomSheetDependents(val enable: Boolean = false) : HiringAction()

    data class GoToDependents(val data: Product) : HiringAction()

    data class GoToDependentsAddAndList(val data: Product) : HiringAction()

    data class GoToDegreeOfKinshipDependents(val data: Product) : HiringAction()

}
