package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel

class LoginViewModel : BaseViewModel() {

    private fun persistRememberedCpf(cpfRaw: String?) {
        // Null or empty input never reaches handleLogin.
        if (!cpfRaw.isNullOrEmpty()) {
            val previousStoredCpf = encryptedStorage.getData("USER_CPF_KEY")
            handleLogin(previousStoredCpf, cpfRaw)
        }
    }

    private fun persistRememberedUser() {
        customSharedPreferences.putBoolean("REMEMBER_USER_CPF_KEY", uiState.value.isRememberUserId)
        // Deleting first means an unchecked remember flag leaves no CPF stored; when checked, the
        // current CPF replaces it.
        encryptedStorage.deleteData("USER_CPF_KEY")

        if (uiState.value.isRememberUserId) {
            encryptedStorage.saveData("USER_CPF_KEY", uiState.value.cpf)
        }
    }

}
