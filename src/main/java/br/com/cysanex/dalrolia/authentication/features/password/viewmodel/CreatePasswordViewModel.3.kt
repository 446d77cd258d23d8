package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.password.data.CreatePasswordResponse
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.security.network.exceptions.AuthenticationException
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.NotFoundException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// This file shows one part of CreatePasswordViewModel: the onCreatePassword flow that
// collects the password creation result and maps failures to UI updates.
// Members used here, declared in other parts:
//   private val createPasswordUseCase: CreatePasswordUseCase
//   private val createPasswordData: CreatePasswordData?
//   private fun checkCodeAuthentication(e: AuthenticationException)
//   private fun checkCodeForbidden(e: ForbiddenException)
//   private fun checkCodeHttpClientError(e: HttpClientErrorException)
//   private fun checkCodeNotFound(e: NotFoundException)
//   private fun handleGenericExceptions(e: Exception, function: () -> Unit)
//   private fun updateUiState(state: CreatePasswordViewState)
//   private fun hideKeyBoard()
//   class CreatePasswordData
class CreatePasswordViewModel : BaseViewModel() {

    private fun onCreatePassword(): Job = viewModelScope.launch {
        hideKeyBoard()
        val passwordPolicies = mutableListOf<CreatePasswordResponse>()
        // The existing policy objects get their error flags cleared in place. A new list holding
        // them is built so the copied state gets a different list instance.
        uiState.value.passwordPolicies.forEach {
            it.hasError = false
            passwordPolicies.add(it)
        }

        updateUiState(
            uiState.value.copy(
                isLoading = true,
                hasError = false,
                passwordPolicies = passwordPolicies
            )
        )

        try {
            // A null createPasswordData, or any missing field, is sent as an empty string.
            createPasswordUseCase.execute(
                createPasswordData?.cpf.orEmpty(),
                uiState.value.password,
                createPasswordData?.phone.orEmpty(),
                createPasswordData?.authorizationCode.orEmpty(),
                createPasswordData?.email.orEmpty(),
                createPasswordData?.accountNumber.orEmpty(),
                createPasswordData?.accessToken.orEmpty()
            ).collect {
                // Every emission from the flow means success and triggers navigation to
                // authentication.
                updateUiState(
                    uiState.value.copy(
                        isLoading = false,
                        navigateToAuthentication = true
                    )
                )
            }
        } catch (e: Exception) {
            // Each failure type gets its own handler. Anything else goes to
            // handleGenericExceptions with onCreatePassword as the callback, so a retry runs this
            // whole flow again as a new Job.
            when (e) {
                is AuthenticationException -> checkCodeAuthentication(e)
                is NotFoundException -> checkCodeNotFound(e)
                is HttpClientErrorException -> checkCodeHttpClientError(e)
                is ForbiddenException -> checkCodeForbidden(e)
                else -> handleGenericExceptions(e) { onCreatePassword() }
            }
        } finally {
            // Runs on success, failure and cancellation alike, so the loading state never stays
            // on.
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }
}
