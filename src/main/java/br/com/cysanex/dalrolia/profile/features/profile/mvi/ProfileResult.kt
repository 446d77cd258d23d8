/*
 * A closed set of profile result values; the sealed parent makes `when` over them exhaustive, and
 * all cases but one are argument-free singleton objects.
 */
package br.com.cysanex.dalrolia.profile.features.profile.mvi

sealed class ProfileResult {
    object OnBack : ProfileResult()
    object OnShowRegistrationDataScreen : ProfileResult()
    object OnShowAppSettingsScreen : ProfileResult()
    object OnShowProfileInfoScreen : ProfileResult()
    object OnShowLogoutConfirmation : ProfileResult()
    /**
     * The only case with data: a data class, so two results carrying the same two flags compare
     * equal.
     */
    data class OnShowCardSettingsScreen(
        val isAutomaticLimitIncrease: Boolean,
        val isAcceptEmailReceipt: Boolean
    ) : ProfileResult()

    object OnShowChangeNicknameScreen : ProfileResult()
}
