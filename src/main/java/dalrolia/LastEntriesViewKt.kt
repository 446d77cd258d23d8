/*
 * Declares file-private constants naming the last-entries view's title, error icon, row texts,
 * list, loading shimmer and empty-state parts, plus two mutable counters; being private top-level
 * declarations, they can only be used by code in this same Kotlin file.
 */
package dalrolia

// --- Tags ---
private const val TAG_LAST_ENTRIES_TITLE: String = "titleLastEntries"
private const val TAG_LAST_ENTRIES_TITLE_BUTTON: String = "titleButtonLastEntries"
private const val TAG_LAST_ENTRIES_ERROR: String = "errorIconLastEntries"
private const val TAG_LAST_ENTRIES_PRIMARY_TEXT: String = "primaryTextLastEntries"
private const val TAG_LAST_ENTRIES_DATE: String = "dateLastEntries"
private const val TAG_LAST_ENTRIES_ICON: String = "iconLastEntries"
private const val TAG_LAST_ENTRIES_DESCRIPTION: String = "descriptionLastEntries"
private const val TAG_LAST_ENTRIES_VALUE: String = "valueLastEntries"
private const val TAG_LAST_ENTRIES_LIST: String = "listLastEntries"
private const val TAG_LAST_ENTRIES_SHIMMER: String = "shimmerLastEntries"
private const val TAG_LAST_ENTRIES_EMPTY_STATE_ICON: String = "emptyStateIconLastEntries"
private const val TAG_LAST_ENTRIES_EMPTY_STATE_TEXT_PRIMARY: String = "emptyStateTextPrimaryLastEntries"
private const val TAG_LAST_ENTRIES_EMPTY_STATE_TEXT_SECONDARY: String = "emptyStateTextSecondaryLastEntries"

// --- Constantes de UI ---
private const val HEIGHT_SHIMMER = 38

// --- Contadores internos ---
private var cycleIndex = 1
/**
 * Like cycleIndex, this is a plain top-level var, so one value is shared by every caller in the
 * process and persists between calls; it starts at 0 while cycleIndex starts at 1.
 */
private var bitState = 0
