/*
 * Immutable value pairing a header string with its ordered accordion items.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail

data class AccordionList(
    val header: String,
    val listAccordionItem: List<AccordionItem>
)
