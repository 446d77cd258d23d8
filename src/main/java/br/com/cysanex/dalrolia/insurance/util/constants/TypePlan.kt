package br.com.cysanex.dalrolia.insurance.util.constants

/**
 * How a plan is charged; value is the plan's billing type (tipoCobranca): a fixed amount or a
 * percentage.
 */
enum class TypePlan(val value: String) {
    TYPE_PLAN_VALUE("VALOR"),
    TYPE_PLAN_PERCENTAGE("PERCENTUAL")
}
