/*
 * Groups an option's title, description and router into one immutable value with data-class
 * equality and copy.
 */
package br.com.cysanex.dalrolia.parcele.model

data class ParceleOption(
    val title: Int,
    val description: Int,
    val router: String
)
