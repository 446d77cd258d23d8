package br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel

import java.util.function.Predicate

// Adapts a Kotlin function to a Java Predicate through the view model's helper
class ShortcutItemPredicate(@JvmField val function: Function1<*, *>) : Predicate<Any?> {
    override fun test(obj: Any?): Boolean {
        // Delegates the whole test to ShortcutEditViewModel.matchesItem; this class only holds the
        // function.
        return ShortcutEditViewModel.matchesItem(this.function, obj)
    }
}
