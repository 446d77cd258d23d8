/*
 * Closed set of onboarding inputs: singleton objects for parameterless steps, and data classes for
 * the two inputs that carry a value.
 */
package br.com.cysanex.dalrolia.homebank.features.onboarding.mvi

sealed class OnBoardingAction {
    object Begin : OnBoardingAction()
    object Next : OnBoardingAction()
    object Back : OnBoardingAction()
    object Skip : OnBoardingAction()
    object Retry : OnBoardingAction()
    object Finish : OnBoardingAction()
    object Dismiss : OnBoardingAction()
    object Reset : OnBoardingAction()

    /**
     * The page index is stored as given, without any range check.
     */
    data class SetCurrentPage(val currentPage: Int) : OnBoardingAction()
    data class UpdateNickName(val nickname: String) : OnBoardingAction()
}
