/*
 * Provides ExecutorService instances through a provider held in a volatile static field.
 * getFactory returns that provider, which is the built-in default in the code here. The default
 * builds a single-thread pool that runs tasks one at a time in submission order, lets its idle
 * thread exit, and hides the pool's settings.
 */
package com.minenex.client.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory {

    private static volatile ExecutorProvider factory = new DefaultExecutorProvider();

    public static ExecutorProvider getFactory() {
        return factory;
    }

    private static final class DefaultExecutorProvider implements ExecutorProvider {

        @Override
        public ExecutorService newExecutor(com.minenex.client.threading.ExecutorThreadFactory threadFactory) {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(
                    1,
                    1,
                    60L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    threadFactory);

            // Without this, the single core thread would live forever. With it, the thread exits
            // after 60 idle seconds and a new one is made for the next task.
            executor.allowCoreThreadTimeOut(true);

            // The wrapper keeps callers from casting back to ThreadPoolExecutor to change the pool
            // size or timeout.
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
