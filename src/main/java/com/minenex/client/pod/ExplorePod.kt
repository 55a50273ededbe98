package com.minenex.client.pod

import com.minenex.client.ui.EmptyHolder

/**
 * A row of the home tab's header, explore and spacer sections.
 */
abstract class ExplorePod : EmptyHolder()
