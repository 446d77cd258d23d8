/*
 * Text-change handler for the zipcode field that stores the new text in zipcode and marks the
 * field as touched.
 */
package dalrolia

import androidx.compose.runtime.MutableState

internal class ZipcodeFieldHandler(
    private val zipcodeTouched: MutableState<Boolean>,
    private val zipcode: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Empty input leaves zipcodeTouched as it was, so once true it stays true.
        if (it.isNotEmpty()) {
            zipcodeTouched.value = true
        }
        zipcode.value = it
    }
}
