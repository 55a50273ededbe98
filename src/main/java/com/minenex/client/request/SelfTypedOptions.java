package com.minenex.client.request;

/**
 * Concrete options class that fixes BaseOptions' type parameter to itself and adds no members.
 */
public final class SelfTypedOptions extends BaseOptions<SelfTypedOptions> {
}
