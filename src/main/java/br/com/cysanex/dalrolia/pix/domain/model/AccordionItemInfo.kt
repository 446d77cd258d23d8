package br.com.cysanex.dalrolia.pix.domain.model

/** A single expandable section of an accordion. */
data class AccordionItemInfo(
    val title: String,
    val content: String,
    val observation: String? = null,
)
