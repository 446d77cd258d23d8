/*
 * Reads whether jump cycle is selected in the given options, treating a null flag as not selected.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentQuantityOptionsModel

internal class JumpCycleSelectedChecker(
    private val installmentQuantityOptions: InstallmentQuantityOptionsModel
) : () -> Boolean {
    /**
     * Missing flag defaults to false.
     */
    override fun invoke(): Boolean =
        installmentQuantityOptions.jumpCycleOptionsModel.isJumpCycleSelected ?: false
}
