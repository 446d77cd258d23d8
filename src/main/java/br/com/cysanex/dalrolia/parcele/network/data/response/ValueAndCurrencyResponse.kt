/*
 * Pairs an exact BigDecimal amount with its currency string as one Java-serializable value.
 */
package br.com.cysanex.dalrolia.parcele.network.data.response

import java.io.Serializable
import java.math.BigDecimal

 data class ValueAndCurrencyResponse(val valor: BigDecimal, val moeda: String) : Serializable
