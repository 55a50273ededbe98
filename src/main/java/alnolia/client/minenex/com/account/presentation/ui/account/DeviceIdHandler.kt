/*
 * Callback that takes a loaded customer and shows its device ID as "Device ID = <id>" in the
 * account fragment's deviceToken view, then makes that view visible.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.View
import com.minenex.client.model.Customer
import kotlin.jvm.internal.Lambda

internal class DeviceIdHandler(private val fragment: AccountFragment) : Lambda<Unit>(1), (Customer) -> Unit {
    override fun invoke(customer: Customer) {
        this.fragment.binding.deviceToken.text =
            String.format("Device ID = %s", customer.getDeviceId())
        this.fragment.binding.deviceToken.setVisibility(View.VISIBLE)
    }
}
