/*
 * Handles clicks for three account screens with one listener class, choosing the action by the
 * clickType given at construction. Type 0 opens a fixed web address from an
 * AccountContactVideoFragment. Type 1 passes the click to the static negative-feedback handler.
 * Any other value opens the collector-rules page under the base URL held by an AccountFragment.
 * Both web paths start an ACTION_VIEW intent and log and report any exception raised while
 * starting it instead of rethrowing it.
 */
package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.minenex.client.accountflow.ActionFragment;
import com.minenex.client.audio.EnvironmentConfig;
import com.minenex.client.util2.ReportingHelpers;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactVideoFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRateNegativeFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFragment;

public final class AccountFragmentClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and must match the concrete class of fragment, because each
     * branch casts fragment to its own type; a mismatch throws ClassCastException.
     */
    public final int clickType;
    public final ActionFragment fragment;

    public AccountFragmentClickListener(ActionFragment actionFragment, int clickType) {
        this.clickType = clickType;
        this.fragment = actionFragment;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        ActionFragment actionFragment = this.fragment;
        switch (clickType) {
            case 0: {
                AccountContactVideoFragment videoFragment = (AccountContactVideoFragment) actionFragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a late click fails here, outside the try.
                Activity activity = videoFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://video-relay.example/"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message != null) {
                        ReportingHelpers.logErrorAndReport("Rewards", message, message);
                        return;
                    }
                    return;
                }
            }
            case 1:
                AccountFeedbackRateNegativeFragment.handleNegativeClick((AccountFeedbackRateNegativeFragment) actionFragment);
                return;
            // Any clickType other than 0 or 1, including negative values, lands here.
            default: {
                AccountFragment accountFragment = (AccountFragment) actionFragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                Activity activity = accountFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // environmentConfiguration must be set before a click; when it is null, the else
                // branch throws UninitializedPropertyAccessException.
                EnvironmentConfig environmentConfig = accountFragment.environmentConfiguration;
                if (environmentConfig != null) {
                    // concat adds no separator, so a base of X gives
                    // X/about/privacy-and-legal/collector-rules, and a base ending in a slash
                    // gives a double slash.
                    String url = environmentConfig.getNectarBaseUrl().concat("/about/privacy-and-legal/collector-rules");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (message != null) {
                            ReportingHelpers.logErrorAndReport("Rewards", message, message);
                            return;
                        }
                        return;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("environmentConfiguration");
                    throw null;
                }
            }
        }
    }
}
