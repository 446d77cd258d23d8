package br.com.cysanex.dalrolia.profile.features.validateapppassword.viewmodel

import br.com.cysanex.dalrolia.LaunchApplication
import org.robolectric.annotation.Config
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.commons.features.apppassword.data.AppPasswordDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.apppassword.data.AppPasswordRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.apppassword.domain.ValidateAppPasswordUseCase
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordAction
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordResult
import dalrolia.AppPasswordApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * App settings and delete account: the app password guard. Right password -> Loading (the screens go on to
 * change the password / delete the account); wrong -> OnWrongPassword with the attempts left; none left -> blocked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ValidateAppPasswordViewModelTest {
    private lateinit var graph: TestGraph
    private lateinit var viewModel: ValidateAppPasswordViewModel
    private lateinit var results: List<ValidateAppPasswordResult>

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
        val api = graph.retrofit.create(AppPasswordApi::class.java)
        viewModel = ValidateAppPasswordViewModel(
            ValidateAppPasswordUseCase(AppPasswordRepositoryImpl(AppPasswordDataSourceImpl(api, graph.executor, graph.config))),
            graph.authInfo, graph.analytics,
        )
        results = graph.record(viewModel.screen)
    }
    @After fun tearDown() = BackendServer.stop()

    private fun confirm(password: String): ValidateAppPasswordResult {
        val before = results.size
        viewModel.dispatch(ValidateAppPasswordAction.OnTypingPassword(password))
        viewModel.dispatch(ValidateAppPasswordAction.ConfirmAction)
        graph.until("validation answer") { results.size >= before + 2 && !viewModel.uiState.value.isLoading }
        return results.last()
    }

    @Test
    fun rightPasswordLetsTheFlowGoOn() {
        assertEquals(ValidateAppPasswordResult.Loading, confirm(Bank.DEMO_PASSWORD))
    }

    @Test
    fun wrongPasswordTellsTheAttemptsLeftThenBlocks() {
        assertTrue(confirm("999999") is ValidateAppPasswordResult.OnWrongPassword)
        assertEquals(2, viewModel.uiState.value.attempts)
        confirm("999998")
        assertTrue(confirm("999997") is ValidateAppPasswordResult.OnWrongPasswordAttemptExceeded)
    }
}
