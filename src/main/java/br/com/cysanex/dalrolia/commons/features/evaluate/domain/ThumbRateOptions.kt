package br.com.cysanex.dalrolia.commons.features.evaluate.domain

/**
 * Where the app rating is offered: the home banner or the bottom sheet shown after some visits.
 */
enum class ThumbRateOptions {
    BANNER,
    BOTTOM_SHEET,
}
