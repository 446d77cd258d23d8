package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import br.com.cysanex.dalrolia.authentication.features.login.domain.LogInUseCase
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginResult
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState
import br.com.cysanex.dalrolia.commons.features.clientidentification.domain.ClientIdentificationUseCase
import br.com.cysanex.dalrolia.commons.features.statement.StatementDetailsTransactionList
import br.com.cysanex.dalrolia.commons.toggle.domain.FetchFeatureTogglesUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler
import dalrolia.Inject
import dalrolia.AnalyticsTracker
import dalrolia.AuthInfoHolder
import dalrolia.PasswordAuthenticator
import dalrolia.MarketingCloudPushManager
import dalrolia.RecaptchaProvider
import dalrolia.RemoteConfigManager
import dalrolia.PreferencesStorage
import dalrolia.DataStorage
import dalrolia.UserInfoHolder
import dalrolia.StatementMonthsHolder

/**
 * Built through an empty injected constructor, with every collaborator set by field injection
 * afterwards, so nothing here may be read during construction.
 */
class LoginViewModel @Inject constructor() :
	BaseViewModel<LoginViewState, LoginResult, LoginIntent, LoginViewEffect>() {

	/**
	 * SCREEN_NAME is public and can be used outside this class; the other constants are private to
	 * it.
	 */
	companion object {
		const val SCREEN_NAME = "login"
		private const val METHOD = "method"
		private const val CLIENT_TYPE = "tipo_cliente"
		private const val LOGIN_WITH_CREDENTIALS = "login_senha"
		private const val LOGIN_WITH_BIOMETRIC = "biometria_digital"
	}

	/**
	 * Each lateinit field throws UninitializedPropertyAccessException if read before the injector
	 * has filled it.
	 */
	@Inject
	lateinit var analytics: AnalyticsTracker

	@Inject
	lateinit var auditInfoHandler: AuditInfoHandler

	@Inject
	lateinit var authenticationInfo: AuthInfoHolder

	@Inject
	lateinit var clientIdentificationUseCase: ClientIdentificationUseCase

	@Inject
	lateinit var customRemoteConfig: RemoteConfigManager

	@Inject
	lateinit var customSharedPreferences: PreferencesStorage

	@Inject
	lateinit var encryptedStorage: DataStorage

	@Inject
	lateinit var fetchFeatureFlagsUseCase: FetchFeatureTogglesUseCase

	@Inject
	lateinit var fingerprint: PasswordAuthenticator

	@Inject
	lateinit var loginUseCase: LogInUseCase

	@Inject
	lateinit var marketingCloud: MarketingCloudPushManager

	@Inject
	lateinit var recaptcha: RecaptchaProvider

	@Inject
	lateinit var statementDetailsTransactionList: StatementDetailsTransactionList

	@Inject
	lateinit var statementInfo: StatementMonthsHolder

	@Inject
	lateinit var userInfo: UserInfoHolder

	private var fingerprintPassword = ""
	/**
	 * Both flags start false in every new instance and live only in memory, so a recreated view
	 * model starts them over.
	 */
	private var isNotificationTracked = false
	private var isScreenTracked = false

}
