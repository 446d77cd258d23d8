package dalrolia

import br.com.cysanex.dalrolia.benefits.features.activity.ui.state.BenefitsScreenHeaderState

import com.ds.annecy.core_assets.icons.AnnecyIcons

/**
 * Clears titleAsString so a title set through updateTitle does not carry over into the menu header.
 */
fun BenefitsScreenHeaderState.menuState(): BenefitsScreenHeaderState =
    copy(
        title = R.string.benefits_screen_title,
        titleAsString = null,
        rightIconIsVisible = false,
        leftIcon = AnnecyIcons.outline.chevronleft,
        leftIconContentDescription = R.string.benefits_back_description
    )

/**
 * Keeps both title fields, so a title set through updateTitle stays; only the icons change.
 */
fun BenefitsScreenHeaderState.benefitDetailsState(): BenefitsScreenHeaderState =
    copy(
        rightIconIsVisible = false,
        leftIcon = AnnecyIcons.outline.close,
        leftIconContentDescription = R.string.benefits_close_description
    )

fun BenefitsScreenHeaderState.faqState(): BenefitsScreenHeaderState =
    copy(
        title = R.string.faq_screen_header,
        titleAsString = null,
        rightIconIsVisible = false,
        leftIcon = AnnecyIcons.outline.close,
        leftIconContentDescription = R.string.benefits_close_description
    )

// Discards the current state and returns a header with all default values.
fun BenefitsScreenHeaderState.reset(): BenefitsScreenHeaderState =
    BenefitsScreenHeaderState()

fun BenefitsScreenHeaderState.updateTitle(title: String): BenefitsScreenHeaderState =
    copy(titleAsString = title)

/**
 * Leaves rightIcon as it is, so the icon is whatever was last set, for example by showFaqIcon.
 */
fun BenefitsScreenHeaderState.showRightIcon(): BenefitsScreenHeaderState =
    copy(rightIconIsVisible = true)

fun BenefitsScreenHeaderState.showFaqIcon(): BenefitsScreenHeaderState =
    copy(
        rightIconIsVisible = true,
        rightIcon = AnnecyIcons.outline.question,
        rightIconContentDescription = R.string.benefits_faq_icon_description
    )
