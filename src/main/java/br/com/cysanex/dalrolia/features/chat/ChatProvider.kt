/*
 * Starts a live support chat for the signed-in user, or sends the user back to login when the
 * session data the chat needs is missing. startSession checks the access token, user info and
 * credit card status read from injected holders. If any of them is absent, it logs a 401 audit
 * event on a background coroutine and routes to pre-login or first access. Otherwise it builds a
 * chat configuration carrying the user's data and asks the chat client factory for a client. That
 * client arrives asynchronously and is kept in chatUi, which later minimize and close calls depend
 * on.
 */
package br.com.cysanex.dalrolia.features.chat

import android.app.Activity
import android.content.Context

import androidx.core.os.bundleOf

import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler

import dalrolia.AppConfig
import dalrolia.R
import dalrolia.AuthInfoHolder
import dalrolia.ChatClientFactory
import dalrolia.ChatSessionClient
import dalrolia.CreditCardStatusHolder
import javax.inject.Inject
import dalrolia.PreferencesStorage
import dalrolia.Router
import dalrolia.SessionManager
import dalrolia.UserInfoHolder

import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.model.AppEventList
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.salesforce.android.chat.ui.model.QueueStyle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatProvider @Inject constructor(
    private val context: Context,
    private val appConfig: AppConfig,
    private val userInfo: UserInfoHolder,
    private val authenticationInfo: AuthInfoHolder,
    private val customSharedPreferences: PreferencesStorage,
    private val deepLinkHandler: DeepLinkHandler,
    private val creditCardStatusInfo: CreditCardStatusHolder,
    private val router: Router,
    private val auditHandler: AuditHandler,
): SessionManager {

    /**
     * The plain labels and the __c transcript field names are paired one to one in
     * buildChatUserData, so adding an entry means adding both constants.
     */
    companion object {
        private const val JWT_SESSION = "JWT Session"
        private const val CHANNEL = "Canal"
        private const val ORIGIN = "Origem"
        private const val ACCOUNT = "Conta Financeira"
        private const val CUSTOMER_TYPE = "Tipo Cliente"
        private const val ADQUIRENCIA = "Adquirencia"
        private const val STATUS_ACCOUNT = "Status Conta"
        private const val STATUS_CREDIT_CARD = "Status Cartao"
        private const val SCHEME = "https"
        private const val EXPRESSION = ".*"

        private const val TRANSCRIPT_JWT_SESSION = "Token__c"
        private const val TRANSCRIPT_CHANNEL = "Canal__c"
        private const val TRANSCRIPT_ORIGIN = "Origem__c"
        private const val TRANSCRIPT_ACCOUNT = "ChaveContaFinanceira__c"
        private const val TRANSCRIPT_CUSTOMER_TYPE = "TipoClienteApp__c"
        private const val TRANSCRIPT_ADQUIRENCIA = "AdquirenciaApp__c"
        private const val TRANSCRIPT_STATUS_ACCOUNT = "StatusContaApp__c"
        private const val TRANSCRIPT_STATUS_CREDIT_CARD = "StatusCartaoApp__c"
        private const val VALUE_CHAT = "Chat"
        private const val VALUE_APP = "APP"
        private const val UNAUTHORIZED_CODE = "401"
    }

    /**
     * Assigned only inside the factory's result callback, so it stays uninitialized until the
     * client exists; minimizeChat and closeSession wrap their access in runCatching, which absorbs
     * the uninitialized-property error in that window.
     */
    private lateinit var chatUi: ChatSessionClient

    /**
     * Produces eight entries in a fixed order, each passed false as the third argument; values
     * read through a null holder or null field are passed on as null rather than skipped.
     */
    private fun buildChatUserData(): List<ChatUserData> {
        return mutableListOf<ChatUserData>().apply {
            add(ChatUserData(JWT_SESSION, authenticationInfo.authInfo?.accessToken, false, TRANSCRIPT_JWT_SESSION))

            add(ChatUserData(CHANNEL, VALUE_CHAT, false, TRANSCRIPT_CHANNEL))

            add(ChatUserData(ORIGIN, VALUE_APP, false, TRANSCRIPT_ORIGIN))

            add(ChatUserData(ACCOUNT, userInfo.userInfo?.cardAccountNumber, false, TRANSCRIPT_ACCOUNT))

            add(ChatUserData(CUSTOMER_TYPE, userInfo.userInfo?.customerType, false, TRANSCRIPT_CUSTOMER_TYPE))

            add(ChatUserData(ADQUIRENCIA, userInfo.userInfo?.hasAcquisition, false, TRANSCRIPT_ADQUIRENCIA))

            add(ChatUserData(STATUS_ACCOUNT, userInfo.userInfo?.accountStatus, false, TRANSCRIPT_STATUS_ACCOUNT))

            add(ChatUserData(STATUS_CREDIT_CARD, creditCardStatusInfo.creditCardStatusInfo?.cardStatus, false, TRANSCRIPT_STATUS_CREDIT_CARD))
        }
    }

    /**
     * A missing remember-CPF flag defaults to false, so the user lands on first access; both
     * destinations receive isSessionExpired=true in the bundle.
     */
    private fun navigateAfterSessionCheck() {
        val bundle = bundleOf("isSessionExpired" to true)
        if(customSharedPreferences.getBoolean("REMEMBER_USER_CPF_KEY", false)) {
            router.navigate(route = Routes.PreLogin, true, bundle = bundle)
        } else {
            router.navigate(route = Routes.FirstAccess, true, bundle = bundle)
        }
    }

    override fun startSession(activity: Activity) {
        // String fields count as missing only when empty: with cardAccountNumber null, ?.isEmpty()
        // yields null, null == true is false, so that flag stays false; a wholly null userInfo is
        // caught by isUserInfoNull instead.
        val isAccessTokenNullOrEmpty = authenticationInfo.authInfo == null || authenticationInfo.authInfo?.accessToken?.isEmpty() == true
        val isUserInfoNull = userInfo.userInfo == null
        val isCardAccountNumberNullOrEmpty = userInfo.userInfo?.cardAccountNumber?.isEmpty() == true
        val isCustomerTypeNullOrEmpty = userInfo.userInfo?.customerType?.isEmpty() == true
        val isAccountStatusNullOrEmpty = userInfo.userInfo?.accountStatus?.isEmpty() == true
        // A null status holder is checked here, while an empty cardStatus inside a present holder
        // is checked on the next line.
        val isCardStatusNullOrEmpty = creditCardStatusInfo.creditCardStatusInfo == null
        val isStatusNullOrEmpty = creditCardStatusInfo.creditCardStatusInfo?.cardStatus?.isEmpty() == true

        val emptySession = isAccessTokenNullOrEmpty ||
                isUserInfoNull ||
                isCardAccountNumberNullOrEmpty ||
                isCustomerTypeNullOrEmpty ||
                isAccountStatusNullOrEmpty ||
                isCardStatusNullOrEmpty ||
                isStatusNullOrEmpty

        // Missing session data: audit the forced logout and send the user back to login
        if (emptySession) {
            // The audit is launched and not awaited, so navigation happens right away regardless
            // of whether logging succeeds.
            auditForceLogout()
            navigateAfterSessionCheck()
        } else {
            initChatSession(activity = activity)
        }
    }

    private fun initChatSession(activity: Activity) {
        val chatConfiguration = ChatConfiguration.Builder(
            appConfig.salesForceOrgId,
            appConfig.salesForceButtonId,
            appConfig.salesForceDeploymentId,
            appConfig.salesForceLiveAgentPod
        ).chatUserData(buildChatUserData()).build()

        // Registers the string-resource description for the match-everything expression under the
        // https scheme, and the event list is then handed to the UI configuration.
        val appEventList = AppEventList(SCHEME)
        appEventList.addDescriptionForExpression(
            EXPRESSION,
            context.getString(R.string.chat_salesforce_description_button)
        )

        val uiConfigurationBuilder = ChatUIConfiguration.Builder()
            .chatConfiguration(chatConfiguration)

        val configuration: ChatUIConfiguration = uiConfigurationBuilder
            .queueStyle(QueueStyle.EstimatedWaitTime)
            .defaultToMinimized(false)
            .enableHyperlinkPreview(false)
            .chatBotAvatar(R.drawable.ic_avatar)
            .disablePreChatView(true)
            .appEventList(appEventList)
            .appLinkClickListener { link ->
                storeDeepLink(link)
                // Runs after the link is saved and the handler is triggered; if chatUi is not yet
                // set, minimizeChat swallows the failure.
                minimizeChat()
            }.build()

        // Client creation is asynchronous: the chat only starts when this callback fires, using
        // the activity captured when startSession was called.
        ChatClientFactory.configure(configuration)
            .createClient(context)
            .onResult { _, result ->
                chatUi = result
                chatUi.startChatSession(activity)
            }
    }

    private fun storeDeepLink(link: String) {
        // The link is written before handleDeepLink is called, and that call receives no argument,
        // so this stored value is the only way this code passes the link on.
        customSharedPreferences.putString("deeplink", link)
        deepLinkHandler.handleDeepLink()
    }

    private fun minimizeChat() {
        runCatching {
            chatUi.minimize()
        }
    }

    override fun closeSession() {
        // Calling this before a client has been created throws inside runCatching and is silently
        // ignored.
        runCatching {
            chatUi.endChatSession()
        }
    }

    /**
     * Each call creates a new IO scope that is not tied to any lifecycle; the returned Job is
     * ignored by the caller, and the event name logged is "chat".
     */
    private fun auditForceLogout() = CoroutineScope(Dispatchers.IO).launch {
        auditHandler.log(UNAUTHORIZED_CODE, event = VALUE_CHAT.lowercase())
    }
}
