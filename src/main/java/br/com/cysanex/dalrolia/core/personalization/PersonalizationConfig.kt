/*
 * Required account and dataset pair; data class gives value equality.
 */
package br.com.cysanex.dalrolia.core.personalization

import java.io.Serializable

data class PersonalizationConfig(
    val account: String,
    val dataset: String
) : Serializable
