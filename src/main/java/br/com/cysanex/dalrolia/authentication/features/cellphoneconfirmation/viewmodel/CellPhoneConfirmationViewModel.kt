/*
 * Runs a screen that asks for a CPF and a cell phone number, following an MVI pattern. dispatch
 * sends each action to a handler. Handlers rewrite the view state through updateUiState and send
 * one-off screen results through emitScreenResult. Typed values go into the state, then
 * validateCredentials derives hasValidCredentials from the state's own validity flags. Continuing
 * sets isLoading, copies the CPF into UserInfoHolder and requests an SMS token. The token flow is
 * collected by a collector built reflectively around this view model, and failures go to
 * handleException. Analytics events are mapped on their own path to screen, interaction and
 * non-interaction tracking calls.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel

import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.analytics.CellphoneConfirmationAnalyticsEvent
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationResult
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationViewState
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.GetSmsTokenLoggedOutResponse
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.GetSmsTokenLoggedOutUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException

import dalrolia.AnalyticsTracker
import dalrolia.ClassResolver
import dalrolia.ConstructorResolver
import dalrolia.PreferencesStorage
import dalrolia.DataStorage
import dalrolia.EventClassResolver
import javax.inject.Inject
import dalrolia.MethodResolver
import dalrolia.UserInfoHolder

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * PreferencesStorage keeps the remember-CPF flag, DataStorage keeps the CPF itself under
 * USER_CPF_KEY, and UserInfoHolder keeps user data that is refreshed before the SMS request.
 */
class CellPhoneConfirmationViewModel @Inject constructor(
    private val getSmsTokenLoggedOutUseCase: GetSmsTokenLoggedOutUseCase,
    private val customSharedPreferences: PreferencesStorage,
    private val encryptedStorage: DataStorage,
    val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder
) : BaseViewModel<CellPhoneConfirmationViewState, CellPhoneConfirmationAction, CellPhoneConfirmationResult>() {

    /**
     * A getter, so each read builds a new default state instead of sharing one instance.
     */
    override val initialState: CellPhoneConfirmationViewState get() = CellPhoneConfirmationViewState()

    /**
     * Branches are checked top to bottom and the first match wins. With no else branch, an action
     * that matches none is silently ignored.
     */
    override fun dispatch(actionEvent: CellPhoneConfirmationAction) {
        // Some action types are only reachable through encoded class references resolved at runtime
        when {
            (ClassResolver.resolve(0.toChar(), 258, 115) as Class<*>).isInstance(actionEvent) -> onBackButtonClick()
            (ClassResolver.resolve(0.toChar(), 373, 114) as Class<*>).isInstance(actionEvent) -> onContinueButtonClick()
            (ClassResolver.resolve(41320.toChar(), 487, 114) as Class<*>).isInstance(actionEvent) ->
                onLearnMoreAboutSecureMobileLinkClick()
            // Each field action stores the typed value and then recomputes hasValidCredentials.
            actionEvent is CellPhoneConfirmationAction.ValidateCellPhoneNumber -> validateCellPhoneNumber(actionEvent.cellPhoneNumber)
            actionEvent is CellPhoneConfirmationAction.ValidateCpf -> validateCpf(actionEvent.cpf)
            actionEvent is CellPhoneConfirmationAction.UpdateRememberUser -> updateRememberUserId(actionEvent.status)

            // Unlike ValidateCpf, this path also restores hasSavedCpf, and it does nothing for an
            // empty CPF.
            actionEvent is CellPhoneConfirmationAction.ValidateSavedCpf -> validateSavedCpf(actionEvent.cpf)
        }
    }

    /**
     * Each matching event produces exactly one tracker call, and an event matching no branch is
     * not tracked.
     */
    fun dispatchAnalyticsEvent(analyticsEvent: CellphoneConfirmationAnalyticsEvent) {
        // Some event types are only reachable through encoded class references resolved at runtime
        when {
            (ClassResolver.resolve(0.toChar(), 129, 129) as Class<*>).isInstance(analyticsEvent) ->
                analytics.trackScreen("criar-senha/inicio")
            (EventClassResolver.resolve(56817.toChar(), 127, 709) as Class<*>).isInstance(analyticsEvent) ->
                analytics.trackInteraction("criar_senha/saiba_mais_sobre_celular_seguro", "clicou_btn", "fechar")
            (ClassResolver.resolve(0.toChar(), 0, 129) as Class<*>).isInstance(analyticsEvent) ->
                analytics.trackInteraction("erro_nd", "abriu_bs", "abriu_bs")
            (EventClassResolver.resolve(3317.toChar(), 131, 964) as Class<*>).isInstance(analyticsEvent) ->
                analytics.trackInteraction("erro_conexao", "clicou_btn", "tentar_novamente")
            // This is the only branch that forwards data carried by the event, adding its error
            // and errorDescription to the fixed labels.
            analyticsEvent is CellphoneConfirmationAnalyticsEvent.CellPhoneConfirmationShowErrorDialog -> analytics.trackNonInteraction(
                "criar_senha/erro_celular_seguro_invalido",
                "abriu_bs",
                "abriu_bs",
                analyticsEvent.error,
                analyticsEvent.errorDescription
            )
            (EventClassResolver.resolve(23217.toChar(), 128, 581) as Class<*>).isInstance(analyticsEvent) ->
                analytics.trackInteraction("criar_senha/erro_celular_seguro_invalido", "clicou_btn", "ok_entendi")
            (EventClassResolver.resolve(62005.toChar(), 128, 836) as Class<*>).isInstance(analyticsEvent) ->
                analytics.trackInteraction("erro_nd", "clicou_btn", "tentar_novamente")
        }
    }

    /**
     * An empty CPF is skipped entirely. Otherwise hasSavedCpf takes the stored remember flag,
     * falling back to true when it was never written, and the CPF is then validated like a typed
     * one.
     */
    private fun validateSavedCpf(cpf: String) {
        if (cpf.isNotEmpty()) {
            val rememberUserId = customSharedPreferences
                .getBoolean("REMEMBER_USER_CPF_KEY", true)

            updateUiState(uiState.value.copy(hasSavedCpf = rememberUserId))
            validateCpf(cpf)
        }
    }

    /**
     * The state write happens inside this coroutine before validateCredentials launches its own,
     * so that coroutine reads a state that already holds the new number.
     */
    private fun validateCellPhoneNumber(cellPhoneNumber: String) = viewModelScope.launch {
        updateUiState(uiState.value.copy(cellPhoneNumber = cellPhoneNumber))
        validateCredentials()
    }

    /**
     * Same ordering as the phone handler: the CPF is stored first, then validation is launched.
     */
    private fun validateCpf(cpf: String) = viewModelScope.launch {
        updateUiState(uiState.value.copy(cpf = cpf))
        validateCredentials()
    }

    /**
     * Valid only when both flags on the current state hold. For example, a valid CPF with an
     * invalid phone number gives hasValidCredentials = false.
     */
    internal fun validateCredentials() = viewModelScope.launch {
        uiState.value.run {
            val isValid = hasValidCpf && hasValidCellPhoneNumber
            updateUiState(copy(hasValidCredentials = isValid))
        }
    }

    /**
     * The result is the singleton read from the static INSTANCE field of a class resolved at
     * runtime, which is how Kotlin exposes an object declaration.
     */
    private fun onBackButtonClick() = viewModelScope.launch {
        analytics.trackInteraction("criar-senha/inicio", "clicou_btn", "voltar")
        emitScreenResult(
            (ClassResolver.resolve(0.toChar(), 601, 115) as Class<*>)
                .getField("INSTANCE").get(null) as CellPhoneConfirmationResult
        )
    }

    /**
     * Order matters here: loading is shown first, then the click is tracked, the keyboard result
     * is emitted and the user data is updated, all before the request starts.
     */
    private fun onContinueButtonClick() = viewModelScope.launch {
        updateUiState(uiState.value.copy(isLoading = true))
        analytics.trackInteraction("criar-senha/inicio", "clicou_btn", "continuar")

        hideKeyboard()
        // When user data exists, it is replaced by a copy whose first constructor parameter is the
        // current CPF. Otherwise the holder is set to null.
        userInfo.userInfo?.let { userData -> userInfo.userInfo = userData.copy(uiState.value.cpf) }
            ?: run { userInfo.userInfo = null }

        try {
            val flow = getSmsTokenLoggedOutUseCase.execute(uiState.value.cpf, uiState.value.cellPhoneNumber)
            // The response collector is built reflectively around this view model, its constructor is cached
            val collector = try {
                // The constructor is looked up by its cache key first. Only on a miss is the one
                // taking this view model found by reflection and stored for later calls.
                val constructor = ConstructorResolver.constructorCache[1987780726]
                    ?: (ConstructorResolver.resolve(136, 145, 0.toChar()) as Class<*>)
                        .getDeclaredConstructor(CellPhoneConfirmationViewModel::class.java)
                        .also { ConstructorResolver.constructorCache[1987780726] = it }
                (constructor as Constructor<*>).newInstance(this@CellPhoneConfirmationViewModel)
            } catch (e: Throwable) {
                // Reflective construction wraps failures in InvocationTargetException, so
                // rethrowing the cause hands the real error to the outer catch.
                throw e.cause ?: e
            }
            // The cast is unchecked, so a collector of the wrong type would only fail once values
            // are emitted.
            @Suppress("UNCHECKED_CAST")
            flow.collect(collector as FlowCollector<GetSmsTokenLoggedOutResponse>)
        } catch (exception: Exception) {
            // Any Exception from the request, from building the collector or from collection ends
            // up here.
            handleException(exception)
        } finally {
            // Runs on success and on failure, so the loading flag is always cleared once the
            // request ends.
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    /**
     * Not launched in a coroutine, so the result is emitted right away within the caller's
     * coroutine.
     */
    private fun hideKeyboard() {
        emitScreenResult(
            (ClassResolver.resolve(62181.toChar(), 716, 114) as Class<*>)
                .getField("INSTANCE").get(null) as CellPhoneConfirmationResult
        )
    }

    /**
     * The remember flag is always written and the stored CPF always deleted. The CPF is saved
     * again only when remembering is on, so turning it off leaves no CPF stored.
     */
    private fun persistLoginInfo() = viewModelScope.launch {
        val rememberUserId = uiState.value.isRememberUserId
        customSharedPreferences.putBoolean("REMEMBER_USER_CPF_KEY", rememberUserId)
        encryptedStorage.deleteData("USER_CPF_KEY")
        if (uiState.value.isRememberUserId) {
            encryptedStorage.saveData("USER_CPF_KEY", uiState.value.cpf)
            analytics.trackInteraction("criar-senha/inicio", "selecionou", "lembrar_cpf")
        }
    }

    /**
     * Forbidden responses get their error body parsed, and every other Exception goes to the
     * generic handler.
     */
    private fun handleException(exception: Exception) {
        when (exception) {
            is ForbiddenException -> {
                val body = exception.body
                // The error body is parsed through a reflectively resolved static method, which is cached
                val customResponseError = if (body != null) {
                    try {
                        val method = MethodResolver.methodCache[2058462831]
                            ?: (MethodResolver.resolve(19, 8382.toChar(), 94) as Class<*>)
                                .getMethod("toCustomResponseError", String::class.java)
                                .also { MethodResolver.methodCache[2058462831] = it }
                        (method as Method).invoke(null, body) as CustomResponseError?
                    } catch (e: Throwable) {
                        // Unwraps the reflective invocation failure so the parser's own exception
                        // propagates.
                        throw e.cause ?: e
                    }
                } else {
                    null
                }
                handleRequestSMSTokenException(customResponseError)
            }
            else -> {
                // Passes an empty callback, so no extra action runs after generic handling.
                handleGenericExceptions(exception) {}
            }
        }
    }

    /**
     * Clears the loading flag in a new coroutine when the response was forbidden.
     */
    private fun handleRequestSMSTokenException(customResponseError: CustomResponseError?) = viewModelScope.launch {
        updateUiState(uiState.value.copy(isLoading = false))
    }

    /**
     * The choice is only kept in state here. Tracking fires when the box is checked, and
     * unchecking sends nothing.
     */
    private fun updateRememberUserId(status: Boolean) =
        viewModelScope.launch {
            uiState.value.run {
                updateUiState(copy(isRememberUserId = status))
            }

            if (status) {
                analytics.trackInteraction("criar-senha/inicio", "selecionou", "lembrar_cpf")
            }
        }

    /**
     * One click produces two tracking calls: the link interaction and the opening of the
     * secure-mobile explanation.
     */
    private fun onLearnMoreAboutSecureMobileLinkClick() =
        viewModelScope.launch {
            analytics.trackInteraction("criar-senha/inicio", "clicou_link", "saiba_mais_sobre_celular_seguro")
            analytics.trackNonInteraction(
                "criar_senha/saiba_mais_sobre_celular_seguro",
                "abriu_bs",
                "abriu_bs"
            )
            // The keyboard result is emitted before the next result, so the two reach the screen
            // in that order.
            hideKeyboard()
            emitScreenResult(
                (ClassResolver.resolve(57670.toChar(), 830, 114) as Class<*>)
                    .getField("INSTANCE").get(null) as CellPhoneConfirmationResult
            )
        }
}
