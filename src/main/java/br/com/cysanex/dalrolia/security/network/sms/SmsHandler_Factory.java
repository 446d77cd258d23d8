/*
 * Builds SmsHandler as a Dagger Factory from an untyped API provider, a UserInfoHolder provider
 * and an AuditHandler provider. get seeds previousSequenceNumber and calls createInstance.
 * createInstance fetches the three dependencies in order, and after each fetch it derives
 * sequenceNumber from that seed. It then passes the dependencies to newInstance, which casts the
 * API object and runs the constructor. An even value at the first or fourth step aborts with an
 * exception.
 */
package br.com.cysanex.dalrolia.security.network.sms;

import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler;

import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class SmsHandler_Factory implements Factory {
  // Counters mixed on every call; a result with the wrong parity ends in a deliberate exception.
  private static int previousSequenceNumber;

  private static int sequenceNumber = 1;

  private final Provider<Object> apiProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AuditHandler> auditHandlerProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int shifted = sequenceNumber + 94;
    // ~shifted + (shifted << 1) equals shifted - 1, so next is sequenceNumber + 93. From the
    // initial 1 it is 94.
    int next = ~shifted + (shifted << 1);
    previousSequenceNumber = next % 128;
    int parity = next % 2;
    SmsHandler smsHandler = createInstance();
    int previous = previousSequenceNumber;
    // following is previous + 97. With 94, sequenceNumber ends at 191 % 128 = 63.
    int following = ((previous | 0x62) << 1) - (previous ^ 0x62) - 1;
    sequenceNumber = following % 128;
    int followingParity = following % 2;
    return smsHandler;
  }

  public SmsHandler_Factory(Provider<Object> apiProvider, Provider<UserInfoHolder> userInfoProvider, Provider<AuditHandler> auditHandlerProvider) {
    this.apiProvider = apiProvider;
    this.userInfoProvider = userInfoProvider;
    this.auditHandlerProvider = auditHandlerProvider;
  }

  public SmsHandler createInstance() {
    int zero = 2 % 2;
    int previous = previousSequenceNumber;
    // ~-x equals x - 1, so firstStep reduces to previous + 39. With 94 it is 133, which is odd, so
    // the throw below is skipped.
    int firstStep = ((previous | 0x27) << 1) - ~-(previous ^ 0x27) - 1;
    sequenceNumber = firstStep % 128;
    // An even result still calls apiProvider.get() before throw null raises NullPointerException.
    if (firstStep % 2 == 0) {
      apiProvider.get();
      throw null;
    }
    Object api = apiProvider.get();
    int afterApi = previousSequenceNumber;
    // Every step here reads previousSequenceNumber, and createInstance never writes it. All of
    // these steps therefore key off the value that get, or an earlier call, left there.
    int secondStep = ((afterApi | 0x33) << 1) - (afterApi ^ 0x33);
    sequenceNumber = secondStep % 128;
    int secondParity = secondStep % 2;
    UserInfoHolder userInfo = userInfoProvider.get();
    int afterUserInfo = previousSequenceNumber;
    int thirdStep = (afterUserInfo & 0x43) + (afterUserInfo | 0x43);
    sequenceNumber = thirdStep % 128;
    int thirdParity = thirdStep % 2;
    AuditHandler auditHandler = auditHandlerProvider.get();
    int afterAudit = previousSequenceNumber;
    int differing = afterAudit & ~0x5f | ~afterAudit & 0x5f;
    int doubled = -(-((afterAudit & 0x5f) << 1));
    // fourthStep is afterAudit + 95. With 94 it is 189, which is odd, so the else branch builds
    // the handler without dividing by zero.
    int fourthStep = (differing ^ doubled) + ((doubled & differing) << 1);
    sequenceNumber = fourthStep % 128;
    SmsHandler smsHandler;
    if (fourthStep % 2 == 0) {
      smsHandler = newInstance(api, userInfo, auditHandler);
      int trap = 42 / 0;
    } else {
      smsHandler = newInstance(api, userInfo, auditHandler);
    }
    int afterCreate = previousSequenceNumber;
    int common = afterCreate & 0x3b;
    int combined = -(-(afterCreate ^ 0x3b | common));
    // lastStep equals afterCreate + 59, giving 153 and then 25. This overwrites the value
    // newInstance just stored.
    int lastStep = (common ^ combined) + ((combined & common) << 1);
    sequenceNumber = lastStep % 128;
    int lastParity = lastStep % 2;
    return smsHandler;
  }

  public static SmsHandler newInstance(Object api, UserInfoHolder userInfo, AuditHandler auditHandler) {
    int zero = 2 % 2;
    // The cast to SmsApi means a provider object of any other type fails here with
    // ClassCastException.
    SmsHandler smsHandler = new SmsHandler((SmsApi) api, userInfo, auditHandler);
    int next = previousSequenceNumber + 95;
    sequenceNumber = next % 128;
    int parity = next % 2;
    return smsHandler;
  }
}
