/*
 * Read-only settings the app draws on: service base URLs, client credentials, tokens and
 * identifiers for outside services, and a crypto key. Every member is a val, so implementations
 * only expose values and callers never write them back.
 */
package dalrolia

interface AppConfig {
    val baseUrl: String
    val pwaBaseUrl: String
    val clientId: String
    val clientSecrets: String
    val applicationId: String
    val appsFlyerToken: String
    val businessUnit: String
    val brand: String
    val origin: String
    /**
     * The only list-valued setting here; every other member is a single String.
     */
    val eligibleInsuranceProducts: List<String>
    val recaptchaToken: String
    val auditBaseUrl: String
    val logXApiToken: String
    val marketBrowserUrl: String
    val marketUrl: String
    val salesForceAccessToken: String
    val salesForceLiveAgentPod: String
    val salesForceDeploymentId: String
    val salesForceButtonId: String
    val salesForceOrgId: String
    val salesForceMid: String
    val salesForceServerUrl: String
    val salesForceAppId: String
    val salesForceSendId: String
    val dynatraceAppId: String
    val dynatraceBeaconUrl: String
    val cryptoKey: String
}
