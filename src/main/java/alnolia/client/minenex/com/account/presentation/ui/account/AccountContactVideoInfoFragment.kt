/*
 * Builds a bulleted info page about sign video, styles two bullets and turns three bullets into
 * links. Two links open web pages through view intents, and one opens a mail composer addressed to
 * a string resource. Each link catches any launch failure, writes its message to the Android log
 * and to Crashlytics, and leaves the screen as it is. The binding is dropped in onDestroyView.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.minenex.client.account.callbacks.ContactVideoInfoFragmentBase
import com.minenex.client.binding2.BulletListBinding

class AccountContactVideoInfoFragment : ContactVideoInfoFragmentBase() {

    private var binding: BulletListBinding? = null

    override fun getScreenName(): String = getString(R.string.screen_get_in_touch_sign_video_info)

    override fun getLayoutResId(): Int = R.layout.account_contact_us_video_info_fragment

    override fun getTitleResId(): Int = R.string.account_sign_video_info_title

    override fun bindContent(view: View) {
        binding = BulletListBinding.bind(view).apply {
            bullet3.setCriteriaStyled(getString(R.string.account_sign_video_info_how_it_works_bullet_3_bold))
            // bullet6 is styled here and also made a link further down, so it gets both
            // treatments.
            bullet6.setCriteriaStyled(getString(R.string.account_sign_video_info_how_to_connect_bullet_3_bold))

            bullet4.setCriteriaLink(getString(R.string.account_sign_video_info_how_to_connect_bullet_1_link)) {
                val activity = requireActivity()
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=JoPqz7bRzpU"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // A failure whose message is null is not logged anywhere; the same holds for
                    // the other two links.
                    e.message?.let { message ->
                        Log.e("RewardsApp", message)
                        FirebaseCrashlytics.getInstance().log(message)
                    }
                }
            }

            bullet5.setCriteriaLink(getString(R.string.account_sign_video_info_how_to_connect_bullet_2_link)) {
                val activity = requireActivity()
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://nectar.signvideo.net/"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.message?.let { message ->
                        Log.e("RewardsApp", message)
                        FirebaseCrashlytics.getInstance().log(message)
                    }
                }
            }

            // The same email string serves both as the clickable link text and as the address in
            // the mailto URI.
            val email = getString(R.string.account_sign_video_info_how_to_connect_bullet_3_link)

            bullet6.setCriteriaLink(email) {
                try {
                    requireActivity().startActivity(
                        Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto: $email?subject= ")
                        }
                    )
                } catch (e: Exception) {
                    e.message?.let { message ->
                        Log.e("RewardsApp", message)
                        FirebaseCrashlytics.getInstance().log(message)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }
}
