package br.com.cysanex.dalrolia.benefits.features.menu.domain.model

data class MenuSection(
    val title: String,
    val analyticsLabel: String,
    val items: List<MenuItem>
)
