/*
 * Holds one accordion entry's optional title, content and observation text.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail

data class AccordionItem(
    val title: String? = null,
    val content: String? = null,
    val observation: String? = null
)
