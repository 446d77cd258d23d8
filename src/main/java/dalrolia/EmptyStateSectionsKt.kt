/*
 * Extension functions that insert or strip marker rows in a mutable list of ShortcutEditItemModel,
 * changing the receiver in place. The removeOrAdd pair toggle an empty-state card from a boolean
 * flag, the add pair mirror whether another list holds such a card, and isUtilityItem separates
 * marker rows from real items.
 */
@file:JvmName("EmptyStateSectionsKt")

package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel

fun MutableList<ShortcutEditItemModel>.removeOrAddSelectedSectionEmptyState(isSelectedEmpty: Boolean) {
    val emptySelectedState = ShortcutEditItemModel(
        isSelectedEmptyStateCard = true
    )

    val indexCounter = this.count { it.isSelectedEmptyStateCard }
    val hasEmptyStateCard = indexCounter > 0

    // A present card plus a true flag removes every matching card, duplicates included; no card
    // plus a false flag inserts one at index 0. The other two cases leave the list unchanged, e.g.
    // [A] with false becomes [card, A].
    if (hasEmptyStateCard) {
        if (isSelectedEmpty) {
            this.removeIf { it.isSelectedEmptyStateCard }
        }
    } else {
        if (!isSelectedEmpty) {
            this.add(0, emptySelectedState)
        }
    }
}

fun MutableList<ShortcutEditItemModel>.removeOrAddAvailableSectionEmptyState(isAvailableEmpty: Boolean) {
    val emptyAvailableState = ShortcutEditItemModel(
        isAvailableEmptyStateCard = true
    )

    val indexCounter = this.count { it.isAvailableEmptyStateCard }
    val hasEmptyStateCard = indexCounter > 0

    if (hasEmptyStateCard) {
        if (isAvailableEmpty) {
            this.removeIf { it.isAvailableEmptyStateCard }
        }
    } else {
        if (!isAvailableEmpty) {
            // Unlike the selected card, this one is appended at the end.
            this.add(emptyAvailableState)
        }
    }
}

fun MutableList<ShortcutEditItemModel>.addSelectedSectionEmptyState(models: List<ShortcutEditItemModel>?) {
    // A null list counts as having no card, so nothing is added; several matches still append only
    // one fresh card.
    val hasSelectedEmptyState = models?.firstOrNull { it.isSelectedEmptyStateCard } != null

    if (hasSelectedEmptyState) {
        val emptySelectedState = ShortcutEditItemModel(
            isSelectedEmptyStateCard = true
        )
        this.add(emptySelectedState)
    }
}

fun MutableList<ShortcutEditItemModel>.addAvailableSectionEmptyState(models: List<ShortcutEditItemModel>?) {
    val hasSelectedEmptyState = models?.firstOrNull { it.isAvailableEmptyStateCard } != null

    if (hasSelectedEmptyState) {
        val emptyAvailableState = ShortcutEditItemModel(
            isAvailableEmptyStateCard = true
        )
        this.add(emptyAvailableState)
    }
}

fun MutableList<ShortcutEditItemModel>.addDivider() {
    val divider = ShortcutEditItemModel(
        isDivider = true
    )
    this.add(divider)
}

/**
 * True when any of the three marker flags is set.
 */
fun ShortcutEditItemModel.isUtilityItem(): Boolean =
    this.isDivider || this.isSelectedEmptyStateCard || this.isAvailableEmptyStateCard

/**
 * Run a Kotlin predicate for the Java Predicate adapters of the shortcut edit extensions
 * (EditShortcutsExtensionsKt$$ExternalSyntheticLambda0/1).
 */
fun invokeBooleanPredicate(function: Function1<Any?, Boolean>, obj: Any?): Boolean = function(obj)

/**
 * Returns whatever the given function returns for obj.
 */
fun invokePredicate(function: Function1<Any?, Boolean>, obj: Any?): Boolean = function(obj)
