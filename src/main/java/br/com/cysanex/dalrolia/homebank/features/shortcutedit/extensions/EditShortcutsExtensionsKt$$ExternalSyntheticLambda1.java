/*
 * Same Function1-to-Predicate adapter as the Lambda0 class, except that test delegates to
 * EmptyStateSectionsKt.invokePredicate. The function is set once in the constructor and stays
 * fixed because the field is final.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.extensions;

import dalrolia.EmptyStateSectionsKt;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class EditShortcutsExtensionsKt$$ExternalSyntheticLambda1 implements Predicate {
    public final /* synthetic */ Function1 function;

    public EditShortcutsExtensionsKt$$ExternalSyntheticLambda1(Function1 function) {
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return EmptyStateSectionsKt.invokePredicate(this.function, obj);
    }
}
