/*
 * Declares an empty internal class with no parameters or members.
 */
package com.minenex.client.Defaults

internal class EmptyUtils(
) {
}
