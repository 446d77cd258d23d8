/*
 * Holds a selected plan's id, name, value and coverage list.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.model

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Coverage

/**
 * As a data class, equality and copy() use all four fields; only coverageList is non-nullable.
 */
data class PlanDataSelected(
    val planId: String? = "",
    val planName: String? = "",
    val value: Double? = 0.0,
    val coverageList: List<Coverage> = emptyList()
)
