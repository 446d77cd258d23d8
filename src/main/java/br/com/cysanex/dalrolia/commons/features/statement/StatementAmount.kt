package br.com.cysanex.dalrolia.commons.features.statement

import java.io.Serializable

data class StatementAmount(
    val amount: Double,
    val currency: String
) : Serializable
