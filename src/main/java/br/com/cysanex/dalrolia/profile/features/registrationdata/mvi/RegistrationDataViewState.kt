/*
 * Holds registration data view state: a loading flag plus separate card and account loading
 * exceptions.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.mvi

/**
 * Defaults mean not loading and no errors; a null exception means that load has not failed.
 */
data class RegistrationDataViewState(
    val isLoading: Boolean = false,
    val cardRegistrationDataLoadingException: Exception? = null,
    val accountRegistrationDataLoadingException: Exception? = null,
)
