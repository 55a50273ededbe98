package com.minenex.client.sheets;

/**
 * Empty marker interface. InjectableFragment casts the result of j() to it.
 */
public interface ComponentHolder {
}
