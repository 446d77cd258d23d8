package br.com.cysanex.dalrolia.profile.features.profile.mvi

/**
 * Sealed, so a `when` over results can be exhaustive without an else branch.
 */
sealed class ProfileResult {
    object SingletonResultOne : ProfileResult()
    object SingletonResultTwo : ProfileResult()
    object SingletonResultThree : ProfileResult()
    object SingletonResultFour : ProfileResult()
    object SingletonResultFive : ProfileResult()
    /**
     * The only result carrying data; two instances are equal when both flags match.
     */
    data class OnShowCardSettingsScreen(
        val isAutomaticLimitIncrease: Boolean,
        val isAcceptEmailReceipt: Boolean
    ) : ProfileResult()

    object SingletonResultSix : ProfileResult()
}
