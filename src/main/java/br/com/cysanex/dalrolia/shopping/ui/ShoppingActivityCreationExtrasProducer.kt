/*
 * Supplies the extras used when creating ViewModels: each call returns the extras from the given
 * producer, or the activity's default extras when no producer was given.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ShoppingActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
