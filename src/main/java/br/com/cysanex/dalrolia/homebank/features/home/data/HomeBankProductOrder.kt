/*
 * Pairs a HomeBankProduct with a nullable refreshing flag that defaults to false.
 */
package br.com.cysanex.dalrolia.homebank.features.home.data

data class HomeBankProductOrder(
    val product: HomeBankProduct,
    @JvmField val isRefreshing: Boolean? = false
)
