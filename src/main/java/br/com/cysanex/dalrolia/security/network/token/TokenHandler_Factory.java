/*
 * Builds TokenHandler as a Dagger Factory from an untyped API provider, an AuthInfoHolder
 * provider, an AppConfig provider and an AuditHandler provider. get checks the parity of
 * sequenceNumber + 55 before it builds. createInstance checks again after the first counter step,
 * then fetches the API, the authentication info, the config and the audit handler in that order.
 * newInstance casts the API object, runs the constructor and writes the counter once more. Because
 * both counters are static, each build changes the starting values for the next call on any
 * instance.
 */
package br.com.cysanex.dalrolia.security.network.token;

import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler;

import dalrolia.AppConfig;
import dalrolia.AuthInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class TokenHandler_Factory implements Factory {
  // Counters mixed on every call; a result with the wrong parity ends in a deliberate exception.
  private static int sequenceNumber = 1;

  private static int previousSequenceNumber;

  private final Provider<Object> apiProvider;

  private final Provider<AuthInfoHolder> authenticationInfoProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuditHandler> auditHandlerProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    // With the initial sequenceNumber 1, next is 56, which is even, so the normal path runs. An
    // odd next still builds a handler through createInstance, discards it, and then raises
    // NullPointerException.
    int next = sequenceNumber + 55;
    previousSequenceNumber = next % 128;
    if (next % 2 != 0) {
      createInstance();
      ((Object) null).hashCode();
      throw null;
    }
    TokenHandler tokenHandler = createInstance();
    int shifted = previousSequenceNumber + 14;
    // This is shifted - 1, so following is previousSequenceNumber + 13. With 24 it gives 37.
    int following = ~shifted + (shifted << 1);
    sequenceNumber = following % 128;
    int parity = following % 2;
    return tokenHandler;
  }

  public TokenHandler_Factory(Provider<Object> apiProvider, Provider<AuthInfoHolder> authenticationInfoProvider, Provider<AppConfig> appConfigProvider, Provider<AuditHandler> auditHandlerProvider) {
    this.apiProvider = apiProvider;
    this.authenticationInfoProvider = authenticationInfoProvider;
    this.appConfigProvider = appConfigProvider;
    this.auditHandlerProvider = auditHandlerProvider;
  }

  public TokenHandler createInstance() {
    int zero = 2 % 2;
    int previous = previousSequenceNumber;
    int common = previous & 0xb;
    int differing = (previous | 0xb) & ~common;
    int doubled = -(-(common << 1));
    // differing is the xor and doubled is twice the and, so firstStep equals previous + 11. With
    // 56 it is 67, which is odd, so no throw.
    int firstStep = (differing & doubled) + (differing | doubled);
    sequenceNumber = firstStep % 128;
    if (firstStep % 2 == 0) {
      apiProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    Object api = apiProvider.get();
    Provider<AuthInfoHolder> authenticationInfoProvider = this.authenticationInfoProvider;
    // secondStep is 67 + 69 = 136, which stores 8 in previousSequenceNumber.
    int secondStep = sequenceNumber + 69;
    previousSequenceNumber = secondStep % 128;
    int secondParity = secondStep % 2;
    AuthInfoHolder authenticationInfo = authenticationInfoProvider.get();
    // appConfig is fetched as Object and cast to AppConfig only inside the newInstance call.
    Object appConfig = appConfigProvider.get();
    int afterConfig = previousSequenceNumber;
    int configDoubled = (afterConfig ^ 0x1b | afterConfig & 0x1b) << 1;
    int configNegated = -(~afterConfig & 0x1b | afterConfig & ~0x1b);
    // thirdStep equals afterConfig + 27, so 8 gives 35.
    int thirdStep = (configDoubled ^ configNegated) + ((configNegated & configDoubled) << 1);
    sequenceNumber = thirdStep % 128;
    int thirdParity = thirdStep % 2;
    // The audit provider is called as an argument. It is the last of the four lookups and runs
    // right before the constructor.
    TokenHandler tokenHandler = newInstance(api, authenticationInfo, (AppConfig) appConfig, auditHandlerProvider.get());
    int shifted = sequenceNumber + 118;
    // lastStep is sequenceNumber + 117. It replaces the previousSequenceNumber that newInstance
    // just wrote; for example, 35 gives 152, leaving 24.
    int lastStep = ~shifted + (shifted << 1);
    previousSequenceNumber = lastStep % 128;
    int lastParity = lastStep % 2;
    return tokenHandler;
  }

  public static TokenHandler newInstance(Object api, AuthInfoHolder authenticationInfo, AppConfig appConfig, AuditHandler auditHandler) {
    int zero = 2 % 2;
    // The cast to TokenApi means any other provider type fails here with ClassCastException.
    TokenHandler tokenHandler = new TokenHandler((TokenApi) api, authenticationInfo, appConfig, auditHandler);
    int current = sequenceNumber;
    int common = current & 0x65;
    int combined = current ^ 0x65 | common;
    // This reduces to current + 101. With 35 it is 136, so previousSequenceNumber becomes 8.
    int next = ((common | combined) << 1) - (combined ^ common);
    previousSequenceNumber = next % 128;
    int parity = next % 2;
    return tokenHandler;
  }
}
