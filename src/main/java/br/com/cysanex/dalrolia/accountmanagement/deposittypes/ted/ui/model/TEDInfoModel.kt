/*
 * Immutable holder of bank number, bank name, agency and account strings, made Serializable for
 * Java serialization.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.ui.model

import java.io.Serializable

data class TEDInfoModel(
    val bankNumber: String,
    val bankName: String,
    val agency: String,
    val account: String,
) : Serializable
