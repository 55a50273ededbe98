/*
 * Room database whose single accessor hands out the reward DAO.
 */
package alnolia.client.minenex.com.reward.data.repository.database

import androidx.room.RoomDatabase

abstract class RewardDatabase : RoomDatabase() {
    abstract fun getDao(): RewardDao

}
