/*
 * A final class with no members, holding no state and no behavior.
 */
package com.minenex.client.compat2;

public final class EmptyCompat {
}
