/*
 * Filters a list of shortcuts down to those whose remote config keys are on, and sets each kept
 * shortcut's card and account redirect flags. execute computes the virtual card gate once, then
 * sends each shortcut to one of three helpers. The choice depends on which toggle keys the
 * shortcut carries and on the two fetch flags. The helpers change the passed Shortcut objects and
 * add them to a shared list, which execute returns as a read-only copy.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain

import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import dalrolia.FeatureToggleManager
import dalrolia.RemoteConfigManager
import dalrolia.UserInfoHolder
import javax.inject.Inject

class FetchShortcutTogglesUseCase @Inject constructor(
    private val customRemoteConfig: RemoteConfigManager,
    private val featureToggleStatusProvider: FeatureToggleManager,
    private val userInfo: UserInfoHolder
) {

    fun execute(
        shortcuts: List<Shortcut>,
        isFetchCreditCardShortcuts: Boolean = false,
        isFetchDigitalAccountShortcuts: Boolean = false,
    ): List<Shortcut> {
        val shortcutsList = mutableListOf<Shortcut>()

        // This is read once before the loop, so every shortcut sees the same virtual card gate.
        val isVirtualCardFeatureToggleEnabled = customRemoteConfig
            .getBooleanKey("ft_card_virtual_card") &&
            featureToggleStatusProvider.isEnabledInternal(FeatureToggle.VirtualCard)

        // This is lazy so user info is read only when the toggle check is true, because && stops
        // early. A missing user counts as not flagged.
        val isUserFlagged by lazy { userInfo.userInfo?.cardType == User.CardType.FLAGGED }

        val shouldDisplayVirtualCard = isVirtualCardFeatureToggleEnabled && isUserFlagged

        shortcuts.forEach {
            val creditCardToggle = it.key.toggles?.cardToggle
            val digitalAccountToggle = it.key.toggles?.accountToggle
            when {
                // A shortcut with no toggles is always kept, and its redirect flags are left
                // unchanged.
                it.key.toggles == null -> shortcutsList.add(it)

                creditCardToggle != null && digitalAccountToggle == null -> addCreditCardShortcut(
                    it,
                    shortcutsList,
                    shouldDisplayVirtualCard
                )

                digitalAccountToggle != null && creditCardToggle == null -> addAccountShortcut(
                    it,
                    shortcutsList
                )

                // This is reached when a shortcut has both keys or neither. The card fetch flag is
                // checked first, so passing both flags as true acts like card only.
                isFetchCreditCardShortcuts -> addCreditCardShortcut(
                    it,
                    shortcutsList,
                    shouldDisplayVirtualCard
                )

                isFetchDigitalAccountShortcuts -> addAccountShortcut(it, shortcutsList)

                else -> addToggledShortcut(
                    it,
                    shortcutsList,
                    shouldDisplayVirtualCard
                )

            }
        }
        return shortcutsList.toList()
    }

    /**
     * The shortcut is kept if either key is on. For example, card on and account off keeps it,
     * with card redirect true and account redirect false. The last parameter receives
     * shouldDisplayVirtualCard, so it also requires a flagged user.
     */
    private fun addToggledShortcut(
        shortcut: Shortcut,
        shortcutsList: MutableList<Shortcut>,
        isVirtualCardFeatureToggleEnabled: Boolean
    ) {
        val isCreditCardEnabled =
            customRemoteConfig.getBooleanKey(shortcut.key.toggles?.cardToggle.orEmpty())
        val isDigitalAccountEnabled =
            customRemoteConfig.getBooleanKey(shortcut.key.toggles?.accountToggle.orEmpty())

        if (isCreditCardEnabled || isDigitalAccountEnabled) {
            shortcut.isCreditCardRedirectEnabled = isCreditCardEnabled
            shortcut.isDigitalAccountRedirectEnabled = isDigitalAccountEnabled

            // A VIRTUAL_CARD shortcut also needs the virtual card gate, not just its own key.
            if (shortcut.key == ShortcutKey.VIRTUAL_CARD) {
                if (isVirtualCardFeatureToggleEnabled) {
                    shortcutsList.add(shortcut)
                }
            } else {
                shortcutsList.add(shortcut)
            }
        }
    }

    /**
     * This follows the same virtual card rule as addToggledShortcut, but it reads only the card
     * key and forces the redirect to card only.
     */
    private fun addCreditCardShortcut(
        shortcut: Shortcut,
        shortcutsList: MutableList<Shortcut>,
        isVirtualCardFeatureToggleEnabled: Boolean
    ) {
        val isCreditCardEnabled =
            customRemoteConfig.getBooleanKey(shortcut.key.toggles?.cardToggle.orEmpty())
        if (isCreditCardEnabled) {
            shortcut.isCreditCardRedirectEnabled = true
            shortcut.isDigitalAccountRedirectEnabled = false

            if (shortcut.key == ShortcutKey.VIRTUAL_CARD) {
                if (isVirtualCardFeatureToggleEnabled) {
                    shortcutsList.add(shortcut)
                }
            } else {
                shortcutsList.add(shortcut)
            }
        }
    }

    /**
     * This reads only the account key, applies no virtual card check, and forces the redirect to
     * account only.
     */
    private fun addAccountShortcut(
        shortcut: Shortcut,
        shortcutsList: MutableList<Shortcut>,
    ) {
        val isDigitalAccountEnabled =
            customRemoteConfig.getBooleanKey(shortcut.key.toggles?.accountToggle.orEmpty())

        if (isDigitalAccountEnabled) {
            shortcut.isCreditCardRedirectEnabled = false
            shortcut.isDigitalAccountRedirectEnabled = true
            shortcutsList.add(shortcut)
        }
    }
}
