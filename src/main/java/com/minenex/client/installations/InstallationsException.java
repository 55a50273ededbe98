/*
 * Application exception for installation failures, created with or without a message.
 */
package com.minenex.client.installations;

import com.minenex.client.common.ApplicationException;

public final class InstallationsException extends ApplicationException {
    public InstallationsException() {
    }

    public InstallationsException(String str) {
        super(str);
    }
}
