/*
 * Starts a session tied to an Activity and closes it without one.
 */
package dalrolia

import android.app.Activity

interface SessionManager {
    fun startSession(activity: Activity)
    fun closeSession()
}
