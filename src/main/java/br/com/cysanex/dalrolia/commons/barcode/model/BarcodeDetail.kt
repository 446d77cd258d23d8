/*
 * Immutable, Java-serializable value pairing a barcode with its nullable amount and currency.
 */
package br.com.cysanex.dalrolia.commons.barcode.model

import java.io.Serializable

/**
 * As a data class, equality and hashCode compare all three fields.
 */
data class BarcodeDetail(
        val monthAmount: Double?,
        val monthCurrency: String,
        val barcode: String
) : Serializable
