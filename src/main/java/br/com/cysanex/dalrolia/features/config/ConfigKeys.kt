package br.com.cysanex.dalrolia.features.config

/**
 * The build's hosts and keys. The real ones belong to the bank's build and are not part of this
 * tree, so every value is a plain local default that a JVM system property
 * `dalrolia.config.<name>` overrides (e.g. -Ddalrolia.config.baseUrl=http://localhost:9090/).
 * URLs end with '/', as Retrofit and the PWA paths appended to them expect.
 */
class ConfigKeys {

    private fun setting(name: String, default: String): String =
        System.getProperty("dalrolia.config.$name") ?: default

    fun getBaseUrl(): String = setting("baseUrl", LOCAL_SERVER)

    fun getAuditBaseUrl(): String = setting("auditBaseUrl", LOCAL_SERVER)

    fun getPwaBaseUrl(): String = setting("pwaBaseUrl", "${LOCAL_SERVER}pwa/")

    fun getBrand(): String = setting("brand", "CSF")

    fun getBusinessUnit(): String = setting("businessUnit", "1")

    fun getOrigin(): String = setting("origin", "APP_ANDROID")

    fun getApplicationId(): String = setting("applicationId", "br.com.cysanex.dalrolia")

    fun getMarketUrl(): String = setting("marketUrl", "market://details?id=${getApplicationId()}")

    fun getMarketBrowserUrl(): String =
        setting("marketBrowserUrl", "${LOCAL_SERVER}store/apps/details?id=${getApplicationId()}")

    fun getClientId(): String = setting("clientId", "dalrolia-app")

    fun getClientSecrets(): String = setting("clientSecrets", "dalrolia-secret")

    /** Base64 X.509 RSA public key the session keys are encrypted with. */
    fun getCryptoKey(): String = setting("cryptoKey", "")

    fun getRecaptchaKey(): String = setting("recaptchaKey", "")

    fun getLogXApi(): String = setting("logXApi", "")

    fun getAppsFlyerToken(): String = setting("appsFlyerToken", "")

    fun getDynatraceAppId(): String = setting("dynatraceAppId", "")

    fun getDynatraceBeaconUrl(): String = setting("dynatraceBeaconUrl", "${LOCAL_SERVER}beacon")

    fun getSalesForceAccessToken(): String = setting("salesForceAccessToken", "")

    fun getSalesForceAppId(): String = setting("salesForceAppId", "")

    fun getSalesForceMid(): String = setting("salesForceMid", "")

    fun getSalesForceSenderId(): String = setting("salesForceSenderId", "")

    fun getSalesForceServerUrl(): String = setting("salesForceServerUrl", "${LOCAL_SERVER}marketing-cloud/")

    fun getSalesForceOrgId(): String = setting("salesForceOrgId", "")

    fun getSalesForceButtonId(): String = setting("salesForceButtonId", "")

    fun getSalesForceDeploymentId(): String = setting("salesForceDeploymentId", "")

    fun getSalesForceLiveAgentPod(): String = setting("salesForceLiveAgentPod", "localhost")

    /** Insurance product codes offered in the app, comma separated in the setting. */
    fun getInsuranceProducts(): List<String> =
        setting("insuranceProducts", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }

    private companion object {
        const val LOCAL_SERVER = "http://localhost:8080/"
    }
}
