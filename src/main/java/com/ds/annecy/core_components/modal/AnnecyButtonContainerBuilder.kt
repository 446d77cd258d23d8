/*
 * Describes a builder that records button entries in call order and returns them as a
 * configuration. AnnecyModalBuilder.footer takes a lambda with this type as its receiver.
 */
package com.ds.annecy.core_components.modal

import com.ds.annecy.core_components.annecy_buttons.GroupOrientation

interface AnnecyButtonContainerBuilder {
    fun primaryButton(
        text: String,
        enabled: Boolean = true,
        onClick: () -> Unit
    )

    fun secondaryButton(
        text: String,
        enabled: Boolean = true,
        onClick: () -> Unit
    )

    /**
     * The group's click handlers are nullable and switchOrder defaults to true. The implementation
     * only stores these values and does not interpret them.
     */
    fun buttonGroup(
        primaryText: String,
        secondaryText: String,
        onClickPrimary: (() -> Unit)?,
        onClickSecondary: (() -> Unit)?,
        switchOrder: Boolean = true,
        orientation: GroupOrientation = GroupOrientation.Horizontal,
        primaryEnabled: Boolean = true,
        secondaryEnabled: Boolean = true
    )

    fun buildButtonContainer(): AnnecyButtonContainerConfiguration
}
