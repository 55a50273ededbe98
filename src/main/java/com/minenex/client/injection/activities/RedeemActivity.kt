package com.minenex.client.injection.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.navigation.Navigator
import com.minenex.client.redemption.RedemptionStepFragment
import com.minenex.client.usecase.ConnectivityChecker
import com.minenex.client.usecase.UpgradeUseCase

/**
 * Base reward activity class responsible for holding the reward container fragment and
 * initiating the transition between fragments within the reward flow.
 */
abstract class RedeemActivity : AppCompatActivity() {

  lateinit var navigator: Navigator

  lateinit var upgradeUseCase: UpgradeUseCase

  lateinit var settingsUseCase: ConnectivityChecker

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The layout must be set before the transaction so that fragment_container exists.
    setContentView(R.layout.activity_redeem)

    // Intent extras become the landing fragment's arguments. It is shown unanimated and off the
    // back stack, so back leaves the activity.
    if (savedInstanceState == null) createEntryFragment().apply {
      arguments = intent.extras
      supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_container, this, javaClass.name)
        .commit()
    }
  }

  /**
   * This should return the entry (landing) fragment for the redeem feature.
   */
  abstract fun createEntryFragment(): RedemptionStepFragment
}

/**
 * These keys are public and shared by the activities in this package.
 */
const val REWARD_ID_EXTRA = "REWARD_ID_EXTRA"
const val REWARD_TITLE_EXTRA = "REWARD_TITLE_EXTRA"
const val REWARD_IMG_URL_EXTRA = "REWARD_IMG_URL_EXTRA"
