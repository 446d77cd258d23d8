/*
 * Singleton no-argument callback whose invoke runs fetch once on either branch. invoke and fetch
 * mix two private counters: flagState is 39 after init, and each invoke adds 90 mod 128.
 */
package br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel

internal object FetchDataCallback : () -> Unit {
    override fun invoke() {
        val state = flagState
        // Equals flagState + 11. flagState stays odd (39, 1, 91, ...), so sum is even and the else
        // branch runs.
        val sum = (state and 11) + (state or 11)
        resultState = sum % 128
        if (sum % 2 != 0) {
            fetch()
            val trap = 10 / 0
        } else {
            fetch()
        }
        flagState = (resultState + 25) % 128
    }

    internal fun fetch() {
        val state = flagState
        val shared = state and 65
        val distinct = (state xor 65) or shared
        // Reduces to (flagState + 65) % 128, which invoke then raises by 25.
        resultState = (((shared or distinct) shl 1) - (distinct xor shared)) % 128
    }

    // Obfuscation counters mixed on each call; their parity guards a deliberate fault.
    private var resultState = 0
    private var flagState = 1

    init {
        val state = resultState
        val shared = state and 39
        // With resultState 0 this evaluates to 78 - 38 - 1 = 39.
        flagState = ((((state xor 39) or shared) shl 1) - (-((state or 39) and shared.inv())).inv() - 1) % 128
    }
}
