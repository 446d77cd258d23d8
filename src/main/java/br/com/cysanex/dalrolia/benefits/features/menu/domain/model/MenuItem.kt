package br.com.cysanex.dalrolia.benefits.features.menu.domain.model

data class MenuItem(
    val icon: Int,
    val title: String,
    val benefitId: Int
)
