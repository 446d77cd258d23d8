package br.com.cysanex.dalrolia.card.features.cardduplicate.analytics

sealed class CardDuplicateAnalyticsEvents {
    object CardDuplicateEvent : CardDuplicateAnalyticsEvents()
}
