/*
 * Forwards a completion result to a ResultHandler: an error is passed on at once, while success
 * can first start a CacheLoader load on a new thread and block the caller for at most two seconds.
 * The CachedValue given at construction is then delivered, and it is the same object whatever the
 * load does.
 */
package com.minenex.client.cache2;

import com.minenex.client.callback.CompletionCallback;
import com.minenex.client.a6.AppConstants;
import com.minenex.client.a6.CachedValue;
import com.minenex.client.result.ResultHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CacheLoadCallback implements CompletionCallback {
    public final CacheLoader loader;
    public final ResultHandler callback;
    public final boolean waitForLoad;
    public final CachedValue result;

    public CacheLoadCallback(CacheLoader loader, ResultHandler callback, boolean waitForLoad, CachedValue result) {
        this.loader = loader;
        this.callback = callback;
        this.waitForLoad = waitForLoad;
        this.result = result;
    }

    @Override
    public final void onComplete(Exception error) {
        CacheLoader cacheLoader = this.loader;
        // Throws a NullPointerException here if no loader was supplied, before either callback
        // runs.
        cacheLoader.getClass();
        ResultHandler resultHandler = this.callback;
        if (error != null) {
            resultHandler.onError(error);
            return;
        }
        if (this.waitForLoad) {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            // The latch is handed to loadAndSignal, and the wait below ends when that latch counts
            // down or the time runs out.
            new Thread(() -> CacheLoader.loadAndSignal(cacheLoader, countDownLatch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            boolean interrupted = false;
            try {
                long nanos = unit.toNanos(2L);
                long nanoTime = System.nanoTime() + nanos;
                // Waits up to two seconds for the load, restoring the interrupt flag afterwards
                while (true) {
                    try {
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        // After an interrupt the wait resumes with only the time left, so an
                        // interrupt at 0.5 s leaves about 1.5 s. A negative remainder makes the
                        // next await return at once.
                        nanos = nanoTime - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        resultHandler.onResult(this.result);
    }
}
