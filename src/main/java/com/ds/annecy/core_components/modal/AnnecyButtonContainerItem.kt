/*
 * Models three kinds of entry: a single primary button, a single secondary button, and a pair that
 * shares layout settings. Because the class is sealed, a when over these subclasses can be
 * exhaustive without an else branch.
 */
package com.ds.annecy.core_components.modal

import com.ds.annecy.core_components.annecy_buttons.GroupOrientation

sealed class AnnecyButtonContainerItem {

    data class PrimaryButton(
        val text: String,
        val enabled: Boolean,
        val onClick: () -> Unit
    ) : AnnecyButtonContainerItem()

    data class SecondaryButton(
        val text: String,
        val enabled: Boolean,
        val onClick: () -> Unit
    ) : AnnecyButtonContainerItem()

    /**
     * As data classes, two entries are equal only when their lambdas are the same instances, since
     * function values compare by identity.
     */
    data class ButtonGroup(
        val primaryText: String,
        val secondaryText: String,
        val onClickPrimary: (() -> Unit)?,
        val onClickSecondary: (() -> Unit)?,
        val orientation: GroupOrientation,
        val switchOrder: Boolean,
        val primaryEnabled: Boolean,
        val secondaryEnabled: Boolean
    ) : AnnecyButtonContainerItem()
}
