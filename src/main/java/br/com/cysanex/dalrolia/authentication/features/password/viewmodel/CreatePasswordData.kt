package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

/**
 * Data the password is created with: what the SMS-token step returned, plus the analytics flow
 * fields some callers fill instead. Every field defaults to empty.
 */
data class CreatePasswordData(
    val phone: String = "",
    val idToken: String = "",
    val cpf: String = "",
    val accessToken: String = "",
    val accountNumber: String = "",
    val email: String = "",
    val authorizationCode: String = "",
    val originFlow: String = "",
    val loginTrigger: String = "",
    val loginType: String = "",
    val flowId: String = "",
    val rg: String = "",
    val stepCounter: String = ""
)
