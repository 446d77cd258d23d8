package com.ds.annecy.core_components.annecy_lists.accordion

/**
 * AccordionContent
 *
 * data class which represents the accordion content
 *
 * @property label which represents the label
 * @property body which represents the body
 * @property isEnabled which specify whether an accordion item is enabled.
 * @property isExpanded which specify whether an accordion item is expanded.
 * @property showDivider which specify whether an accordion item has a divider.
 */
data class AccordionContent(
    val label: String,
    val body: String,
    val isEnabled: Boolean = true,
    val isExpanded: Boolean = false,
    val showDivider: Boolean = true
)
