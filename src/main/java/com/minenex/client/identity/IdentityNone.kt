/*
 * Adds nothing to ActionLink; its three parameters go straight to the base class.
 */
package com.minenex.client.identity

import com.minenex.client.auth5.ActionLink

class IdentityNone(name: String?, href: String, action: List<String>?) :
    ActionLink(name, href, action)
