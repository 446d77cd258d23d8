/*
 * Creates GetUserInfoAccordionProductUseCaseImpl, which takes no arguments, so the factory holds
 * no providers. get calls createUseCase, which calls the static newInstance. Each step also sets
 * the static mixState or mixCounter from the other's value modulo 128.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance;

import dagger.internal.Factory;

public final class GetUserInfoAccordionProductUseCaseImpl_Factory implements Factory {
  private static int mixState = 1;
  private static int mixCounter = 0;

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int state = mixState;
    int common = state & 73;
    int doubled = (state ^ 73 | common) << 1;
    int negated = -((state | 73) & ~common);
    // doubled plus negated is 2·(state | 73) − (state ^ 73), that is state + 73; from mixState 1
    // this yields 74.
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    mixCounter = next % 128;
    if (next % 2 != 0) {
      createUseCase();
      ((Object) null).hashCode();
      throw null;
    }
    GetUserInfoAccordionProductUseCaseImpl useCase = createUseCase();
    int after = mixState + 61;
    mixCounter = after % 128;
    if (after % 2 != 0) {
      int crash = 26 / 0;
    }
    return useCase;
  }

  public GetUserInfoAccordionProductUseCaseImpl createUseCase() {
    int ignored = 2 % 2;
    int counter = mixCounter;
    int either = counter | 117;
    int doubled = either << 1;
    int negated = -(~(counter & 117) & either);
    // Same identity as in get: next is counter + 117, so 74 gives 191 and mixState 63.
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    mixState = next % 128;
    int parity = next % 2;
    GetUserInfoAccordionProductUseCaseImpl useCase = newInstance();
    int after = mixState + 51;
    mixCounter = after % 128;
    if (after % 2 != 0) {
      int crash = 75 / 0;
    }
    return useCase;
  }

  public static GetUserInfoAccordionProductUseCaseImpl newInstance() {
    int ignored = 2 % 2;
    GetUserInfoAccordionProductUseCaseImpl useCase = new GetUserInfoAccordionProductUseCaseImpl();
    int state = mixState;
    int common = state & 113;
    int either = -(-(state ^ 113 | common));
    // next is state + 113, so 63 gives 176, stored as 48.
    int next = ((common | either) << 1) - (either ^ common);
    mixCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return useCase;
  }
}
