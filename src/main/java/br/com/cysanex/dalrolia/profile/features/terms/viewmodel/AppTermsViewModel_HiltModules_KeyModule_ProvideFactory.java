/*
 * Supplies AppTermsViewModel's key string to Dagger. get() calls getKey(), which calls the static
 * provide(). provide() takes KeyModule.provide() and passes it through checkNotNullFromProvides,
 * so a null key fails immediately with a NullPointerException. All three methods read and rewrite
 * the two shared static counters.
 */
package br.com.cysanex.dalrolia.profile.features.terms.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Opaque counters rewritten on every call; their parity picks the throwing branches.
    private static int providerLastGuard = 1;
    private static int providerNextGuard;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = providerNextGuard;
        int i2 = i1 & 123;
        // On the first call this sets providerLastGuard to 0 + 123 = 123. provide() then sets
        // providerNextGuard to 8 and providerLastGuard to 33, and getKey() sets providerLastGuard
        // to 37. The last step in get() computes 8 + 103 = 111, which is odd, so the key is
        // returned.
        int i3 = i2 + ((i1 ^ 123) | i2);
        providerLastGuard = i3 % 128;
        int i4 = i3 % 2;
        String key = getKey();
        int i5 = providerNextGuard;
        int i6 = ((i5 & -104) | (~i5 & 103)) + ((i5 & 103) << 1);
        providerLastGuard = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return key;
    }

    public String getKey() {
        int i = 2 % 2;
        int i1 = providerLastGuard + 97;
        providerNextGuard = i1 % 128;
        int i2 = i1 % 2;
        String key = provide();
        int i3 = providerNextGuard + 29;
        providerLastGuard = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return key;
    }

    public static String provide() {
        int i = 2 % 2;
        int i1 = providerLastGuard;
        int i2 = (i1 & 13) + (i1 | 13);
        providerNextGuard = i2 % 128;
        int i3 = i2 % 2;
        String str = Preconditions.checkNotNullFromProvides(AppTermsViewModel_HiltModules.KeyModule.provide());
        if (i3 != 0) {
            int i4 = 76 / 0;
        }
        int i4 = providerNextGuard + 25;
        providerLastGuard = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return str;
    }
}
