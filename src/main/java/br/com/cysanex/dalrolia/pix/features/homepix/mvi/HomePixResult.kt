package br.com.cysanex.dalrolia.pix.features.homepix.mvi

sealed interface HomePixResult {
    // First access: the walkthrough opens.
    object NavigateResult : HomePixResult
    object ShowResult : HomePixResult
}
