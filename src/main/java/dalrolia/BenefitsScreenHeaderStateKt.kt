package dalrolia

import br.com.cysanex.dalrolia.benefits.features.activity.ui.state.BenefitsScreenHeaderState

import com.ds.annecy.core_assets.icons.AnnecyIcons

/**
 * Clears titleText so a title set through updateTitle does not carry over into the menu header.
 */
fun BenefitsScreenHeaderState.menuState(): BenefitsScreenHeaderState =
    copy(
        titleRes = R.string.benefits_screen_title,
        titleText = null,
        showRightIcon = false,
        leftIconRes = AnnecyIcons.outline.chevronleft,
        leftIconDescriptionRes = R.string.benefits_back_description
    )

/**
 * Keeps both title fields, so a title set through updateTitle stays; only the icons change.
 */
fun BenefitsScreenHeaderState.benefitDetailsState(): BenefitsScreenHeaderState =
    copy(
        showRightIcon = false,
        leftIconRes = AnnecyIcons.outline.close,
        leftIconDescriptionRes = R.string.benefits_close_description
    )

fun BenefitsScreenHeaderState.faqState(): BenefitsScreenHeaderState =
    copy(
        titleRes = R.string.faq_screen_header,
        titleText = null,
        showRightIcon = false,
        leftIconRes = AnnecyIcons.outline.close,
        leftIconDescriptionRes = R.string.benefits_close_description
    )

// Discards the current state and returns a header with all default values.
fun BenefitsScreenHeaderState.reset(): BenefitsScreenHeaderState =
    BenefitsScreenHeaderState()

fun BenefitsScreenHeaderState.updateTitle(title: String): BenefitsScreenHeaderState =
    copy(titleText = title)

/**
 * Leaves rightIconRes as it is, so the icon is whatever was last set, for example by showFaqIcon.
 */
fun BenefitsScreenHeaderState.showRightIcon(): BenefitsScreenHeaderState =
    copy(showRightIcon = true)

fun BenefitsScreenHeaderState.showFaqIcon(): BenefitsScreenHeaderState =
    copy(
        showRightIcon = true,
        rightIconRes = AnnecyIcons.outline.question,
        rightIconDescriptionRes = R.string.benefits_faq_icon_description
    )
