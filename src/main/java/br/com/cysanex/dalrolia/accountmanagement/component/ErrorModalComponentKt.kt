/*
 * Holds two shared composable lambdas for an account error modal: one that emits nothing and one
 * that draws a centered column with an offline illustration, a title and a description. Each
 * lambda is built once in the object, so every use receives the same instance. The texts and image
 * are resolved from resources each time the content composes, so they follow the current
 * configuration.
 */
package br.com.cysanex.dalrolia.accountmanagement.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import dalrolia.AccountResourceIds

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

internal object `ComposableSingletons$ErrorModalComponentKt` {

    // Empty content.
    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        key = 1382944170,
        tracked = false,
        block = @Composable {
        },
    ) as @Composable () -> Unit

    // Content of the error modal: illustration, title and description.
    val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        key = 166646418,
        tracked = false,
        block = @Composable {
            // Children are centered across the full width and laid out top to bottom.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Unlike the try-again modal's illustration, no feedback type is passed here, so
                // the component uses its own value for that omitted argument.
                AnnecyBaseIllustration(
                    painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.wifiOff),
                    sceneType = SceneType.DOTED,
                )
                // Both texts use the same spacingXS vertical padding, so the gap between title and
                // description is twice spacingXS, because the heading's bottom padding and the
                // body's top padding add up.
                AnnecyHeading(
                    text = stringResource(
                        id = AccountResourceIds.AccountStrings
                            .account_management_error_title
                    ),
                    modifier = Modifier.padding(vertical = AnnecyDimens.spacingXS),
                    textAlign = TextAlign.Center,
                ) 
                // TextAlign.Center keeps a description that wraps to several lines centered within
                // the text's width, not only the text block within the column.
                AnnecyBody(
                    text = stringResource(
                        id = AccountResourceIds.AccountStrings
                            .account_management_error_description
                    ),
                    BodyType.BODY,
                    modifier = Modifier.padding(vertical = AnnecyDimens.spacingXS),
                    textAlign = TextAlign.Center,
                )
            }
        },
    ) as @Composable () -> Unit
}
