package br.com.cysanex.dalrolia.features.personalization

import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler
import br.com.cysanex.dalrolia.core.personalization.Banner
import br.com.cysanex.dalrolia.core.personalization.PersonalizationBannerScreen
import br.com.cysanex.dalrolia.core.personalization.PersonalizationConfig
import com.melvalor.android.ClientConfiguration
import com.melvalor.android.Melvalor
import dalrolia.BannerManager
import dalrolia.CampaignMessage
import dalrolia.PreferencesStorage
import dalrolia.RemoteConfigManager
import dalrolia.mapToBanner

/**
 * Personalization banners: the personalization SDK is started with the account and dataset from
 * remote config and sends one campaign per screen target; the banner built from it is kept until
 * the banners are cleared. A banner click follows its deep link.
 */
class PersonalizationProvider(
    private val customRemoteConfig: RemoteConfigManager,
    private val deepLinkHandler: DeepLinkHandler,
    private val customSharedPreferences: PreferencesStorage
) : BannerManager {

    private val banners = mutableMapOf<PersonalizationBannerScreen, Banner>()

    override fun init() {
        val config = customRemoteConfig.getJSONKey(CONFIG_KEY, PersonalizationConfig::class.java) ?: return
        val melvalor = Melvalor.getInstance()
        melvalor.start(
            ClientConfiguration.Builder()
                .account(config.account)
                .dataset(config.dataset)
                .build()
        )
        val handler = PersonalizationCampaignHandler(this)
        PersonalizationBannerScreen.values().forEach { screen ->
            melvalor.globalContext?.setCampaignHandler(handler, screen.target)
        }
    }

    fun handleCampaignMessage(campaign: CampaignMessage) {
        val screen = PersonalizationBannerScreen.values().firstOrNull { it.target == campaign.target } ?: return
        campaign.mapToBanner()?.let { banners[screen] = it }
    }

    override fun trackAction(action: String) {
        Melvalor.getInstance().globalContext?.trackAction(action)
    }

    override fun clickBanner(screenName: PersonalizationBannerScreen) {
        val deeplink = banners[screenName]?.buttonText?.deeplink
        if (!deeplink.isNullOrEmpty()) {
            customSharedPreferences.putString(DEEPLINK_KEY, deeplink)
            deepLinkHandler.handleDeepLink()
        }
    }

    override fun showBanner(screenName: PersonalizationBannerScreen): Boolean = banners.containsKey(screenName)

    override fun getBanner(screenName: PersonalizationBannerScreen): Banner = banners[screenName] ?: Banner()

    override fun hasValidateSecureDevice(screenName: PersonalizationBannerScreen): Boolean = false

    override fun setUserId(userId: String) {
        Melvalor.getInstance().setUserId(userId)
    }

    override fun clearBanners() {
        banners.clear()
    }

    private companion object {
        const val CONFIG_KEY = "rc_core_personalization_config"
        const val DEEPLINK_KEY = "deeplink"
    }
}
