package com.minenex.client.display

sealed class PodSelection {
    /**
     * Index defaults to 0 when only the pod data is supplied.
     */
    data class ActivityPod(val podData: DisplayActivityPod, val index: Int = 0) : PodSelection() //I don't really like having index in here
}
