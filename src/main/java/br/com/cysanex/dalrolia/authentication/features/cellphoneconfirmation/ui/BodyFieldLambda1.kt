/*
 * Re-runs BodyField through a composable lambda built for the Composer it is handed, passing the
 * modifier and changed mask captured from the first call.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recompose scope of BodyField: calls it again with the "forced" changed bit set.
class BodyFieldLambda1(
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // The incoming i is ignored, and the stored mask is passed on with bit 0 set, so a mask of
        // 6 becomes 7.
        composableLambdaInstance(274998406, true, @Composable { BodyField(modifier) }).invoke(composer, updateChangedFlags(changed or 1))
    }
}
