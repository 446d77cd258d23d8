// A stand-in for the Salesforce Service SDK common library (com.salesforce.service:service-common), which no registry serves.
// An operation whose result is set later: handlers added before the result see it when it is set,
// handlers added after see it at once.
package com.salesforce.android.service.common.utilities.control;

import java.util.ArrayList;
import java.util.List;

public class BasicAsync<T> implements Async<T> {
    private final List<ResultHandler<? super T>> handlers = new ArrayList<>();
    private T result;
    private boolean hasResult;

    public BasicAsync<T> setResult(T result) {
        List<ResultHandler<? super T>> toCall;
        synchronized (this) {
            this.result = result;
            this.hasResult = true;
            toCall = new ArrayList<>(handlers);
        }
        for (ResultHandler<? super T> handler : toCall) {
            handler.handleResult(this, result);
        }
        return this;
    }

    @Override
    public BasicAsync<T> onResult(ResultHandler<? super T> handler) {
        T current;
        synchronized (this) {
            handlers.add(handler);
            if (!hasResult) {
                return this;
            }
            current = result;
        }
        handler.handleResult(this, current);
        return this;
    }
}
