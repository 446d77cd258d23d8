package br.com.cysanex.dalrolia.commons.features.developermenu.data

import dalrolia.ResourceIds6

/**
 * The developer menu rows, in order: the analytics section and its HUD switch.
 */
enum class DeveloperMenuOptions(val menuName: Int, val type: DeveloperMenuType) {
    ANALYTICS_SECTION(ResourceIds6.AppStrings.developer_menu_analytics_section, DeveloperMenuType.SECTION),
    ANALYTICS_HUD(ResourceIds6.AppStrings.developer_menu_analytics_hud, DeveloperMenuType.ENABLE),
}
