/*
 * Produces RetrieveAccountBalanceUseCase objects from one AccountManagementRepository provider.
 * get() defers to create(), which fetches the repository and passes it to the static
 * newInstance(), where the constructor runs. bitState and flowState are static, so all factory
 * instances share them, and each method call stores values derived from one of them into the
 * other.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.domain;

import dalrolia.AccountManagementRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class RetrieveAccountBalanceUseCase_Factory
implements Factory {
    /**
     * bitState starts at 0 and flowState at 1; every value written into either is reduced modulo
     * 128.
     */
    private static int bitState;
    private static int flowState = 1;
    private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = bitState;
        int n3 = n2 & 87;
        // ~-(-x) is ~x, which is -x - 1, so n4 reduces to (n2 & 87) + (n2 | 87), that is bitState
        // + 87.
        int n4 = n3 - ~-(-(n2 ^ 87 | n3)) - 1;
        flowState = n4 % 128;
        int n5 = n4 % 2;
        RetrieveAccountBalanceUseCase retrieveAccountBalanceUseCase = this.create();
        if (n5 == 0) {
            int n6 = 84 / 0;
        }
        int n7 = flowState;
        int n8 = (n7 | 75) << 1;
        int n9 = -(n7 ^ 75);
        int n10 = (n8 ^ n9) + ((n8 & n9) << 1);
        bitState = n10 % 128;
        int n11 = n10 % 2;
        return retrieveAccountBalanceUseCase;
    }

    public RetrieveAccountBalanceUseCase_Factory(Provider<AccountManagementRepository> provider) {
        this.accountManagementRepositoryProvider = provider;
    }

    public RetrieveAccountBalanceUseCase create() {
        int n = 2 % 2;
        // bitState + 43; from the starting 0 flowState becomes 43.
        int n4 = bitState + 43;
        flowState = n4 % 128;
        int n5 = n4 % 2;
        RetrieveAccountBalanceUseCase retrieveAccountBalanceUseCase = RetrieveAccountBalanceUseCase_Factory.newInstance(this.accountManagementRepositoryProvider.get());
        int n6 = bitState;
        int n7 = (n6 | 83) << 1;
        int n8 = -(n6 ^ 83);
        int n9 = (n7 ^ n8) + ((n7 & n8) << 1);
        flowState = n9 % 128;
        int n10 = n9 % 2;
        return retrieveAccountBalanceUseCase;
    }

    public static RetrieveAccountBalanceUseCase newInstance(AccountManagementRepository accountManagementRepository) {
        int n = 2 % 2;
        RetrieveAccountBalanceUseCase retrieveAccountBalanceUseCase = new RetrieveAccountBalanceUseCase(accountManagementRepository);
        int n2 = bitState;
        // (n2 & 9) + (n2 | 9) equals n2 + 9, so flowState becomes bitState + 9 reduced modulo 128.
        int n3 = (n2 & 9) + (n2 | 9);
        flowState = n3 % 128;
        int n4 = n3 % 2;
        return retrieveAccountBalanceUseCase;
    }
}
