/*
 * Contract for registering FinishCallback observers, firing the auth-finished signal, and checking
 * or removing observers.
 */
package dalrolia

interface AuthFinishedNotifier {
    fun add(callback: FinishCallback)
    fun onAuthFinished()
    fun hasObserver(): Boolean
    fun removeObserver()
}
