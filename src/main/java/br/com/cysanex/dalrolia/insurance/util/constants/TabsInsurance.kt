package br.com.cysanex.dalrolia.insurance.util.constants

/**
 * Tabs of the insurance showcase.
 */
enum class TabsInsurance {
    ALL_INSURANCE,
    CONTRACTED_INSURANCE
}
