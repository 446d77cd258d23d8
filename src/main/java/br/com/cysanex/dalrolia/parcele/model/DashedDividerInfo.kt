/*
 * Immutable divider data where every field has a default, so startText is -1 and interestRate and
 * cet are null unless given.
 */
package br.com.cysanex.dalrolia.parcele.model

data class DashedDividerInfo(
    val startText: Int = -1,
    val endText: String = "",
    val percentage: String = "",
    val interestRate: String? = null,
    val cet: String? = null)
