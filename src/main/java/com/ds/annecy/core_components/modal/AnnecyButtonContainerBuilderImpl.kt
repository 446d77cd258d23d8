/*
 * Implements the button-container builder. Each call appends one item to a private list, and build
 * copies that list. Entries keep call order, so calling primaryButton and then secondaryButton
 * gives a two-item list with the primary button first.
 */
package com.ds.annecy.core_components.modal

import com.ds.annecy.core_components.annecy_buttons.GroupOrientation

class AnnecyButtonContainerBuilderImpl : AnnecyButtonContainerBuilder {

    /**
     * The list grows with each call and is never cleared. A second buildButtonContainer call
     * returns the earlier entries plus any added since.
     */
    private val items = mutableListOf<AnnecyButtonContainerItem>()

    override fun primaryButton(
        text: String,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        items += AnnecyButtonContainerItem.PrimaryButton(text, enabled, onClick)
    }

    override fun secondaryButton(
        text: String,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        items += AnnecyButtonContainerItem.SecondaryButton(text, enabled, onClick)
    }

    override fun buttonGroup(
        primaryText: String,
        secondaryText: String,
        onClickPrimary: (() -> Unit)?,
        onClickSecondary: (() -> Unit)?,
        switchOrder: Boolean,
        orientation: GroupOrientation,
        primaryEnabled: Boolean,
        secondaryEnabled: Boolean
    ) {
        // Arguments are passed by name because ButtonGroup declares orientation before
        // switchOrder, the reverse of this method's parameter order.
        items += AnnecyButtonContainerItem.ButtonGroup(
            primaryText = primaryText,
            secondaryText = secondaryText,
            onClickPrimary = onClickPrimary,
            onClickSecondary = onClickSecondary,
            orientation = orientation,
            switchOrder = switchOrder,
            primaryEnabled = primaryEnabled,
            secondaryEnabled = secondaryEnabled
        )
    }

    /**
     * toList copies the entries, so later calls on this builder do not change a configuration
     * already returned.
     */
    override fun buildButtonContainer(): AnnecyButtonContainerConfiguration =
        AnnecyButtonContainerConfiguration(items = items.toList())
}
