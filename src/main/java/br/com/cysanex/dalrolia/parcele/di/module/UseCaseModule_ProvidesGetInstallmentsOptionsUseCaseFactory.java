package br.com.cysanex.dalrolia.parcele.di.module;

import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.GetInstallmentsOptionsUseCase;
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.InstallmentOptionsFormatter;

import javax.inject.Provider;
import dalrolia.UserInfoHolder;
import dalrolia.DownPaymentRangeStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for GetInstallmentsOptionsUseCase, built from four providers: IO dispatcher,
 * down-payment range store, user info and the options formatter.
 */
public final class UseCaseModule_ProvidesGetInstallmentsOptionsUseCaseFactory implements Factory {
  private static int opState = 1;
  private static int lastOpState = 0;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DownPaymentRangeStore> repositoryImplProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<InstallmentOptionsFormatter> getFormattedInstallmentOptionsUseCaseProvider;

  /**
   * All four parameter types differ, so passing the providers in the wrong order fails to compile
   * rather than wiring the wrong dependency.
   */
  public UseCaseModule_ProvidesGetInstallmentsOptionsUseCaseFactory(
    Provider<CoroutineDispatcher> ioDispatcherProvider,
    Provider<DownPaymentRangeStore> repositoryImplProvider,
    Provider<UserInfoHolder> userInfoProvider,
    Provider<InstallmentOptionsFormatter> getFormattedInstallmentOptionsUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.repositoryImplProvider = repositoryImplProvider;
    this.userInfoProvider = userInfoProvider;
    this.getFormattedInstallmentOptionsUseCaseProvider = getFormattedInstallmentOptionsUseCaseProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = lastOpState;
    int i2 = (i1 ^ 2) + ((i1 & 2) << 1) - 1;
    opState = i2 % 128;
    int i3 = i2 % 2;
    GetInstallmentsOptionsUseCase createUseCase = createUseCase();
    int i4 = opState + 71;
    lastOpState = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 6 / 0;
    }
    return createUseCase;
  }

  /**
   * Each dependency is resolved in this order on every call: dispatcher, range store, user info,
   * then formatter. A provider that throws stops the build before the later ones are read.
   */
  public GetInstallmentsOptionsUseCase createUseCase() {
    int i = 2 % 2;
    int i1 = opState;
    int i2 = -2 - ~((i1 ^ 84) + ((i1 & 84) << 1));
    lastOpState = i2 % 128;
    int i3 = i2 % 2;
    CoroutineDispatcher coroutineDispatcher = this.ioDispatcherProvider.get();
    int i4 = opState;
    int i5 = i4 ^ 69;
    int i6 = -(-((i4 & 69) << 1));
    int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
    lastOpState = i7 % 128;
    if (i7 % 2 != 0) {
      DownPaymentRangeStore downPaymentRangeStore = this.repositoryImplProvider.get();
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    DownPaymentRangeStore downPaymentRangeStore = this.repositoryImplProvider.get();
    Provider<UserInfoHolder> provider = this.userInfoProvider;
    int i8 = lastOpState;
    int i9 = i8 & 115;
    int i10 = i9 - ~-(-((i8 ^ 115) | i9)) - 1;
    opState = i10 % 128;
    int i11 = i10 % 2;
    UserInfoHolder userInfoHolder = provider.get();
    InstallmentOptionsFormatter installmentOptionsFormatter = this.getFormattedInstallmentOptionsUseCaseProvider.get();
    int i12 = opState + 9;
    lastOpState = i12 % 128;
    if (i12 % 2 != 0) {
      providesGetInstallmentsOptionsUseCase(coroutineDispatcher, downPaymentRangeStore, userInfoHolder, installmentOptionsFormatter);
      throw null;
    }
    return providesGetInstallmentsOptionsUseCase(coroutineDispatcher, downPaymentRangeStore, userInfoHolder, installmentOptionsFormatter);
  }

  /**
   * Static builder taking already resolved values, in the same order as the constructor's
   * providers. They are forwarded unchanged to UseCaseModule.INSTANCE.
   */
  public static GetInstallmentsOptionsUseCase providesGetInstallmentsOptionsUseCase(CoroutineDispatcher coroutineDispatcher, DownPaymentRangeStore downPaymentRangeStore, UserInfoHolder userInfoHolder, InstallmentOptionsFormatter installmentOptionsFormatter) {
    int i = 2 % 2;
    int i1 = lastOpState;
    int i2 = i1 & 117;
    int i3 = i2 + ((i1 ^ 117) | i2);
    opState = i3 % 128;
    int i4 = i3 % 2;
    // checkNotNullFromProvides throws NullPointerException on a null result, so the cast to
    // GetInstallmentsOptionsUseCase below never receives null.
    Object checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesGetInstallmentsOptionsUseCase(coroutineDispatcher, downPaymentRangeStore, userInfoHolder, installmentOptionsFormatter));
    int i5 = lastOpState;
    int i6 = i5 ^ 33;
    int i7 = (((i5 & 33) | i6) << 1) - i6;
    int i8 = i7 % 128;
    opState = i8;
    int i9 = i7 % 2;
    GetInstallmentsOptionsUseCase getInstallmentsOptionsUseCase = (GetInstallmentsOptionsUseCase) checkNotNullFromProvides;
    if (i9 == 0) {
      throw null;
    }
    int i10 = ((i8 | 5) << 1) - (i8 ^ 5);
    lastOpState = i10 % 128;
    int i11 = i10 % 2;
    return getInstallmentsOptionsUseCase;
  }
}
