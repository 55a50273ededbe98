/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.minenex.client.misc

class Placeholder
