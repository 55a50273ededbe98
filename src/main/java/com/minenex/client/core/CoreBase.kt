/*
 * Declares an empty private class, visible only inside this file.
 */
package com.minenex.client.core

private class CoreBase
