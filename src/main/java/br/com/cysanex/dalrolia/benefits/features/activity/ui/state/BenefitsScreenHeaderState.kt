/*
 * Holds the benefits screen header as an immutable value of string and icon resource ids, with
 * defaults so callers override only the fields that change.
 */
package br.com.cysanex.dalrolia.benefits.features.activity.ui.state

import dalrolia.AppResources
import com.ds.annecy.core_assets.icons.AnnecyIcons

/**
 * By default the right icon is hidden and titleAsString is null.
 */
data class BenefitsScreenHeaderState(
    val title: Int = AppResources.Strings.benefits_screen_title,
    val titleAsString: String? = null,
    val rightIconIsVisible: Boolean = false,
    val rightIcon: Int = AnnecyIcons.outline.custommenu,
    val leftIcon: Int = AnnecyIcons.outline.chevronleft,
    val leftIconContentDescription: Int = AppResources.Strings.benefits_back_description,
    val rightIconContentDescription: Int = AppResources.Strings.benefits_lists
)
