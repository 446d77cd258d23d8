/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate. test passes the stored function and
 * the tested object to EmptyStateSectionsKt.invokeBooleanPredicate and returns its boolean result
 * unchanged.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.extensions;

import dalrolia.EmptyStateSectionsKt;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class EditShortcutsExtensionsKt$$ExternalSyntheticLambda0 implements Predicate {
    public final /* synthetic */ Function1 function;

    public EditShortcutsExtensionsKt$$ExternalSyntheticLambda0(Function1 function) {
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return EmptyStateSectionsKt.invokeBooleanPredicate(this.function, obj);
    }
}
