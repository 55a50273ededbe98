package com.minenex.client.audio

import alnolia.client.minenex.com.base.utils.NetworkUtils

/** Whether the device has a connected network. */
typealias NetworkChecker = NetworkUtils
