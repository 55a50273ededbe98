/*
 * Callback that receives a LoadResult through onResult.
 */
package com.minenex.client.eval;

public interface ResultListener {
    void onResult(LoadResult result);
}
