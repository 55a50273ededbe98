/*
 * Contract for fetching an installation ID and token as asynchronous tasks.
 */
package com.minenex.client.installations;

import com.google.android.gms.tasks.Task;

public interface InstallationsApi {

    Task getId();

    Task<String> getToken();
}
