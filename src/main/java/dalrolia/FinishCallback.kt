/*
 * Single-method callback for when a flow finishes; AuthFinishedNotifier.add accepts it.
 */
package dalrolia

interface FinishCallback {
    fun onFinish()
}
