/*
 * Builds and drives a consent banner for D-pad navigated TV screens. onCreateView inflates the
 * layout and styles it from the shared BannerConfigHolder singleton and ConfigProvider. It puts
 * the buttons in a bottom row or keeps the default layout, then picks the control to focus first.
 * onFocusChange restyles whichever control gains or loses focus. onKey turns a DPAD_LEFT result
 * from h.a on each control into an action code for actionListener, except on the more-options
 * button, which opens a preference center inside the dialog fragment instead. actionListener and
 * otConfiguration are set from outside this class.
 */
package com.minenex.client.consent3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.actionmode.ThemeContextWrapper;
import com.minenex.client.bannerconfig.BannerConfigHolder;
import com.minenex.client.bannerconfig.ConfigProvider;
import com.minenex.client.common.CommonUtils;
import com.minenex.client.util.StringChecks;
import com.minenex.client.viewutils.ViewBindings;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.a;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator;
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.UI.Helper.d;
import com.lansano.otpublishers.headless.UI.Helper.h;
import com.lansano.otpublishers.headless.UI.Helper.j;
import com.lansano.otpublishers.headless.UI.UIProperty.i;
import com.lansano.otpublishers.headless.UI.mobiledatautils.c;
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Acts as the key and focus listener for its own controls, and each callback branches on the view
 * id it is given.
 */
public class TvBannerFragment extends androidx.fragment.app.Fragment implements
        View.OnKeyListener,
        View.OnFocusChangeListener {

    public LinearLayout bannerLayout, bottomButtonLayout, buttonLayout;
    public Button acceptButton, rejectButton, moreOptionsButton;
    public androidx.fragment.app.FragmentActivity hostActivity;
    public TextView titleText, descriptionText, iabTitleText, iabDescriptionText, adAfterTitleText, adAfterDescText, adAfterDpdText;
    public ImageView closeIcon,bannerLogo;
    public Button vendorListLink, closeButtonText;
    public View buttonDivider;
    public LinearLayout qrCodeBanner;
    public ImageView qrCodeImage;
    public TextView qrCodeText;
    /**
     * Gets action codes from onKey and hosts the preference center; it is never assigned in this
     * class, so it must be set before a key reaches any banner control.
     */
    public TvConsentDialogFragment actionListener;
    public BannerConfigHolder bannerConfig;
    /**
     * Supplies the logo drawable when offline data applies; when it or its logo is null, the logo
     * stays as inflated.
     */
    public OTConfiguration otConfiguration;
    /**
     * 0 lets onCreateView choose focus from the button colours, 1 focuses more options and 2 the
     * vendor list link; any other value focuses nothing.
     */
    public int focusedButtonIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, so fields set from outside, such as
        // actionListener and otConfiguration, stay in place. hostActivity is captured here and
        // refreshed in onCreateView.
        setRetainInstance(true);
        hostActivity = getActivity();
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Read again because a retained instance can outlive the activity seen in onCreate.
        hostActivity = getActivity();
        LayoutInflater layoutInflater2 = layoutInflater;
        // When a.r returns true for the host, the layout is inflated under
        // Theme.AppCompat.Light.NoActionBar; otherwise the inflater passed in is used unchanged.
        if (a.r(hostActivity)) {
            layoutInflater2 = layoutInflater.cloneInContext(new ThemeContextWrapper(hostActivity, R.style.Theme_AppCompat_Light_NoActionBar));
        }

        final View otTvBannerView = layoutInflater2.inflate(R.layout.ot_banner_tvfragment, viewGroup, false);

        acceptButton = otTvBannerView.findViewById(R.id.btn_accept_TV);
        rejectButton = otTvBannerView.findViewById(R.id.btn_reject_TV);
        moreOptionsButton = otTvBannerView.findViewById(R.id.btn_mp_TV);
        titleText = otTvBannerView.findViewById(R.id.banner_title_tv);
        descriptionText = otTvBannerView.findViewById(R.id.banner_desc_tv);
        bannerLayout = otTvBannerView.findViewById(R.id.banner_tv_layout);
        iabTitleText = otTvBannerView.findViewById(R.id.banner_iab_title_tv);
        iabDescriptionText = otTvBannerView.findViewById(R.id.banner_iab_desc_tv);
        buttonDivider = otTvBannerView.findViewById(R.id.ot_tv_button_divider);
        closeIcon = otTvBannerView.findViewById(R.id.tv_close_banner);
        bannerLogo = otTvBannerView.findViewById(R.id.ot_tv_banner_logo);
        adAfterDescText = otTvBannerView.findViewById(R.id.banner_ad_after_desc_tv);
        adAfterTitleText = otTvBannerView.findViewById(R.id.banner_ad_after_title_tv);
        adAfterDpdText = otTvBannerView.findViewById(R.id.banner_ad_after_dpd_tv);
        vendorListLink = otTvBannerView.findViewById(R.id.btn_VL_link_TV);
        closeButtonText = otTvBannerView.findViewById(R.id.tv_close_banner_text);
        bottomButtonLayout = otTvBannerView.findViewById(R.id.button_layout_bottom);
        buttonLayout = otTvBannerView.findViewById(R.id.button_layout);
        qrCodeBanner = otTvBannerView.findViewById(R.id.tv_qr_code_banner);
        qrCodeImage = otTvBannerView.findViewById(R.id.qrcode_img_tv_banner);
        qrCodeText = otTvBannerView.findViewById(R.id.tv_qr_code_text_banner);

        // The QR image and text get key handling but no focus styling, and onKey has no branch for
        // their ids, so their keys pass through unhandled.
        acceptButton.setOnKeyListener(this);
        rejectButton.setOnKeyListener(this);
        moreOptionsButton.setOnKeyListener(this);
        closeIcon.setOnKeyListener(this);
        vendorListLink.setOnKeyListener(this);
        closeButtonText.setOnKeyListener(this);
        qrCodeImage.setOnKeyListener(this);
        qrCodeText.setOnKeyListener(this);
        acceptButton.setOnFocusChangeListener(this);
        rejectButton.setOnFocusChangeListener(this);
        moreOptionsButton.setOnFocusChangeListener(this);
        vendorListLink.setOnFocusChangeListener(this);
        closeButtonText.setOnFocusChangeListener(this);
        closeIcon.setOnFocusChangeListener(this);

        // Stays 0 when there are no arguments or no key; the more-options path in onKey writes 1
        // here so a returning banner refocuses that button.
        if (getArguments() != null && getArguments().containsKey("OT_TV_FOCUSED_BTN")) {
            focusedButtonIndex = getArguments().getInt("OT_TV_FOCUSED_BTN");
        }
        BannerConfigHolder configHolder;
        // The shared holder is created lazily under the class lock, so concurrent first calls
        // still get a single instance.
        synchronized (BannerConfigHolder.class) {
            if (BannerConfigHolder.instance == null) {
                BannerConfigHolder.instance = new BannerConfigHolder();
            }
            configHolder = BannerConfigHolder.instance;
        }
        bannerConfig = configHolder;

        // For a bottom position, compared case-insensitively, the four buttons move to the bottom
        // row with equal weight and the divider is hidden; any other position keeps the inflated
        // arrangement.
        if (ConfigProvider.get().position.equalsIgnoreCase("bottom")) {
            bottomButtonLayout.setVisibility(View.VISIBLE);
            buttonDivider.setVisibility(View.GONE);
            LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            buttonLayoutParams.weight = 1.0f;
            // These margins are raw pixels, not density-independent units.
            buttonLayoutParams.setMargins(20, 0, 10, 0);
            buttonLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            // buttonLayout is emptied first because a view that still has a parent cannot be added
            // to another ViewGroup; addView would throw IllegalStateException.
            buttonLayout.removeAllViewsInLayout();
            bottomButtonLayout.addView(acceptButton, buttonLayoutParams);
            bottomButtonLayout.addView(rejectButton, buttonLayoutParams);
            bottomButtonLayout.addView(moreOptionsButton, buttonLayoutParams);
            bottomButtonLayout.addView(vendorListLink, buttonLayoutParams);
        } else {
            bottomButtonLayout.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
        }

        // Each text block takes its visibility, colour and text from its UI property;
        // Color.parseColor throws IllegalArgumentException on a malformed colour, which would
        // abort view creation.
        com.lansano.otpublishers.headless.UI.UIProperty.c titleProperty = bannerConfig.uiProperties.c;
        titleText.setVisibility(titleProperty.f);
        titleText.setTextColor(Color.parseColor(titleProperty.c));
        j.j(hostActivity, titleText, titleProperty.e);

        com.lansano.otpublishers.headless.UI.UIProperty.c bannerTitle = bannerConfig.uiProperties.e;
        descriptionText.setVisibility(bannerTitle.f);
        descriptionText.setTextColor(Color.parseColor(bannerTitle.c));
        j.j(hostActivity, descriptionText, bannerTitle.e);

        com.lansano.otpublishers.headless.UI.UIProperty.c iab_title = bannerConfig.uiProperties.d;
        iabTitleText.setVisibility(iab_title.f);
        iabTitleText.setTextColor(Color.parseColor(iab_title.c));
        j.j(hostActivity, iabTitleText, iab_title.e);

        com.lansano.otpublishers.headless.UI.UIProperty.c iab_desc = bannerConfig.uiProperties.f;
        iabDescriptionText.setVisibility(iab_desc.f);
        iabDescriptionText.setTextColor(Color.parseColor(iab_desc.c));
        j.j(hostActivity, iabDescriptionText, iab_desc.e);

        com.lansano.otpublishers.headless.UI.UIProperty.c adTextProperty = bannerConfig.uiProperties.g;
        String adAfterText = adTextProperty.e;
        String adPositionStr = bannerConfig.adPosition;

        // The ad text appears only when a.k reports it non-empty and its property's a() passes.
        // adPosition picks the slot, must be non-null here, and anything other than AfterTitle or
        // AfterDPD uses the slot after the description.
        if (!a.k(adAfterText) && adTextProperty.a()) {
            switch (adPositionStr) {
                case "AfterTitle":
                    adAfterTitleText.setVisibility(View.VISIBLE);
                    adAfterTitleText.setTextColor(Color.parseColor(adTextProperty.c));
                    if (adAfterText != null) {
                        j.j(hostActivity, adAfterTitleText, adAfterText);
                    }
                    break;
                case "AfterDPD":
                    adAfterDpdText.setVisibility(View.VISIBLE);
                    adAfterDpdText.setTextColor(Color.parseColor(adTextProperty.c));
                    if (adAfterText != null) {
                        j.j(hostActivity, adAfterDpdText, adAfterText);
                    }
                    break;
                default:
                    adAfterDescText.setVisibility(View.VISIBLE);
                    adAfterDescText.setTextColor(Color.parseColor(adTextProperty.c));
                    if (adAfterText != null) {
                        j.j(hostActivity, adAfterDescText, adAfterText);
                    }
            }
        }

        // The logo source is checked in order. The offline-load flag uses the configured drawable.
        // Offline data that is set but not finished downloading also uses it. Otherwise the remote
        // URL is loaded, routed through the proxy when possible.
        if (bannerConfig.uiProperties.n.c()) {
            // Both flags default to false when they were never stored, so a fresh install takes
            // the remote-URL branch.
            if (activeProfilePreferences(hostActivity).getBoolean("OTT_LOAD_OFFLINE_DATA", false)) {
                if (otConfiguration != null && otConfiguration.getPcLogo() != null) {
                    bannerLogo.setImageDrawable(otConfiguration.getPcLogo());
                }
            } else if (activeProfilePreferences(hostActivity).getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false)
                    && !ViewBindings.isOfflineAndDownloadFinished(hostActivity)) {
                if (otConfiguration != null && otConfiguration.getPcLogo() != null) {
                    bannerLogo.setImageDrawable(otConfiguration.getPcLogo());
                }
            } else {
                String bannerLogoUrl = bannerConfig.uiProperties.n.a();
                String bannerLogoProxyUrl = null;
                try {
                    URL bannerLogoUrlObj = new URL(bannerLogoUrl);
                    bannerLogoProxyUrl = OTCustomConfigurator.getProxyDomainURLString(new OTProxyType.BannerLogo(bannerLogoUrlObj));
                } catch (MalformedURLException e) {
                    // A malformed URL leaves the proxy URL null; loadImage still gets the raw URL
                    // together with the ic_ot drawable.
                    OTLogger.b(6, "TV_BANNER", "Error while fetching Banner Logo using proxy" + e.getMessage());
                }
                ViewBindings.loadImage(R.drawable.ic_ot, bannerLogo, bannerLogoProxyUrl, bannerLogoUrl,"Banner");
            }
        }
        buttonDivider.setBackgroundColor(Color.parseColor(bannerConfig.uiProperties.e.c));
        String bannerBgColor = bannerConfig.uiProperties.a_4;
        // A missing background colour falls back to white, and every background lookup in this
        // class uses the same fallback.
        bannerBgColor = bannerBgColor == null ? "#FFFFFF" : bannerBgColor;
        bannerLayout.setBackgroundColor(Color.parseColor(bannerBgColor));
        bottomButtonLayout.setBackgroundColor(Color.parseColor(bannerBgColor));

        com.lansano.otpublishers.headless.UI.UIProperty.e acceptButtonProperty = bannerConfig.uiProperties.i;
        h.d(acceptButton, acceptButtonProperty);

        com.lansano.otpublishers.headless.UI.UIProperty.e rejectButtonProperty = bannerConfig.uiProperties.j;
        h.d(rejectButton, rejectButtonProperty);

        com.lansano.otpublishers.headless.UI.UIProperty.e moreInfoButtonProperty = bannerConfig.uiProperties.k;
        h.d(moreOptionsButton, moreInfoButtonProperty);

        com.lansano.otpublishers.headless.UI.UIProperty.e vendorButtonProperty = bannerConfig.vendorListProperty;
        h.d(vendorListLink, vendorButtonProperty);

        d closeButtonProperties = bannerConfig.closeProperties;
        // The close icon starts in its unfocused style and borrows its colours from the accept
        // button property, just as onFocusChange does later.
        updateCloseIconStyle(false, bannerConfig.uiProperties.i);

        closeIcon.setVisibility(closeButtonProperties.m);
        // With close text present, the text button is styled as a button when its property's h is
        // a true string; otherwise it becomes underlined link text on the banner background with
        // no elevation.
        if (!a.k(closeButtonProperties.a())) {
            closeButtonText.setText(closeButtonProperties.a());
            if (StringChecks.isTrueString(closeButtonProperties.p.h)) {
                h.d(closeButtonText, closeButtonProperties.p);
            } else {
                String closeButtonTextColor = closeButtonProperties.c();
                Button closeButton = closeButtonText;
                if (!a.k(closeButtonTextColor)) {
                    closeButton.setTextColor(Color.parseColor(closeButtonTextColor));
                }
                closeButton.setPaintFlags(closeButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                Drawable background = closeButton.getBackground();
                String backgroundColor = bannerConfig.uiProperties.a_4;
                backgroundColor = backgroundColor == null ? "#FFFFFF" : backgroundColor;
                background.setTint(Color.parseColor(backgroundColor));
                closeButton.setElevation(0);
            }
        }

        // Applied even when no close text was set above, so the configured visibility alone
        // decides whether the empty button shows.
        closeButtonText.setVisibility(closeButtonProperties.q);
        i qrCode = bannerConfig.uiProperties.l;
        String qrUrl = qrCode.b;

        try {
            // The QR area shows only when its c flag is a true string, the URL is non-empty and
            // c.i allows it for OT_BANNER; the code is drawn in the banner background and
            // description text colours.
            if (StringChecks.isTrueString(qrCode.c) &&
                    !a.k(qrUrl) &&
                    c.i(getActivity(), "OT_BANNER")
            ) {
                qrCodeBanner.setVisibility(View.VISIBLE);
                OTQRCodeUtils.b(qrUrl, getActivity(), bannerConfig.uiProperties.a_4 == null ? "#FFFFFF" : bannerConfig.uiProperties.a_4,
                        bannerConfig.uiProperties.e.c, qrCodeImage, false);

                String qrCodeTextValue = qrCode.a_4.e;
                if (!a.k(qrCodeTextValue)) {
                    qrCodeText.setText(qrCodeTextValue);
                }

                if (!a.k(bannerConfig.uiProperties.e.c))
                    qrCodeText.setTextColor(Color.parseColor(bannerConfig.uiProperties.e.c));
            } else {
                qrCodeBanner.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Any failure in the QR setup is only logged, so the banner still opens, possibly with
            // the QR area half configured.
            OTLogger.b(6, "TV_BANNER","setQRCodeIfConfigured() : " + ex);
        }

        // With index 0, focus goes to the first of accept, reject and more options whose d()
        // equals Color.TRANSPARENT, then to a visible close icon or close text. For example, an
        // opaque accept and a transparent reject focus reject; if nothing qualifies, no focus is
        // requested.
        if (focusedButtonIndex == 0) {

            if (bannerConfig.uiProperties.i.d() == Color.TRANSPARENT) {

                acceptButton.requestFocus();

            } else if (bannerConfig.uiProperties.j.d() == Color.TRANSPARENT) {

                rejectButton.requestFocus();

            } else if (bannerConfig.uiProperties.k.d() == Color.TRANSPARENT) {

                moreOptionsButton.requestFocus();

            } else if (closeButtonProperties.m == View.VISIBLE) {

                closeIcon.requestFocus();

            } else if (closeButtonProperties.q == View.VISIBLE) {

                closeButtonText.requestFocus();
            }
        } else if (focusedButtonIndex == 1) {

            moreOptionsButton.requestFocus();

        } else if (focusedButtonIndex == 2) {

            vendorListLink.requestFocus();
        }

        return otTvBannerView;
    }

    // Preferences of the active profile when multi-profile is enabled, the default user's otherwise.
    private SharedPreferences activeProfilePreferences(Context context) {
        SharedPreferences defaultPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        // Multi-profile counts as off when the flag was never stored, and the default-user file is
        // then returned directly.
        if (CommonUtils.readBoolean(Boolean.FALSE,
                context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0),
                "OT_ENABLE_MULTI_PROFILE")) {
            // The active profile id is read from the default-user file and passed to g along with
            // that file.
            String profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            return new com.lansano.otpublishers.headless.Internal.Preferences.g(context, defaultPreferences, profileId);
        }
        return defaultPreferences;
    }

    /**
     * Tints the close icon and may replace its background. Focused, it uses the property's i for
     * the background and j for the glyph, but only when both are non-empty. Unfocused, it uses the
     * description text colour for the background and the banner background colour for the glyph.
     * When d is non-empty, the h.b gradient built from k, i and the two colours then replaces the
     * background tinted just before.
     */
    public final void updateCloseIconStyle(boolean hasFocus, com.lansano.otpublishers.headless.UI.UIProperty.e eVar) {

        String buttonColor = eVar.k;
        String closeIconBorderColor = eVar.i;
        String bgColor = bannerConfig.uiProperties.a_4;
        GradientDrawable gradientDrawable = h.b(hasFocus, buttonColor, closeIconBorderColor, bgColor == null ? "#FFFFFF" : bgColor, bannerConfig.uiProperties.e.c, closeIcon);

        if (hasFocus) {
            if (!a.k(eVar.i) && !a.k(eVar.j)) {
                closeIcon.getBackground().setTint(Color.parseColor(eVar.i));
                closeIcon.getDrawable().setTint(Color.parseColor(eVar.j));
            }
        } else {
            closeIcon.getBackground().setTint(Color.parseColor(bannerConfig.uiProperties.e.c));
            Drawable closeIconDrawable = closeIcon.getDrawable();
            String bgColor1 = bannerConfig.uiProperties.a_4;
            closeIconDrawable.setTint(Color.parseColor(bgColor1 == null ? "#FFFFFF" : bgColor1));
        }

        if (!a.k(eVar.d)) {
            closeIcon.setBackground(gradientDrawable);
        }
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The id checks are separate ifs, and each view id matches at most one of them, so each
        // call restyles one control.
        if (v.getId() == R.id.btn_accept_TV)
            h.k(acceptButton, bannerConfig.uiProperties.i, hasFocus);
        if (v.getId() == R.id.btn_reject_TV)
            h.k(rejectButton, bannerConfig.uiProperties.j, hasFocus);
        if (v.getId() == R.id.btn_mp_TV)
            h.k(moreOptionsButton, bannerConfig.uiProperties.k, hasFocus);
        if (v.getId() == R.id.btn_VL_link_TV)
            h.k(vendorListLink, bannerConfig.vendorListProperty, hasFocus);
        if (v.getId() == R.id.tv_close_banner_text) {
            com.lansano.otpublishers.headless.UI.UIProperty.e vendorButtonProperty = bannerConfig.closeProperties.p;
            // The same h flag as in onCreateView picks button styling or link styling, so focus
            // changes keep the close text's look consistent.
            if (StringChecks.isTrueString(vendorButtonProperty.h)) {
                h.k(closeButtonText, vendorButtonProperty, hasFocus);
            } else {
                Button closeButton = closeButtonText;
                String buttonTextColor = bannerConfig.closeProperties.c();

                // Focus applies button styling and drops the underline, and losing focus restores
                // the underlined link look that onCreateView set up.
                if (hasFocus) {
                    h.k(closeButton, vendorButtonProperty, true);
                    // Bitwise AND with the complement clears only the underline flag and leaves
                    // the other paint flags set.
                    closeButton.setPaintFlags(closeButton.getPaintFlags() & (~ Paint.UNDERLINE_TEXT_FLAG));
                } else {
                    if (!a.k(buttonTextColor)) {
                        closeButton.setTextColor(Color.parseColor(buttonTextColor));
                    }
                    closeButton.setPaintFlags(closeButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    Drawable background = closeButton.getBackground();
                    String backgroundColor = bannerConfig.uiProperties.a_4;
                    background.setTint(Color.parseColor(backgroundColor == null ? "#FFFFFF" : backgroundColor));
                    closeButton.setElevation(0);
                }
            }
        }

        if (v.getId() == R.id.tv_close_banner) {
            // The accept property is passed in, matching the initial styling in onCreateView.
            com.lansano.otpublishers.headless.UI.UIProperty.e acceptButtonProperty = bannerConfig.uiProperties.i;
            updateCloseIconStyle(hasFocus, acceptButtonProperty);
        }
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (v.getId() == R.id.btn_accept_TV && h.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            actionListener.onButtonAction(11);
        }

        if (v.getId() == R.id.btn_reject_TV && h.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            actionListener.onButtonAction(12);
        }

        if (v.getId() == R.id.btn_mp_TV) {
            if (h.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                TvConsentDialogFragment consentFragment = actionListener;
                // Before the screen switches, a type 5 event carrying display reason 210 is sent
                // through j.r with the dialog fragment's listener.
                OTUIDisplayReason reason = new OTUIDisplayReason(210, OTUIDisplayReason.getResponseMessage(210));
                com.lansano.otpublishers.headless.Internal.Event.b uiEvent = new com.lansano.otpublishers.headless.Internal.Event.b(5);
                uiEvent.f = reason;
                j uiHelper = consentFragment.uiHelper;
                com.lansano.otpublishers.headless.Internal.Event.a eventListener = consentFragment.eventListener;
                uiHelper.getClass();
                j.r(uiEvent, eventListener);

                // Open the preference center in place of the banner
                consentFragment.currentScreen = 1;
                com.lansano.otpublishers.headless.Internal.Event.a pcEventListener = consentFragment.eventListener;
                OTPublishersHeadlessSDK otSdk = consentFragment.otSdk;
                OTConfiguration configuration = consentFragment.otConfiguration;
                // The new preference center gets the dialog fragment's listener, SDK and
                // configuration, plus OT_PC content in its arguments, before it is passed to the
                // child fragment manager with tv_main_lyt and OT_PC.
                TvPreferenceCenterFragment preferenceCenter = new TvPreferenceCenterFragment();
                Bundle arguments = new Bundle();
                arguments.putString("TV_PC_CONTENT", "OT_PC");
                preferenceCenter.setArguments(arguments);
                preferenceCenter.eventListener = pcEventListener;
                preferenceCenter.consentFragment = consentFragment;
                preferenceCenter.otSdk = otSdk;
                preferenceCenter.otConfiguration = configuration;
                FragmentTransaction transaction = consentFragment.getChildFragmentManager().beginTransaction();
                transaction.k(R.id.tv_main_lyt, preferenceCenter, null);
                transaction.e("OT_PC");
                transaction.f();

                // Focus the preference center button when the banner comes back
                androidx.fragment.app.Fragment bannerFragment = consentFragment.bannerFragment;
                // The hint is written only into an arguments bundle that already exists; a banner
                // fragment created without arguments loses it.
                if (bannerFragment != null && bannerFragment.getArguments() != null) {
                    consentFragment.bannerFragment.getArguments().putInt("OT_TV_FOCUSED_BTN", 1);
                }
            }
        }

        if (v.getId() == R.id.tv_close_banner) {
            if (h.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                actionListener.onButtonAction(13);
            }
        }

        if (v.getId() == R.id.tv_close_banner_text) {
            if (h.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                actionListener.onButtonAction(16);
            }
        }

        if (v.getId() == R.id.btn_VL_link_TV) {
            if (h.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                actionListener.onButtonAction(15);
            }
        }

        // Always returns false, so every key, including those that triggered an action, is left
        // unconsumed for other handlers.
        return false;
    }
}
