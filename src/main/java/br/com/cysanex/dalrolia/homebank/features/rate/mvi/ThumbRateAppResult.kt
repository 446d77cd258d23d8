package br.com.cysanex.dalrolia.homebank.features.rate.mvi

/**
 * Results of the rate-app screen: a negative rating opens the evaluation form, a finished
 * positive evaluation closes the screen.
 */
sealed class ThumbRateAppResult {
    data object NegativeRated : ThumbRateAppResult()
    data object EvaluationFinished : ThumbRateAppResult()
}
