package br.com.cysanex.dalrolia.parcele.ui.components

// Click handler that does nothing
internal val PriceFixedBarAction: () -> Unit = {}
