/*
 * Hosts the TV consent screens in a bottom-sheet dialog, each screen being a child fragment placed
 * into tv_main_lyt. onCreate sets up the SDK and the shared configuration singletons, applies a
 * theme, and opens either the banner (mode 0, currentState 0) or the preference center
 * (currentState 1). onButtonAction turns button codes into work: save codes go through
 * runAsyncAction, which starts a ConsentSaveTask on a new thread, while vendor-list codes record a
 * new currentState and open that list. handleClose reads currentState to choose the close event,
 * steps the state back one level and drives the child fragment manager.
 */
package com.minenex.client.consent3;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.minenex.client.actionmode.ThemeContextWrapper;
import com.minenex.client.consentstate.BannerConfig;
import com.minenex.client.consentstate.BannerConfigHolder;
import com.minenex.client.consentstate.ConfigProvider;
import com.minenex.client.consentstate.OtPrimaryState;
import com.minenex.client.consentstate.OtSecondaryState;
import com.minenex.client.support.BundleBuilder;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.HashMap;

public class TvConsentDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int INITIAL_VALUE = 0;

    /**
     * Set from getActivity in onCreate and used as the context for SDK creation, configuration
     * setup and the theme check in onCreateView.
     */
    public androidx.fragment.app.FragmentActivity hostActivity;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    public FrameLayout bottomSheetLayout;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Created in onCreate only when still null, so an instance assigned before onCreate is kept.
     */
    public OTPublishersHeadlessSDK otSdk;
    public com.lansano.otpublishers.headless.Internal.Event.a eventListener;
    public com.lansano.otpublishers.headless.UI.Helper.j eventHelper;
    /**
     * Screen level read by handleClose: onCreate sets 0 or 1, onButtonAction sets 3, 4 or 5, and
     * handleClose also handles 6.
     */
    public int currentState;
    public OTConfiguration otConfiguration;
    /**
     * 0 makes onCreate open the banner; any other value opens the preference center.
     */
    public int mode;
    /**
     * Kept so its arguments can be changed later, as button 15 does with OT_TV_FOCUSED_BTN.
     */
    public TvBannerFragment bannerFragment;

    public TvConsentDialogFragment() {
    }

    /**
     * Hands event 12 to j.r, then builds a VendorListFragment wired to this dialog's listener, SDK
     * and configuration and places it in tv_main_lyt. The list mode is "iab" unless isFromGoogle
     * is set, which makes it "google". otSdk must already be set, because getOtVendorUtils is
     * called on it.
     */
    public final void showVendorList(HashMap restoredViewStateMap, boolean isActive, boolean isFromGoogle) {
        com.lansano.otpublishers.headless.Internal.Event.b event = new com.lansano.otpublishers.headless.Internal.Event.b(12);
        com.lansano.otpublishers.headless.UI.Helper.j.r(event, this.eventListener);

        com.lansano.otpublishers.headless.Internal.Event.a eventListener = this.eventListener;
        OTPublishersHeadlessSDK sdk = otSdk;

        OTConfiguration config = otConfiguration;

        VendorListFragment vendorListFragment = new VendorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TV_PC_CONTENT", "OT_VENDOR_LIST");
        vendorListFragment.setArguments(bundle);
        vendorListFragment.eventListener = eventListener;
        vendorListFragment.actionListener = this;
        vendorListFragment.otSdk = sdk;
        vendorListFragment.vendorUtils = sdk.getOtVendorUtils();
        vendorListFragment.isActive = isActive;
        vendorListFragment.restoredViewStateMap = restoredViewStateMap;
        vendorListFragment.vendorListMode = "iab";
        vendorListFragment.otConfiguration = config;

        if (isFromGoogle) {
            vendorListFragment.vendorListMode = "google";
        }
        FragmentTransaction supportFragmentManager = getChildFragmentManager().beginTransaction();
        supportFragmentManager.k(R.id.tv_main_lyt, vendorListFragment, null);
        supportFragmentManager.e("OT_VENDOR_LIST");
        supportFragmentManager.f();
    }

    public final void runAsyncAction(String eventName, int eventType) {
        // The thread is started and X() is called at once without waiting, so the ConsentSaveTask
        // runs alongside whatever follows.
        new Thread(new ConsentSaveTask(this, eventName, eventType)).start();
        X();
    }

    /**
     * The checks run in order, and each lowers currentState only to a value tested earlier, so one
     * call steps back exactly one level. Example: from 5 it hands event 13 to j.r and sets 1; the
     * next call hands over event 6 and sets 0. At state 0 only event 2 goes out and the name
     * becomes "Banner - Close", which skips both E0 and the final block.
     */
    public final void handleClose() {
        String eventName = "Preference Center - Close";

        if (this.currentState == 0) {
            com.lansano.otpublishers.headless.Internal.Event.b event = new com.lansano.otpublishers.headless.Internal.Event.b(2);
            com.lansano.otpublishers.headless.UI.Helper.j.r(event, this.eventListener);
            eventName = "Banner - Close";
        }
        if (this.currentState == 1) {
            com.lansano.otpublishers.headless.Internal.Event.b event = new com.lansano.otpublishers.headless.Internal.Event.b(6);
            com.lansano.otpublishers.headless.UI.Helper.j.r(event, this.eventListener);
            this.currentState = 0;

        }
        if (this.currentState == 3) {
            com.lansano.otpublishers.headless.Internal.Event.b event = new com.lansano.otpublishers.headless.Internal.Event.b(13);
            com.lansano.otpublishers.headless.UI.Helper.j.r(event, this.eventListener);
            this.currentState = 0;
        }
        if (this.currentState == 4 || 5 == this.currentState) {
            com.lansano.otpublishers.headless.Internal.Event.b event = new com.lansano.otpublishers.headless.Internal.Event.b(13);
            com.lansano.otpublishers.headless.UI.Helper.j.r(event, this.eventListener);
            this.currentState = 1;
        }
        if (this.currentState == 6) {
            com.lansano.otpublishers.headless.Internal.Event.b event = new com.lansano.otpublishers.headless.Internal.Event.b(26);
            com.lansano.otpublishers.headless.UI.Helper.j.r(event, this.eventListener);
            this.currentState = 1;
        }
        if (!eventName.equals("Banner - Close")) {
            getChildFragmentManager().E0();
        }
        // Dismiss the dialog once the last screen on the back stack has been closed
        if (getChildFragmentManager().d0() <= 1 && !eventName.equals("Banner - Close")) {
            // Only "Preference Center - Close" can reach here, and it goes out as d on event 17.
            com.lansano.otpublishers.headless.Internal.Event.b event = new com.lansano.otpublishers.headless.Internal.Event.b(17);
            event.d = eventName;
            com.lansano.otpublishers.headless.UI.Helper.j.r(event, this.eventListener);
            X();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Re-applies the full-height layout after a configuration change such as rotation.
        setupFullHeight(this.bottomSheetDialog);
    }

    /**
     * When no dialog is passed and an activity is present, a new BottomSheetDialog is built for
     * the lookup only and is not stored in bottomSheetDialog. The sheet's height is set to the
     * display height in pixels taken from the activity's window metrics.
     */
    private void setupFullHeight(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog1 = bottomSheetDialog;
        if (this.getActivity() != null && bottomSheetDialog1 == null) {
            OTLogger.b(3, "OTTV", "setupFullHeight: null instance found, recreating bottomSheetDialog");
            bottomSheetDialog1 = new com.google.android.material.bottomsheet.BottomSheetDialog(this.getActivity());
        }

        this.bottomSheetLayout = (FrameLayout) bottomSheetDialog1.findViewById(R.id.design_bottom_sheet);
        if (this.bottomSheetLayout != null) {
            this.bottomSheetBehavior = BottomSheetBehavior.U(this.bottomSheetLayout);
            ViewGroup.LayoutParams layoutParams = this.bottomSheetLayout.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (this.getActivity() != null) {
                this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            } else {
                OTLogger.b(6, "OneTrust", "TV: getActivity() returned null");
            }

            int windowHeight = displayMetrics.heightPixels;
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }

            this.bottomSheetLayout.setLayoutParams(layoutParams);
            this.bottomSheetBehavior.e0(3);
        }
    }

    @Override
    public final Dialog b0(Bundle savedInstanceState) {
        // The show listener is attached here, before the dialog from super.b0 is returned, so it
        // is in place before the dialog can be shown.
        Dialog dialog = super.b0(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;

        LayoutInflater inflater1 = inflater;

        androidx.fragment.app.FragmentActivity context = this.hostActivity;
        Context mContext;

        // When a.r returns true for the host activity, the layout is inflated through a cloned
        // inflater whose context wraps the activity with Theme_AppCompat_Light_NoActionBar;
        // otherwise the given inflater is used.
        if (com.lansano.otpublishers.headless.Internal.a.r(context)) {
            mContext = new ThemeContextWrapper(context, R.style.Theme_AppCompat_Light_NoActionBar);
            inflater1 = inflater.cloneInContext(mContext);
        }

        rootView = inflater1.inflate(R.layout.ot_pc_main_tvfragment, container, false);

        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read first because every setup step below depends on it; with no activity the SDK is not
        // created and the setup block is skipped.
        this.hostActivity = getActivity();

        if (this.hostActivity != null && this.otSdk == null) {
            this.otSdk = new OTPublishersHeadlessSDK(this.hostActivity);
        }

        try {
            if (this.hostActivity != null) {
                ConfigProvider configProvider = ConfigProvider.getInstance();
                configProvider.initialize(this.hostActivity);
                BannerConfig bannerSettings = BannerConfig.getInstance();
                bannerSettings.initialize(this.hostActivity);

                BannerConfigHolder bannerConfigHolder;
                // Created lazily while holding a lock on its class, so concurrent callers end up
                // with one shared instance.
                synchronized (BannerConfigHolder.class) {
                    if (BannerConfigHolder.instance == null) {
                        BannerConfigHolder.instance = new BannerConfigHolder();
                    }
                    bannerConfigHolder = BannerConfigHolder.instance;
                }
                bannerConfigHolder.initialize(this.hostActivity);

                this.eventHelper = new com.lansano.otpublishers.headless.UI.Helper.j();

                OtPrimaryState otPrimaryState = OtPrimaryState.getInstance();
                // The primary and secondary state each get their own loadState result from the
                // banner settings; only the primary is initialized afterwards.
                otPrimaryState.value = bannerSettings.loadState(this.hostActivity);
                otPrimaryState.initialize(this.hostActivity);

                OtSecondaryState otSecondaryState = OtSecondaryState.getInstance();
                otSecondaryState.value = bannerSettings.loadState(this.hostActivity);
            }

        } catch (Exception e) {
            // Any failure during setup is logged, and onCreate goes on to the theme and the first
            // screen.
            BundleBuilder.logError("error while initializing data on TV, err = ", e, "OneTrust", 6);
        }

        Context context = getActivity();
        // The theme preference is read only when c.i passes for OT_TV_CONTAINER. A value for which
        // a.k returns true falls back to NO_SDK_THEME_OVERRIDE, and h0() is called for either
        // OT_SDK_UI_THEME or the landscape full-screen theme value.
        if (com.lansano.otpublishers.headless.UI.mobiledatautils.c.i(context, "OT_TV_CONTAINER")) {
            String selectedMobileUiTheme = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");

            if (com.lansano.otpublishers.headless.Internal.a.k(selectedMobileUiTheme)) {
                selectedMobileUiTheme = "NO_SDK_THEME_OVERRIDE";
            }

            if (selectedMobileUiTheme.equals("OT_SDK_UI_THEME")) {
                OTLogger.b(3, "OneTrust", "set theme to OT defined theme ");
                h0();
            } else {
                selectedMobileUiTheme = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
                if (com.lansano.otpublishers.headless.Internal.a.k(selectedMobileUiTheme)) {
                    selectedMobileUiTheme = "NO_SDK_THEME_OVERRIDE";
                }

                if (selectedMobileUiTheme.equals("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN")) {
                    OTLogger.b(3, "OneTrust", "set theme to OT defined theme ");
                    h0();
                }
            }
        }

        // The banner opens at state 0 with OT_TV_FOCUSED_BTN 0 in its arguments and gets no event
        // listener or SDK here. The preference center, opened at state 1 for any other mode, gets
        // both.
        if (mode == 0) {
            currentState = 0;
            OTConfiguration config = otConfiguration;
            TvBannerFragment bannerFragment = new TvBannerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_TAG", "OT_BANNER");

            bannerFragment.setArguments(bundle);
            bannerFragment.actionListener = this;
            bannerFragment.otConfiguration = config;
            this.bannerFragment = bannerFragment;
            FragmentTransaction b = getChildFragmentManager().beginTransaction();
            TvBannerFragment tvBannerFragment = this.bannerFragment;
            if (tvBannerFragment != null && tvBannerFragment.getArguments() != null) {
                this.bannerFragment.getArguments().putInt("OT_TV_FOCUSED_BTN", 0);
            }

            b.k(R.id.tv_main_lyt, this.bannerFragment, null);
            b.e("OT_BANNER");
            b.f();

        } else {
            currentState = 1;
            com.lansano.otpublishers.headless.Internal.Event.a eventListener = this.eventListener;
            OTPublishersHeadlessSDK sdk = this.otSdk;
            OTConfiguration config = otConfiguration;

            PreferenceCenterFragment preferenceCenterFragment = new PreferenceCenterFragment();
            Bundle prefCenterFragArgs = new Bundle();

            prefCenterFragArgs.putString("TV_PC_CONTENT", "OT_PC");

            preferenceCenterFragment.setArguments(prefCenterFragArgs);

            preferenceCenterFragment.eventListener = eventListener;
            preferenceCenterFragment.actionListener = this;
            preferenceCenterFragment.otSdk = sdk;
            preferenceCenterFragment.otConfiguration = config;

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.k(R.id.tv_main_lyt, preferenceCenterFragment, null);
            transaction.e("OT_PC");
            transaction.f();

        }
    }

    @Override
    public final void onButtonAction(int button) {
        TvBannerFragment tvBannerFragment;

        if (button == 14) {
            runAsyncAction("Preference Center - Confirm", 10);
        }

        if (button == 11) {
            runAsyncAction("Banner - Allow All", 3);
        }

        if (button == 12) {
            runAsyncAction("Banner - Reject All", 4);
        }
        if (button == 21) {
            runAsyncAction("Preference Center - Allow All", 8);
        }
        if (button == 22) {
            runAsyncAction("Preference Center - Reject All", 9);
        }

        if (button == 13) {
            runAsyncAction("Banner - Close", 2);
        }

        if (button == 16) {
            runAsyncAction("Banner - Continue Without Accepting", 2);
        }

        if (button == 15) {
            this.currentState = 3;
            tvBannerFragment = this.bannerFragment;
            if (tvBannerFragment != null && tvBannerFragment.getArguments() != null) {
                this.bannerFragment.getArguments().putInt("OT_TV_FOCUSED_BTN", 2);
            }
            showVendorList(null, false, false);
        }

        if (button == 17) {
            this.currentState = 5;
            showVendorList(null, false, false);
        }

        if (button == 18) {
            this.currentState = 4;
            showVendorList(null, false, true);
        }
        if (button == 32) {
            runAsyncAction("VendorList - Reject All", 20);
        }
        if (button == 31) {
            runAsyncAction("VendorList - Allow All", 19);
        }
        if (button == 33) {
            runAsyncAction("VendorList - Confirm", 14);
        }

        if (button == 23) {
            handleClose();
        }

        if (button == 42) {
            runAsyncAction("SDKList - Reject All", 22);
        }

        if (button == 41) {
            runAsyncAction("SDKList - Allow All", 21);
        }

        if (button == 43) {
            runAsyncAction("SDKList - Confirm", 23);
        }

    }
}
