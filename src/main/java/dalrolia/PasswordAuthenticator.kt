/*
 * Password authentication: hasAvailable says whether it can be used, one call authenticates and
 * saves a password, and the other returns the saved password through onSuccess. Only the read path
 * has a separate onCancel callback.
 */
package dalrolia

import androidx.fragment.app.FragmentActivity

interface PasswordAuthenticator {
    fun hasAvailable(): Boolean
    fun authWithSavedPassword(
        activity: FragmentActivity,
        onSuccess: (String) -> Unit,
        onError: () -> Unit,
        onCancel: () -> Unit
    )
    fun authAndSavePassword(
        activity: FragmentActivity,
        password: String,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    )
}
