package org.fenberex.dialmyapp.util;

import java.util.concurrent.CountDownLatch;

import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * Result callback. Errors are only logged unless the callback overrides onError.
 */
public interface ITypedCallback<T> {
    /**
     * Ignores every result. Callers compare against it to skip work nobody waits for.
     */
    ITypedCallback NOOP = new ITypedCallback() {
        @Override
        public void onSucceed(Object result) {
        }
    };

    void onSucceed(T result);

    default void onError(int errorCode, String msg) {
        BaseApplication.i("ITypedCallback error " + errorCode + ": " + msg);
    }

    /**
     * Lets a thread wait for the first result. An error counts as a result with the default value
     * the waiter passes.
     */
    class Await<T> implements ITypedCallback<T> {
        private final CountDownLatch latch = new CountDownLatch(1);
        private volatile T result;
        private volatile boolean failed;

        @Override
        public void onSucceed(T result) {
            this.result = result;
            latch.countDown();
        }

        @Override
        public void onError(int errorCode, String msg) {
            failed = true;
            latch.countDown();
        }

        public T await(T defaultValue) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                return defaultValue;
            }
            return failed || result == null ? defaultValue : result;
        }
    }
}
