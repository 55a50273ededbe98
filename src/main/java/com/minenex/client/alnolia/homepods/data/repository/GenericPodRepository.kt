/*
 * Declares reading, saving and id-based deletion of stored GenericPod lists.
 */
package com.minenex.client.alnolia.homepods.data.repository

import com.minenex.client.identity3.GenericPod

interface GenericPodRepository {
    fun getPods(): List<GenericPod>

    fun savePods(pods: List<GenericPod>)

    fun deletePod(id: String)

}
