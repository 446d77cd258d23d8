/*
 * Builds a shopping screen inside a supplied ConstraintLayout scope from three constrained parts:
 * a header, a scrollable content column and a proceed button. Each invocation resets the scope,
 * creates the three references, and then composes each child with a constraint block. The content
 * block is built from the header and button references, and the button block from the content
 * reference. After composing, it compares the scope's helpers hash with the value read before the
 * pass and calls the callback when they differ.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dalrolia.R
import dalrolia.resourceId
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The scope is shared with the caller, and this class resets and fills it on every invocation; the
 * activity provides the header, image and row composables.
 */
internal class ShoppingScreenConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: ShoppingActivity
) {

    @Composable
    operator fun invoke() {
        // Remember the helpers hash so a change during this pass can be reported afterwards
        val helpersHashCode = scope.helpersHashCode
        // Reset has to run before createRefs so that this pass builds its references and helpers
        // fresh instead of adding to those left by the previous pass.
        scope.reset()
        with(scope) {
            // The destructured names are bound by position, so reordering them swaps which
            // reference each composable is constrained by.
            val (
                header,
                content,
                btn
            ) = createRefs()

            // The header's constraint block is not wrapped in remember, unlike the other two, so
            // it is passed straight to constrainAs on every pass.
            val headerChainRef = ShoppingScreenTopConstraint

            // HeaderFlow is resolved with the activity as receiver, which is why the call sits
            // inside with(activity).
            with(activity) {
                HeaderFlow(
                    modifier = Modifier
                        .constrainAs(
                            ref = header,
                            constrainBlock = headerChainRef
                        )
                        .resourceId("headerShop")
                )
            }
            // verticalScroll is applied before constrainAs, so the column scrolls within whatever
            // bounds its constraints give it.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .constrainAs(
                        ref = content,
                        constrainBlock = remember(header, btn) {
                            // Remembered with header and btn as keys, so the same block is reused
                            // across recompositions until either reference changes; btn already
                            // exists here because all three references are created up front.
                            ShoppingScreenHeaderConstraints(header, btn)
                        }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                activity.Image(
                    image = painterResource(R.drawable.shopping),
                    modifier = Modifier.fillMaxWidth(),
                )

                AnnecyText(
                    modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXS),
                    text = stringResource(R.string.title_shopping),
                    style = AnnecyDesignSystem.theme.headingMD,
                    textAlign = TextAlign.Center,
                )

                AnnecyText(
                    modifier = Modifier
                        .padding(
                            start = AnnecyDimens.spacingXS,
                            end = AnnecyDimens.spacingXXXS,
                        ),
                    text = stringResource(R.string.subtitle_shopping),
                    style = AnnecyDesignSystem.theme.bodyText,
                    color = AnnecyDesignSystem.theme.colors.neutralDark02,
                    textAlign = TextAlign.Center
                )

                AnnecyDivider(
                    true,
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                        bottom = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS,
                    )
                )

                AnnecyText(
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXS,
                    ),
                    text = stringResource(R.string.knowhow),
                    style = AnnecyDesignSystem.theme.headingSM,
                    textAlign = TextAlign.Left,
                )


                // The three rows appear in call order (cart, discount, mail), each pairing an
                // outline icon with its string.
                activity.HowItWorks(
                    Icon = AnnecyIcons.toPainter(AnnecyIcons.outline.cart),
                    text = stringResource(R.string.cart),
                )

                activity.HowItWorks(
                    Icon = AnnecyIcons.toPainter(AnnecyIcons.outline.discount),
                    text = stringResource(R.string.discount),
                )

                activity.HowItWorks(
                    Icon = AnnecyIcons.toPainter(AnnecyIcons.outline.letter),
                    text = stringResource(R.string.mail),
                )

            }

            // The modifier chain runs resourceId, then padding, then constrainAs; onClick takes
            // whatever ShoppingScreenOpenWebView builds from the activity.
            AnnecyButton(
                modifier = Modifier
                    .resourceId("btnFlow")
                    .padding(AnnecyDimens.spacingXXXS)
                    .constrainAs(
                        ref = btn,
                        constrainBlock = remember(content) {
                            // Keyed only on content, so the button's block is rebuilt only when
                            // that reference changes.
                            ShoppingScreenContentConstraints(content)
                        }
                    ),
                text = stringResource(R.string.proceed),
                onClick = ShoppingScreenOpenWebView(activity),
            )
        }

        // A differing hash means the helpers changed during this pass, and onHelpersChanged is how
        // the owner learns of it.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
