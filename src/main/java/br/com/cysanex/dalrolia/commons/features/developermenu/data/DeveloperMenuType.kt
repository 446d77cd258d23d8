package br.com.cysanex.dalrolia.commons.features.developermenu.data

/**
 * ENABLE rows show a switch; SECTION rows are headings.
 */
enum class DeveloperMenuType {
    ENABLE,
    SECTION,
}
