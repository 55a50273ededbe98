/*
 * Class with no state and no members, so its instances carry nothing.
 */
package com.minenex.client.misc2

class EmptyHolder {
}
