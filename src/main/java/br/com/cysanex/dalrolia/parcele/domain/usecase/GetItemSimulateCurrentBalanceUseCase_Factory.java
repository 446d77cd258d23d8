/*
 * Supplies GetItemSimulateCurrentBalanceUseCase objects for Dagger, each built by the static
 * newInstance() from the AccountDataSource the provider returns. get() calls createInstance(),
 * which calls newInstance(). Each step adds a constant to one static counter and stores the result
 * in the other before testing its parity. On a throwing branch, the provider or newInstance() is
 * still called before the throw.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import dalrolia.AccountDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetItemSimulateCurrentBalanceUseCase_Factory implements Factory {
    // Counters whose parity guards the unreachable trap branches below.
    private static int shuffleState;
    private static int shuffleToggle = 1;
    private final Provider<AccountDataSource> repositoryProvider;

    public GetItemSimulateCurrentBalanceUseCase_Factory(Provider<AccountDataSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public GetItemSimulateCurrentBalanceUseCase createInstance() {
        int zero = 2 % 2;
        // The sum reduces to shuffleToggle + 25. From the starting 1 it is 26, which is even, so
        // the throw is skipped and shuffleState becomes 26.
        int firstBase = shuffleToggle;
        int firstCommon = firstBase & 0x19;
        int firstOr = -(-(firstBase ^ 0x19 | firstCommon));
        int firstNext = (firstCommon ^ firstOr) + ((firstOr & firstCommon) << 1);
        shuffleState = firstNext % 128;
        if (firstNext % 2 != 0) {
            AccountDataSource repository = repositoryProvider.get();
            throw null;
        }
        AccountDataSource repository = repositoryProvider.get();
        int secondBase = shuffleState;
        // secondNext = shuffleState + 65, which is 91 from 26. The throw happens only on an even
        // value, and in that case an instance from newInstance() is built and dropped first.
        int secondOr = (secondBase ^ 0x41 | secondBase & 0x41) << 1;
        int secondXor = -(~secondBase & 0x41 | secondBase & ~0x41);
        int secondNext = (secondOr ^ secondXor) + ((secondXor & secondOr) << 1);
        shuffleToggle = secondNext % 128;
        if (secondNext % 2 == 0) {
            newInstance(repository);
            ((Object) null).hashCode();
            throw null;
        }
        GetItemSimulateCurrentBalanceUseCase useCase = newInstance(repository);
        // thirdBase is still 26, since newInstance() writes only shuffleToggle. 26 + 117 = 143
        // leaves shuffleToggle at 15.
        int thirdBase = shuffleState;
        int thirdCommon = thirdBase & 0x75;
        int thirdOr = thirdBase ^ 0x75 | thirdCommon;
        int thirdNext = (thirdCommon & thirdOr) + (thirdOr | thirdCommon);
        shuffleToggle = thirdNext % 128;
        int thirdParity = thirdNext % 2;
        return useCase;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // firstNext = shuffleToggle + 89, which is 90 from the start and even, so createInstance()
        // runs once. secondNext = 15 + 47 = 62 after it, also even, so the instance is returned.
        int firstBase = shuffleToggle;
        int firstXor = firstBase & ~0x59 | ~firstBase & 0x59;
        int firstCarry = (firstBase & 0x59) << 1;
        int firstNext = (firstXor & firstCarry) + (firstCarry | firstXor);
        shuffleState = firstNext % 128;
        if (firstNext % 2 != 0) {
            createInstance();
            ((Object) null).hashCode();
            throw null;
        }
        GetItemSimulateCurrentBalanceUseCase useCase = createInstance();
        int secondBase = shuffleToggle;
        int secondNext = (secondBase & 0x2f) + (secondBase | 0x2f);
        shuffleState = secondNext % 128;
        if (secondNext % 2 != 0) {
            throw null;
        }
        return useCase;
    }

    public static GetItemSimulateCurrentBalanceUseCase newInstance(AccountDataSource repository) {
        int zero = 2 % 2;
        GetItemSimulateCurrentBalanceUseCase useCase = new GetItemSimulateCurrentBalanceUseCase(repository);
        int base = shuffleState;
        int common = base & 0x51;
        int orPart = base ^ 0x51 | common;
        int next = ((common | orPart) << 1) - (orPart ^ common);
        shuffleToggle = next % 128;
        int parity = next % 2;
        return useCase;
    }
}
