/*
 * Draws a scrollable FAQ screen inside a ConstraintLayout scope. It places a header with
 * FaqScreenConstraint and, below it per FaqScreenHeadingConstraint, a column holding a title and
 * five accordion entries. The class is called like a composable lambda with a Composer and flags,
 * and it either rebuilds the layout or skips the group. Each rebuild reads the scope's helper
 * hash, resets the scope, creates two references and lays out both children. It then compares the
 * hash again and calls onHelpersChanged if the hash differs.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dalrolia.AppResourceIds
import dalrolia.resourceId
import com.ds.annecy.core_components.annecy_lists.accordion.AnnecyAccordionContent
import com.ds.annecy.core_components.annecy_lists.accordion.IconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Holds the constraint scope, the activity that draws the header, and the callback fired when the
 * helper configuration changes; invoke is its only function.
 */
class FaqScreenConstraintLayout2(
    private val scope: ConstraintLayoutScope, private val changed: Int, private val onHelpersChanged: () -> Unit,
    private val activity: FaqActivity, private val dirtyInlined: Int,
) {
    @Composable
    operator fun invoke(composer: Composer, i: Int) {
		// Runs the full body unless the flag bits in i mark no change and the composer reports
		// that it may skip.
		if ((i and 11) != 2 || !composer.skipping) {
			// Captured before reset and layout so the check at the end can tell whether building
			// the children altered the helpers.
			val helpersHashCode = scope.helpersHashCode
			// Clears the references from the previous pass so createRefs hands out a fresh set.
			scope.reset()
			val createRefs = scope.createRefs()
			// The first two references from the created set: one for the header and one for the
			// scrolling list.
			val headerRef = createRefs.component1()
			val accordionRef = createRefs.component2()
			// The activity's header flow is pinned by FaqScreenConstraint and tagged headerFaq.
			activity.HeaderFlow(with(scope) { Modifier.constrainAs(headerRef, FaqScreenConstraint) }.resourceId("headerFaq"))
			// Scroll position starts at 0 and is remembered across recompositions; apply gives the
			// block this modifier as receiver, so the Column's constrainAs extends the scrolling,
			// tagged chain.
			Modifier.verticalScroll(rememberScrollState(0)).resourceId("accordion").apply {

				// Keyed on headerRef, so the constraint block that places the list relative to
				// the header is rebuilt only when that reference changes.
				Column(with(scope) { this@apply.constrainAs(accordionRef, remember(headerRef) { FaqScreenHeadingConstraint(headerRef) }
				) },
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
					content = {
						AnnecyText(
							modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.spacingXXS),
							text = stringResource(AppResourceIds.FaqResourceIds.title_faq), style = AnnecyDesignSystem.theme.headingLG,
							textAlign = TextAlign.Left,
						)
						// Shared by the "how to cancel" and "return order" answers
						val list = listOf(
							FormattedArea(text = stringResource(AppResourceIds.FaqResourceIds.how_to_cancel_answer_text_to_format_my_orders),
								textStyle = AnnecyDesignSystem.theme.bodyHighLight),
							FormattedArea(text = stringResource(AppResourceIds.FaqResourceIds.how_to_cancel_answer_text_to_format_important),
								textStyle = AnnecyDesignSystem.theme.bodyHighLight)
						)
						AnnecyAccordionContent(
							header = stringResource(AppResourceIds.FaqResourceIds.how_to_cancel),
							iconPosition = IconPosition.RIGHT,
							content = { FaqScreenFormattedText1(list) })
						AnnecyAccordionContent(
							header = stringResource(AppResourceIds.FaqResourceIds.how_to_track),
							iconPosition = IconPosition.RIGHT,
							content = FaqActivityComposables.lambda1)
						AnnecyAccordionContent(
							header = stringResource(AppResourceIds.FaqResourceIds.approval),
							iconPosition = IconPosition.RIGHT,
							content = FaqActivityComposables.lambda2)
						AnnecyAccordionContent(
							header = stringResource(AppResourceIds.FaqResourceIds.avaliable_payment_methods),
							iconPosition = IconPosition.RIGHT,
							content = FaqActivityComposables.lambda3)
						AnnecyAccordionContent(
							header = stringResource(AppResourceIds.FaqResourceIds.return_order_to_be_returned),
							iconPosition = IconPosition.RIGHT,
							content = { FaqScreenFormattedText2(list) })
					})
			}
			// Re-apply constraint helpers when their configuration changed
			if (this.scope.helpersHashCode != helpersHashCode) {
				// Lets the owner react to the new helper configuration after both children are
				// laid out.
				onHelpersChanged()
			}
		} else {
			// Nothing changed, so the composer reuses this group's previous output.
			composer.skipToGroupEnd()
		}
    }
}
