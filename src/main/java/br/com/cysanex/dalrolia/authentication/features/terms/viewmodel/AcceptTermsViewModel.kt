package br.com.cysanex.dalrolia.authentication.features.terms.viewmodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.authentication.features.terms.analytics.AcceptTermsAnalyticsEvents
import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsAction
import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsResult
import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel

import dalrolia.ReflectionHelper
import javax.inject.Inject
import dalrolia.PayloadBootstrap
import dalrolia.isSecureUrl
import dalrolia.AnalyticsTracker
import dalrolia.RemoteConfigManager

import kotlinx.coroutines.launch

/**
 * ViewModel responsável pelo fluxo de aceite de Termos de Uso **e** Política de Privacidade.
 *
 * ### Responsabilidades
 * - **Aceite Termos de Uso:** Usuário marca/desmarca manualmente o checkbox.
 * - **Aceite Política de Privacidade:** Usuário marca/desmarca manualmente o checkbox.
 * - **Navegação:** URLs dos Termos de Uso e da Política de Privacidade vêm do Remote Config
 * e só são usadas quando consideradas seguras.
 * - **Analytics:** Tracking de visualização da tela e de eventos de interação.
 *
 * @property customRemoteConfig Gerenciador de Remote Config
 * @property analytics         Gerenciador de analytics para tracking de eventos
 */
class AcceptTermsViewModel @Inject constructor(
    private val customRemoteConfig: RemoteConfigManager,
    private val analytics: AnalyticsTracker
) : BaseViewModel<AcceptTermsViewState, AcceptTermsAction, AcceptTermsResult>() {
    
    /**
     * This is a getter, not a stored value, so every read builds a new AcceptTermsViewState.
     */
    override val initialState: AcceptTermsViewState
        get() = AcceptTermsViewState()
    
    // Alguns tipos de ação são resolvidos em tempo de execução via ReflectionHelper.
    override fun dispatch(action: AcceptTermsAction) {
        // when runs only the first branch whose condition holds, and it has no else. An action
        // that matches no branch is dropped without any state change or result. Conditions are
        // tested top to bottom, so each resolveClass above a match runs on every dispatch.
        when {
            (ReflectionHelper.resolveClass(
                (4752 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                View.resolveSizeAndState(0, 0, 0) + 6654,
                89 - KeyEvent.getDeadChar(0, 0)
            ) as Class<*>).isInstance(action) ->
                handleNavigateToTermsOfUse()
            
            // isChecked is stored as given, so unticking writes false rather than being ignored.
            action is AcceptTermsAction.CheckAcceptUseTerms ->
                handleAcceptUseTerms(action.isChecked)
            
            (ReflectionHelper.resolveClass(
                TextUtils.indexOf("", "", 0).toChar(),
                6479 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                TextUtils.getOffsetAfter("", 0) + 87
            ) as Class<*>).isInstance(action) ->
                handleNavigateToPrivacyPolicy()
            
            action is AcceptTermsAction.CheckAcceptPrivacyPolicy ->
                handleAcceptPrivacyPolicy(action.isChecked)
            
            (ReflectionHelper.resolveClass(
                (17421 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                6566 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                89 - SystemClock.elapsedRealtime().compareTo(0L)
            ) as Class<*>).isInstance(action) ->
                handleNavigateToCreatePassword()
        }
    }
    
    // Os tipos de evento são resolvidos em tempo de execução.
    fun dispatchAnalyticsEvent(event: AcceptTermsAnalyticsEvents) {
        // As in dispatch, only the first matching event type is tracked. An event that matches
        // none sends nothing.
        when {
            (PayloadBootstrap.lookupClass(
                103 - AudioTrack.getMaxVolume().compareTo(0.0f),
                SystemClock.uptimeMillis().compareTo(0L) + 962,
                (52517 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()
            ) as Class<*>).isInstance(event) -> trackScreenView()
            
            (ReflectionHelper.resolveClass(
                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                5956 - Process.getElapsedCpuTime().compareTo(0L),
                Process.getGidForName("") + 107
            ) as Class<*>).isInstance(event) -> trackAcceptPrivacyClick()
            
            (ReflectionHelper.resolveClass(
                (Process.myPid() shr 22).toChar(),
                6062 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                103 - TextUtils.getCapsMode("", 0, 0)
            ) as Class<*>).isInstance(event) -> trackAcceptUseTermsClick()
            
            (ReflectionHelper.resolveClass(
                PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(),
                Process.getGidForName("") + 6372,
                108 - Color.red(0)
            ) as Class<*>).isInstance(event) -> trackContinueClick()
            
            (ReflectionHelper.resolveClass(
                (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                ExpandableListView.getPackedPositionGroup(0L) + 6268,
                103 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ) as Class<*>).isInstance(event) -> trackTermsOfUseLinkClick()
            
            (ReflectionHelper.resolveClass(
                (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                6164 - ExpandableListView.getPackedPositionType(0L),
                104 - Color.argb(0, 0, 0, 0)
            ) as Class<*>).isInstance(event) -> trackPrivacyPolicyLinkClick()
        }
    }
    
    // ─── Handlers ────────────────────────────────────────────────────────────
    
    private fun handleAcceptUseTerms(isChecked: Boolean) = viewModelScope.launch {
        
        // The copy starts from the current uiState, so the other checkbox and both stored URLs
        // keep their values. The state is updated before the result is emitted.
        updateUiState(uiState.value.copy(isAcceptedUseTerms = isChecked))
        emitScreenResult(AcceptTermsResult.CheckAcceptUseTerms)
    }
    
    private fun handleAcceptPrivacyPolicy(isChecked: Boolean) = viewModelScope.launch {
        
        // Same rule as for the use terms flag: only isAcceptedPrivacyPolicy changes, and it changes
        // before the result is emitted.
        updateUiState(uiState.value.copy(isAcceptedPrivacyPolicy = isChecked))
        emitScreenResult(AcceptTermsResult.CheckAcceptPrivacyPolicy)
    }
    
    /**
     * Lê a URL dos Termos de Uso do Remote Config e, se for segura, guarda-a no estado
     * e emite o resultado de navegação.
     */
    private fun handleNavigateToTermsOfUse() = viewModelScope.launch {
        // The key is read on each call rather than kept in the ViewModel, so every tap uses the
        // current Remote Config value.
        val useTermsUrl = customRemoteConfig.getStringKey("rcs_core_use_terms_url")
        // When isSecureUrl rejects the configured value, the coroutine returns before touching the
        // state or emitting anything, so the tap produces nothing.
        if (!useTermsUrl.isSecureUrl()) return@launch
        
        // The URL is stored in the state first, and the navigation result is emitted after it, in
        // that order.
        updateUiState(uiState.value.copy(termsOfUseUrl = useTermsUrl))
        // The result is read from the resolved class's static INSTANCE field. If that field is
        // missing, get throws. If its value is not an AcceptTermsResult, the cast throws.
        emitScreenResult(
            (ReflectionHelper.resolveClass(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 6921,
                87 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            ) as Class<*>).getField("INSTANCE").get(null) as AcceptTermsResult
        )
    }
    
    /**
     * Equivalente a [handleNavigateToTermsOfUse] para Política de Privacidade.
     */
    private fun handleNavigateToPrivacyPolicy() = viewModelScope.launch {
        val privacyPolicyUrl = customRemoteConfig.getStringKey("rcs_core_privacy_policy_url")
        // Same guard as for the use terms URL: an unaccepted value leaves the state unchanged and
        // emits no result.
        if (!privacyPolicyUrl.isSecureUrl()) return@launch
        
        updateUiState(uiState.value.copy(privacyPolicyUrl = privacyPolicyUrl))
        // Read through the static INSTANCE field, with the same failure cases as the use terms
        // result.
        emitScreenResult(
            (ReflectionHelper.resolveClass(
                Color.green(0).toChar(),
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 6831,
                88 - ((Process.getThreadPriority(0) + 20) shr 6)
            ) as Class<*>).getField("INSTANCE").get(null) as AcceptTermsResult
        )
    }
    
    /**
     * Reads no state. The result is emitted whatever the two checkbox flags hold.
     */
    private fun handleNavigateToCreatePassword() = viewModelScope.launch {
        emitScreenResult(AcceptTermsResult.NavigateToCreatePassword)
    }
    
    // ─── Analytics ───────────────────────────────────────────────────────────
    
    /**
     * Registra a visualização da tela.
     */
    private fun trackScreenView() {
        // This screen name is repeated in every interaction event below, so a rename has to change
        // all of them together.
        analytics.trackScreen("criar-senha/aceite-termos-e-politicas")
    }
    
    /**
     * Registra clique em toggle Política de Privacidade.
     */
    private fun trackAcceptPrivacyClick() {
        analytics.trackInteraction(
            "criar-senha/aceite-termos-e-politicas",
            "selecionou",
            "aceite_politica_de_privacidade"
        )
    }
    
    /**
     * Registra clique em toggle Termos de Uso.
     */
    private fun trackAcceptUseTermsClick() {
        analytics.trackInteraction(
            "criar-senha/aceite-termos-e-politicas",
            "selecionou",
            "aceite_termos_de_uso"
        )
    }
    
    /**
     * Registra clique no botão de concordar e continuar.
     */
    private fun trackContinueClick() {
        analytics.trackInteraction(
            "criar-senha/aceite-termos-e-politicas",
            "clicou_btn",
            "concordar_e_continuar"
        )
    }
    
    /**
     * Registra clique no link "Termos de Uso".
     */
    private fun trackTermsOfUseLinkClick() {
        analytics.trackInteraction(
            "criar-senha/aceite-termos-e-politicas",
            "clicou_link",
            "termos_de_uso"
        )
    }
    
    /**
     * Registra clique no link "Política de Privacidade".
     */
    private fun trackPrivacyPolicyLinkClick() {
        analytics.trackInteraction(
            "criar-senha/aceite-termos-e-politicas",
            "clicou_link",
            "politicas_de_privacidade"
        )
    }
}
