package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.mvi

import br.com.cysanex.dalrolia.core.personalization.Banner

/**
 * Tela origem: DigitalAccountSubHome
 * Tipo: States
 * */
data class DigitalAccountSubHomeViewState(
    val isRefreshing: Boolean = false,
    val isObfuscatedValues: Boolean = false,
    @JvmField val isLightAccount: Boolean = false,
    val balance: String = "",
    val hasPersonalization: Boolean = false,
    val campaignItems: List<Banner> = emptyList(),
    val isLoadingSecurePhone: Boolean = false,
)
