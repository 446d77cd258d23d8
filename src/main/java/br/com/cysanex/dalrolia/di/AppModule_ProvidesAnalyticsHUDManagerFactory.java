/*
 * Supplies the AnalyticsHudController from AppModule's providesAnalyticsHUDManager through get,
 * then create, then a static method that checks for null and casts. The class only ever assigns
 * nextState. prevState is read everywhere but never written, so it keeps its initial 0, and each
 * parity test gives the same result on every call.
 */
package br.com.cysanex.dalrolia.di;

import dalrolia.AnalyticsHudController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAnalyticsHUDManagerFactory implements Factory {
    private static int nextState = 1;
    private static int prevState;
    private final AppModule module;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = prevState;
        int i2 = i1 & 29;
        int i3 = -(-(i1 ^ 29 | i2));
        // i4 works out to prevState + 29, which is 29 with prevState at 0; 29 is odd, so the else
        // branch runs.
        int i4 = (i2 & i3) + (i3 | i2);
        nextState = i4 % 128;
        AnalyticsHudController analyticsHudController;
        if (i4 % 2 == 0) {
            analyticsHudController = create();
            int i5 = 95 / 0;
        } else {
            analyticsHudController = create();
        }
        return analyticsHudController;
    }

    public AppModule_ProvidesAnalyticsHUDManagerFactory(AppModule module) {
        this.module = module;
    }

    public AnalyticsHudController create() {
        int i = 2 % 2;
        int i1 = prevState;
        int i2 = i1 & 53;
        int i3 = (i1 | 53) & ~i2;
        int i4 = -(-(i2 << 1));
        // i5 equals prevState + 53, which is 53 here; that is odd, so create continues past the
        // throwing branch.
        int i5 = (i3 & i4) + (i3 | i4);
        nextState = i5 % 128;
        if (i5 % 2 == 0) {
            providesAnalyticsHUDManager(this.module);
            throw null;
        }
        AnalyticsHudController providesAnalyticsHUDManager = providesAnalyticsHUDManager(this.module);
        int i6 = prevState;
        int i7 = (i6 ^ 45 | i6 & 45) << 1;
        int i8 = -(~i6 & 45 | i6 & ~45);
        // Adds 45 to prevState, which sets nextState to 45 before returning.
        int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
        nextState = i9 % 128;
        int i10 = i9 % 2;
        return providesAnalyticsHUDManager;
    }

    public static AnalyticsHudController providesAnalyticsHUDManager(AppModule appModule) {
        int i = 2 % 2;
        int i1 = prevState;
        int i2 = i1 & 89;
        int i3 = -(-(i1 ^ 89 | i2));
        // i4 is prevState + 89 = 89, so i5 is 1 and the cast takes place in the else branch.
        int i4 = (i2 & i3) + (i3 | i2);
        nextState = i4 % 128;
        int i5 = i4 % 2;
        // checkNotNullFromProvides throws if the module returns null; the cast then requires an
        // AnalyticsHudController.
        Object provided = Preconditions.checkNotNullFromProvides(appModule.providesAnalyticsHUDManager());
        AnalyticsHudController analyticsHudController;
        if (i5 == 0) {
            analyticsHudController = (AnalyticsHudController) provided;
            int i6 = 22 / 0;
        } else {
            analyticsHudController = (AnalyticsHudController) provided;
        }
        int i6 = prevState;
        // (a & 92) + (a | 92) - 1 equals a + 91, so nextState ends at 91.
        int i7 = (i6 & 92) + (i6 | 92) - 1;
        nextState = i7 % 128;
        int i8 = i7 % 2;
        return analyticsHudController;
    }
}
