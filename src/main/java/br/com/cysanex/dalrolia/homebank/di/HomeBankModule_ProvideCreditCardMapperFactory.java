/*
 * Supplies CreditCardMapper objects for Dagger. get calls createInstance, which calls the static
 * provideCreditCardMapper with the module only. That method has HomeBankModule build the mapper,
 * and a null result raises an exception. The two shared static fields are rewritten with modular
 * sums at each step, and createInstance throws when its sum is even.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.CreditCardMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvideCreditCardMapperFactory implements Factory<CreditCardMapper> {
  // Rolling obfuscation state; its parity selects the dead branches below.
  private static int stateFlag = 1;

  private static int stateCounter;

  private final HomeBankModule module;

  public HomeBankModule_ProvideCreditCardMapperFactory(HomeBankModule module) {
    this.module = module;
  }

  @Override
  public CreditCardMapper get() {
    int zero = 2 % 2;
    int current = stateFlag;
    int doubled = (current ^ 119 | current & 119) << 1;
    int negated = -(~current & 119 | current & ~119);
    // doubled+negated is current+119: the initial 1 gives 120.
    int next = (doubled & negated) + (negated | doubled);
    stateCounter = next % 128;
    int parity = next % 2;
    CreditCardMapper mapper = createInstance();
    int after = stateCounter;
    int updated = (after & 117) + (after | 117);
    stateFlag = updated % 128;
    int updatedParity = updated % 2;
    return mapper;
  }

  public CreditCardMapper createInstance() {
    int zero = 2 % 2;
    int current = stateCounter;
    int common = current & 3;
    int merged = -(-(current ^ 3 | common));
    // This is stateCounter+3: 120 gives 123, which is odd, so the mapper is built once and
    // returned.
    int next = (common & merged) + (merged | common);
    stateFlag = next % 128;
    int parity = next % 2;
    HomeBankModule module = this.module;
    if (parity == 0) {
      provideCreditCardMapper(module);
      ((Object) null).hashCode();
      throw null;
    }
    return provideCreditCardMapper(module);
  }

  public static CreditCardMapper provideCreditCardMapper(HomeBankModule instance) {
    int zero = 2 % 2;
    int current = stateCounter;
    int common = current & 117;
    int merged = current ^ 117 | common;
    // Adds 117: 120 gives 237, and stateFlag becomes 109.
    int next = ((common | merged) << 1) - (merged ^ common);
    stateFlag = next % 128;
    int parity = next % 2;
    CreditCardMapper creditCardMapper = Preconditions.checkNotNullFromProvides(instance.provideCreditCardMapper());
    int flag = stateFlag;
    int low = flag & 7;
    // low+(flag|7) equals flag+7: 109 gives 116; get then adds 117 and leaves stateFlag at 105.
    int updated = low + (flag ^ 7 | low);
    stateCounter = updated % 128;
    int updatedParity = updated % 2;
    return creditCardMapper;
  }
}
