package com.minenex.client.sheets;

/**
 * Empty marker interface. InjectableFragment casts the result of generatedComponent() to it.
 */
public interface ComponentHolder {
}
