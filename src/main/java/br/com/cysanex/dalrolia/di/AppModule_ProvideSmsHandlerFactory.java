/*
 * Supplies an SmsHandler to the dependency graph. get calls buildSmsHandler, which reads the SMS
 * API object, the UserInfoHolder and the AuditHandler from their providers in that order. The
 * static provideSmsHandler then passes them to AppModule.provideSmsHandler, checks that the result
 * is not null and casts it to SmsHandler. Each step adds a constant to one of two static counters,
 * stores the sum modulo 128 in the other and lets its parity choose how execution continues.
 */
package br.com.cysanex.dalrolia.di;

import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler;
import br.com.cysanex.dalrolia.security.network.sms.SmsHandler;

import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSmsHandlerFactory implements Factory {
    private final AppModule module;
    /**
     * Yields the SMS API as a plain Object, which is passed to the module unchanged.
     */
    private final Provider<Object> smsApiProvider;
    private final Provider<UserInfoHolder> userInfoProvider;
    private final Provider<AuditHandler> auditHandlerProvider;
    // Branch state used by the opaque control-flow checks in this class.
    private static int flowState;
    private static int flowParity = 1;

    public AppModule_ProvideSmsHandlerFactory(AppModule module, Provider<Object> smsApiProvider, Provider<UserInfoHolder> userInfoProvider, Provider<AuditHandler> auditHandlerProvider) {
        this.module = module;
        this.smsApiProvider = smsApiProvider;
        this.userInfoProvider = userInfoProvider;
        this.auditHandlerProvider = auditHandlerProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowParity;
        int i2 = i1 | 0x1b;
        int i3 = i2 << 1;
        int i4 = -(~(i1 & 0x1b) & i2);
        // Since ~(a&b)&(a|b) is a^b, i3 + i4 equals flowParity + 0x1b; from the initial 1 this is
        // 28.
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        flowState = i5 % 128;
        int i6 = i5 % 2;
        SmsHandler smsHandler = buildSmsHandler();
        int i7 = flowParity;
        int i8 = i7 & 0x57;
        int i9 = (i7 | 0x57) & ~i8;
        int i10 = -(-(i8 << 1));
        int i11 = (i9 & i10) + (i9 | i10);
        flowState = i11 % 128;
        int i12 = i11 % 2;
        return smsHandler;
    }

    public SmsHandler buildSmsHandler() {
        int i = 2 % 2;
        int i1 = flowParity;
        int i2 = (i1 ^ 0x53) + ((i1 & 0x53) << 1);
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            smsApiProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        AppModule module = this.module;
        Object o = smsApiProvider.get();
        int i3 = flowParity + 69;
        flowState = i3 % 128;
        UserInfoHolder userInfoHolder;
        Provider<AuditHandler> auditHandlerProvider;
        // flowParity + 69 picks between two arms that read the same values; from the initial 1 the
        // sum 70 is even, so the else arm runs.
        if (i3 % 2 != 0) {
            userInfoHolder = userInfoProvider.get();
            auditHandlerProvider = this.auditHandlerProvider;
            int i4 = 84 / 0;
        } else {
            userInfoHolder = userInfoProvider.get();
            auditHandlerProvider = this.auditHandlerProvider;
        }
        int i4 = flowParity;
        int i5 = (i4 ^ 0x41) + ((i4 & 0x41) << 1);
        flowState = i5 % 128;
        int i6 = i5 % 2;
        SmsHandler smsHandler = provideSmsHandler(module, o, userInfoHolder, auditHandlerProvider.get());
        int i7 = flowState;
        int i8 = i7 & 3;
        int i9 = -(-(i7 | 3));
        // Equals flowState + 3; with flowState 66 on a first call the result 69 is odd, so the
        // handler is returned.
        int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
        flowParity = i10 % 128;
        if (i10 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return smsHandler;
    }

    /**
     * The null check runs before the cast, so a null from the module raises NullPointerException,
     * while a non-null value of another type fails the cast with ClassCastException.
     */
    public static SmsHandler provideSmsHandler(AppModule appModule, Object obj, UserInfoHolder userInfoHolder, AuditHandler auditHandler) {
        int i = 2 % 2;
        int i1 = flowState + 53;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        Object checkNotNull = Preconditions.checkNotNullFromProvides(appModule.provideSmsHandler(obj, userInfoHolder, auditHandler));
        if (i2 == 0) {
            SmsHandler smsHandler = (SmsHandler) checkNotNull;
            ((Object) null).hashCode();
            throw null;
        }
        return (SmsHandler) checkNotNull;
    }
}
