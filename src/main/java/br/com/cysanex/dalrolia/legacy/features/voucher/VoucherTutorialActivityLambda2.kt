/*
 * Click listener that passes each click to the activity's onBackClick.
 */
package br.com.cysanex.dalrolia.legacy.features.voucher

import android.view.View

class VoucherTutorialActivityLambda2(private val activity: VoucherTutorialActivity) : View.OnClickListener {
    override fun onClick(view: View) {
      activity .onBackClick(view)
    }
}
