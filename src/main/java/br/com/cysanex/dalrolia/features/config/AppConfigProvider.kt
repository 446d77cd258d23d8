/*
 * Exposes app settings through the AppConfig interface by passing every property read straight to
 * the injected ConfigKeys. The class holds no state of its own beyond that reference, so its
 * values depend entirely on what ConfigKeys returns.
 */
package br.com.cysanex.dalrolia.features.config

import dalrolia.AppConfig
import javax.inject.Inject
import javax.inject.Singleton

/**
 * With javax.inject Singleton scope, the injecting component hands out one shared instance.
 */
@Singleton
class AppConfigProvider @Inject constructor(
    private val configKeys: ConfigKeys
) : AppConfig {

    /**
     * Each property is a getter with no backing field, so every read calls ConfigKeys again and
     * nothing is cached here.
     */
    override val brand: String
        get() = configKeys.getBrand()

    override val marketUrl: String
        get() = configKeys.getMarketUrl()

    override val marketBrowserUrl: String
        get() = configKeys.getMarketBrowserUrl()

    override val businessUnit: String
        get() = configKeys.getBusinessUnit()

    override val clientId: String
        get() = configKeys.getClientId()

    override val cryptoKey: String
        get() = configKeys.getCryptoKey()

    override val baseUrl: String
        get() = configKeys.getBaseUrl()

    override val clientSecrets: String
        get() = configKeys.getClientSecrets()

    /**
     * The property name and the ConfigKeys method differ here: recaptchaToken reads
     * getRecaptchaKey.
     */
    override val recaptchaToken: String
        get() = configKeys.getRecaptchaKey()

    override val dynatraceAppId: String
        get() = configKeys.getDynatraceAppId()

    override val dynatraceBeaconUrl: String
        get() = configKeys.getDynatraceBeaconUrl()

    override val salesForceAccessToken: String
        get() = configKeys.getSalesForceAccessToken()

    override val salesForceAppId: String
        get() = configKeys.getSalesForceAppId()

    override val salesForceMid: String
        get() = configKeys.getSalesForceMid()

    /**
     * salesForceSendId is filled from getSalesForceSenderId, not a method of the same name.
     */
    override val salesForceSendId: String
        get() = configKeys.getSalesForceSenderId()

    override val salesForceServerUrl: String
        get() = configKeys.getSalesForceServerUrl()

    override val auditBaseUrl: String
        get() = configKeys.getAuditBaseUrl()

    override val pwaBaseUrl: String
        get() = configKeys.getPwaBaseUrl()

    /**
     * logXApiToken reads getLogXApi.
     */
    override val logXApiToken: String
        get() = configKeys.getLogXApi()

    override val origin: String
        get() = configKeys.getOrigin()

    override val applicationId: String
        get() = configKeys.getApplicationId()

    override val salesForceOrgId: String
        get() = configKeys.getSalesForceOrgId()

    override val salesForceButtonId: String
        get() = configKeys.getSalesForceButtonId()

    override val salesForceDeploymentId: String
        get() = configKeys.getSalesForceDeploymentId()

    override val salesForceLiveAgentPod: String
        get() = configKeys.getSalesForceLiveAgentPod()

    /**
     * This is the only non-String value; the list from getInsuranceProducts is returned without
     * any change made by this class.
     */
    override val eligibleInsuranceProducts: List<String>
        get() = configKeys.getInsuranceProducts()

    override val appsFlyerToken: String
        get() = configKeys.getAppsFlyerToken()

}
