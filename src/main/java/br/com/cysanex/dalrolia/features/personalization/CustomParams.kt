/*
 * Carries four optional string style parameters, all null by default, and is Serializable.
 */
package br.com.cysanex.dalrolia.features.personalization

import java.io.Serializable

data class CustomParams(
    val backgroundcolor: String? = null,
    val bold: String? = null,
    val imgalign: String? =  null,
    val textolink: String? =  null
  ): Serializable
