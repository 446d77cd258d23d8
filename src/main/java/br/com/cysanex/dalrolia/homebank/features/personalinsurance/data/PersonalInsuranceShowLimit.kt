/*
 * Pairs the minimum limit for showing insurance with the maximum contractable limit.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.data

data class PersonalInsuranceShowLimit(
    val minLimitToShow: Int,
    val maxLimitToContract: Int
)
