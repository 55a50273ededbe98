package com.minenex.client.action

/** What the call to action of a partner page step does (ConsentItemMapper picks it from the step's button text). */
enum class Action { LINK, UNLINK, REDEEM, NOTHING }
