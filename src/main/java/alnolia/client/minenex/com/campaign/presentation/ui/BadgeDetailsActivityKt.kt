/*
 * Sets the JVM class name and defines two private string keys.
 */
@file:JvmName("BadgeDetailsActivityKt")

package alnolia.client.minenex.com.campaign.presentation.ui

private const val DATA = "DATA"
private const val EVENT_ID = "EVENT_ID"
