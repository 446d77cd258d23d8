package br.com.cysanex.dalrolia.insurance.util.constants

/**
 * Status of a contracted insurance as the server sends it: A active, C cancelled, PA and PC
 * pending (activation, cancellation). message is the status text screen readers announce.
 */
enum class InsuranceStatus(val message: String) {
    A("Status type a message"),
    C("Status type c message"),
    PA("Status type pa message"),
    PC("Status type pc message")
}
