/*
 * Declares one method that receives an UpgradeActivity to inject.
 */
package com.minenex.client.upgrade;

import com.minenex.client.alnolia.upgrade.ui.UpgradeActivity;

public interface UpgradeActivityInjector {
	void injectUpgradeActivity(UpgradeActivity activity);
}
