package alnolia.client.minenex.com.reward.data.repository.database

import com.minenex.client.tasks2.s

abstract class RewardDatabase : s() {
    /**
     * The only DAO this database exposes, so all reward storage goes through it.
     */
    abstract fun getDao(): RewardDao

}
