package br.com.cysanex.dalrolia.homebank.features.rate.mvi

/**
 * Actions of the rate-app screen opened from the service menu.
 */
sealed class ThumbRateAppAction {
    data object PositiveReview : ThumbRateAppAction()
    data object NegativeReview : ThumbRateAppAction()
    data object ScreenOpened : ThumbRateAppAction()
}
