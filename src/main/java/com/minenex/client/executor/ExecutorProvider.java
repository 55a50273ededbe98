/*
 * Strategy for creating an ExecutorService from a supplied thread factory.
 */
package com.minenex.client.executor;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {
    ExecutorService newExecutor(com.minenex.client.threading.ExecutorThreadFactory threadFactory);
}
