/*
 * Stateless singleton ExplorePod subtype with no fields; every reference is the same instance.
 */
package com.minenex.client.explore

import com.minenex.client.pod.ExplorePod

object SpacerPod : ExplorePod()
