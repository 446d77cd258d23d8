/*
 * Closed set of onboarding outcomes, where only a page change carries data.
 */
package br.com.cysanex.dalrolia.homebank.features.onboarding.mvi

sealed class OnBoardingResult {
    data class OnSetPager(val currentPage: Int) : OnBoardingResult()
    object Joined : OnBoardingResult()
    object Done : OnBoardingResult()
}
