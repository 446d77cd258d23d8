package br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel

import java.util.function.Predicate

// Adapts a Kotlin function to a Java Predicate through the view model's helper
class ShortcutMatchPredicate(@JvmField val function: Function1<*, *>) : Predicate<Any?> {
    override fun test(obj: Any?): Boolean {
        // Same shape as ShortcutItemPredicate, but routes through matchesShortcut instead of
        // matchesItem.
        return ShortcutEditViewModel.matchesShortcut(this.function, obj)
    }
}
