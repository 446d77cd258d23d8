/*
 * An immutable row for one entry; each field defaults to false or an empty string, so it can be
 * built partially.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.ui.model

data class LastEntriesModel(
    val isCanceled: Boolean = false,
    val date: String = "",
    val description: String = "",
    val isCashIn: Boolean = false,
    val value: String = "",
    val categoryName: String = "",
    val idIcon: String = ""
)
