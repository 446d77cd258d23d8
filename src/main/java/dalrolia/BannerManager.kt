/*
 * Banners keyed by PersonalizationBannerScreen: callers check whether a screen shows one, fetch
 * it, record clicks and actions, set the user id, and clear banners.
 */
package dalrolia

import br.com.cysanex.dalrolia.core.personalization.Banner
import br.com.cysanex.dalrolia.core.personalization.PersonalizationBannerScreen

interface BannerManager {
    fun init()
    fun trackAction(action: String)
    fun clickBanner(screenName: PersonalizationBannerScreen)
    fun showBanner(screenName: PersonalizationBannerScreen): Boolean
    /**
     * Returns a non-null Banner, unlike the Boolean checks around it.
     */
    fun getBanner(screenName: PersonalizationBannerScreen): Banner
    fun hasValidateSecureDevice(screenName: PersonalizationBannerScreen): Boolean
    fun setUserId(userId: String)
    fun clearBanners()
}
