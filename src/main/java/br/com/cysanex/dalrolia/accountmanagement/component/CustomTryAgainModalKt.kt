/*
 * Builds the fixed content for a modal shown after a failed transaction: a centered column holding
 * a negative-feedback illustration, a heading and a body text, all taken from drawable and string
 * resources when the content composes. The lambda is created once and kept in an object, so every
 * caller shares one instance instead of getting a new lambda per call.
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
import androidx.compose.ui.unit.dp

import dalrolia.AccountResourceIds

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

internal object `ComposableSingletons$CustomTryAgainModalKt` {

    // Content of the "try again" modal: illustration, title and description.
    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        key = 529223422,
        tracked = false,
        block = @Composable {
            // Full width together with horizontal centering puts each child in the middle of the
            // modal, stacked from the top in the order they are declared.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AnnecyBaseIllustration(
                    painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.moneyBag),
                    sceneType = SceneType.SQUARE,
                    feedbackType = FeedbackType.NEGATIVE,
                ) 
                // Vertical padding applies both above and below, so the heading and body paddings
                // add up: 24 dp below the heading plus 16 dp above the body leave 40 dp between
                // the two texts.
                AnnecyHeading(
                    text = stringResource(id = AccountResourceIds.AccountStrings
                        .account_management_transaction_error_title),
                    modifier = Modifier.padding(vertical = 24.0.dp),
                    textAlign = TextAlign.Center,
                ) 
                // Center alignment here centers each wrapped line inside the text's own bounds,
                // which the column's alignment alone does not do.
                AnnecyBody(
                    text = stringResource(id = AccountResourceIds.AccountStrings
                        .account_management_transaction_error_description),
                    BodyType.BODY,
                    modifier = Modifier.padding(vertical = 16.0.dp),
                    textAlign = TextAlign.Center,
                ) 
            } 
        },
    ) as @Composable () -> Unit
}
