/*
 * Wraps a lambda as a Play services OnSuccessListener, passing each result straight through.
 */
package br.com.cysanex.dalrolia.commons.activity

import com.google.android.gms.tasks.OnSuccessListener

internal class BaseActivitySuccessListener(
    private val function: (Any?) -> Unit
) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) = function(result)
}
