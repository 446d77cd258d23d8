package br.com.cysanex.dalrolia.profile.features.changeapppassword.domain

import br.com.cysanex.dalrolia.LaunchApplication
import org.robolectric.annotation.Config
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.homebank.TestGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import br.com.cysanex.dalrolia.profile.features.changeapppassword.data.ChangeAppPasswordDataSourceImpl
import br.com.cysanex.dalrolia.profile.features.changeapppassword.data.ChangeAppPasswordRepositoryImpl
import dalrolia.PasswordResetApi
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel.ChangeAppPasswordViewModel
import br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordViewModelTest
import br.com.cysanex.dalrolia.core.AppChain
import org.junit.Assert.assertTrue

/** Change app password: a new password replaces the old one; one the server refuses flags the policy it names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ChangeAppPasswordUseCaseTest {
    private lateinit var graph: TestGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn() }
    @After fun tearDown() = BackendServer.stop()

    private fun useCase() = ChangeAppPasswordUseCase(ChangeAppPasswordRepositoryImpl(ChangeAppPasswordDataSourceImpl(graph.retrofit.create(PasswordResetApi::class.java), graph.executor), graph.userInfo))

    @Test
    fun newPasswordReplacesTheOldOne() = runBlocking {
        useCase().execute("246810").first()
        assertEquals("246810", BackendServer.bank.client(Bank.DEMO_CPF)!!.password)
    }

    @Test
    fun refusedPasswordFlagsThePolicyTheServerNames() {
        AppChain.remoteConfigDefaults(mapOf("rc_core_create_password_bullets" to CreatePasswordViewModelTest.POLICIES))
        val vm = ChangeAppPasswordViewModel(useCase(), graph.analytics, graph.remoteConfig)
        vm.dispatch(CreatePasswordAction.PasswordStepOne)
        vm.dispatch(CreatePasswordAction.ValidatePassword("12345"))
        vm.dispatch(CreatePasswordAction.ValidateRetypePassword("12345"))
        vm.dispatch(CreatePasswordAction.CreatePassword)
        graph.until("policy flagged") { vm.uiState.value.passwordPolicies.any { it.hasError } }
        assertEquals(listOf(true, false), vm.uiState.value.passwordPolicies.map { it.hasError })
        assertTrue(vm.uiState.value.hasPolicyError)
    }
}
