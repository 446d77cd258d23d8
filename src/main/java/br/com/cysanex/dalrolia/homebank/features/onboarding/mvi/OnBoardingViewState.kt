/*
 * Holds an immutable snapshot of a paged flow's page, nickname and last-page flag.
 */
package br.com.cysanex.dalrolia.homebank.features.onboarding.mvi

/**
 * isLastPage is stored on its own and is not computed from currentPage.
 */
data class OnBoardingViewState(val currentPage: Int = 0, val nickName: String = "", val isLastPage: Boolean = false)
