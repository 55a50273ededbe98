/*
 * Context-availability callback for TbirdBaseActivity. When the activity's context becomes
 * available, it calls injectActivity, which injects the activity's members at most once.
 */
package alnolia.client.minenex.com.tbird.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class Tbird2faActivityContextListener
    implements OnContextAvailableListener
{
    final TbirdBaseActivity activity;

    Tbird2faActivityContextListener(TbirdBaseActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onContextAvailable(Context context)
    {
        activity.injectActivity();
    }
}
