/*
 * Holds two fixed composable lambdas: one draws the brand's register-key illustration on a dotted
 * scene, and the other draws the key-limit body text with small vertical padding. Neither takes
 * parameters, and both read only resources and design-system values, so one stored instance of
 * each serves every call.
 */
package br.com.cysanex.dalrolia.pix.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dalrolia.R
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

object `ComposableSingletons$KeyLimitBottomSheetKt` {
    /**
     * The painter is resolved inside the lambda at composition time, so it reads the design
     * system's current brand illustration rather than a value fixed when the object was created.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        AnnecyBaseIllustration(
            painter = painterResource(AnnecyDesignSystem.illustrationBrand.registerKey),
            sceneType = SceneType.DOTED,
        )
    }

    /**
     * Only vertical padding is set, so horizontal spacing is left to whatever container hosts this
     * text.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        AnnecyBody(
            text = stringResource(R.string.key_limit_text),
            modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS),
        )
    }
}
