/*
 * Serializable holder of nullable daily totals, generated and excluded amounts, a type and a
 * generate flag.
 */
package br.com.cysanex.dalrolia.virtualcard.domain.model

import java.io.Serializable

/**
 * Every property defaults to null, so it can be built with no arguments.
 */
data class DailyTotalItemModel(
    val total: Number? = null,
    val generated: Number? = null,
    @JvmField val excluded: Number? = null,
    val type: ETypeVirtualCard? = null,
    val canGenerate: Boolean? =null
) : Serializable
