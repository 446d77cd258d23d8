package br.com.cysanex.dalrolia.benefits.features.menu.domain.model

data class ShortCutItem(
    val id: Int,
    val title: String,
    val icon: Int
)
