/*
 * Holds an integer icon and two text labels as one immutable value.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.utils

data class BlockedProductActionModel(
    val icon: Int,
    val label: String,
    val subHomeLabel: String
)
