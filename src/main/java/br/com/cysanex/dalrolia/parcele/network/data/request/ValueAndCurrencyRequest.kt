package br.com.cysanex.dalrolia.parcele.network.data.request

import java.io.Serializable
import java.math.BigDecimal

data class ValueAndCurrencyRequest(val valor: BigDecimal, val moeda: String) : Serializable
