package br.com.cysanex.dalrolia.homebank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import backend.Bank
import br.com.cysanex.dalrolia.commons.di.CommonsModule
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardViewState
import br.com.cysanex.dalrolia.commons.features.clientidentification.domain.ClientIdentificationPersistUseCase
import br.com.cysanex.dalrolia.commons.features.clientidentification.domain.ClientIdentificationUseCase
import br.com.cysanex.dalrolia.commons.features.user.status.account.DigitalAccountStatusInfoHandler
import br.com.cysanex.dalrolia.commons.features.user.status.acquisition.AcquisitionStatusInfoHandler
import br.com.cysanex.dalrolia.commons.features.user.status.creditcard.CreditCardStatusInfoHandler
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.ChainGraph
import br.com.cysanex.dalrolia.core.hold
import br.com.cysanex.dalrolia.di.AppModule
import br.com.cysanex.dalrolia.features.notifications.SFMarketingCloudHandler

/**
 * Test support for the homebank and profile-card-virtualcard tests: the app's singletons of [AppChain] (call after
 * BackendServer.start() + pointAppHere()), with CommonsModule's product status holders and client identification on top.
 * [routes] lists what the router would open.
 */
class TestGraph(chain: AppChain = AppChain()) : ChainGraph(chain) {
    /** The "route" argument of each navigate (web routes). */
    val routeArgs get() = chain.router.routes.mapTo(mutableListOf()) { it.second?.getString("route") }
    val securePhone get() = chain.securePhone

    // CommonsModule's product status holders and client identification (the login/refresh call), joined as its @Provides do.
    private val commons = CommonsModule()
    val cardStatus = commons.provideCreditCardStatusInfo() as CreditCardStatusInfoHandler
    val accountStatus = commons.provideDigitalAccountStatusInfo() as DigitalAccountStatusInfoHandler
    val acquisitionStatus = commons.provideAcquisitionStatusInfo() as AcquisitionStatusInfoHandler
    val marketingCloud by lazy { AppModule().provideSFMarketingCloudHandler(context, config, personalization) as SFMarketingCloudHandler }
    val clientIdentification by lazy {
        ClientIdentificationUseCase().apply {
            clientIdentificationRepository = commons.provideClientIdentificationRepository(commons.provideClientIdentificationApi(retrofit), executor)
            cardTypeMapper = commons.provideCardTypesMapper()
            notificationGateBadgeMapper = commons.provideClientIdentificationBadgeMapper()
            notificationActionMapper = commons.provideClientIdentificationActionMapper()
            clientIdentificationPersistUseCase = ClientIdentificationPersistUseCase().also {
                it.userInfo = userInfo; it.productStatusMapper = commons.provideProductStatusMapper()
                it.notificationActionMapper = notificationActionMapper; it.notificationGateBadgeMapper = notificationGateBadgeMapper
                it.creditCardStatusInfo = cardStatus; it.acquisitionStatusInfo = acquisitionStatus
                it.digitalAccountStatusInfo = accountStatus; it.marketingCloud = marketingCloud; it.analytics = analytics
                it.cardTypeMapper = cardTypeMapper
            }
        }
    }

    /** The session and user the login flow leaves behind for the demo client (tokens issued by the stand-in). */
    fun logIn(cpf: String = Bank.DEMO_CPF): TestGraph = apply { chain.openSession(cpf) }

    /** On a PIN keyboard screen: presses the keys labelled with [pin]'s digits, confirms and returns the answer. */
    fun enterPin(viewModel: BaseViewModel<KeyboardViewState, KeyboardAction, KeyboardResult>, results: List<KeyboardResult>, pin: String): KeyboardResult {
        val before = results.size
        viewModel.dispatch(KeyboardAction.SetHelpCtaNotClickable)
        pin.forEach { d -> viewModel.dispatch(KeyboardAction.AddDigit(viewModel.uiState.value.encryptedDigits.first { it.key == d.toString() })) }
        viewModel.dispatch(KeyboardAction.SetPasswordValid)
        until("PIN answer") { results.size > before }
        return results.last()
    }

    /** Clears [viewModel] as its screen's view model store does when the screen goes away for good. */
    fun clear(viewModel: ViewModel) = ViewModelStore().run {
        hold(viewModel)
        clear()
    }
}
