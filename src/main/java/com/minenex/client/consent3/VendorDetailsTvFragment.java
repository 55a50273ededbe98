/*
 * TV screen showing one vendor's name, privacy-notice link and a consent checkbox, coloured from
 * the shared BannerConfig theme. onCreateView reads vendorData, so vendorData must be assigned
 * before the view is created; oneTrustSdk must be set before the checkbox changes, and
 * remoteController before a back key arrives. Remote key presses toggle consent or open the
 * privacy notice, and focus changes swap the focused and unfocused colours.
 */
package com.minenex.client.consent3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.tint.ButtonTintHelper;
import com.minenex.client.tvconfig.BannerConfig;
import com.minenex.client.tvconfig.OtSecondaryState;
import com.minenex.client.actionmode.ThemeContextWrapper;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

public class VendorDetailsTvFragment extends androidx.fragment.app.Fragment implements View.OnKeyListener, View.OnFocusChangeListener {
  public BannerConfig themeConfig;
  public com.lansano.otpublishers.headless.Internal.Event.a eventListener;
  public OtSecondaryState vendorStrings;
  public OTPublishersHeadlessSDK oneTrustSdk;
  public JSONObject vendorData;
  public String bgColor;
  public Context context;
  public ScrollView scrollView;
  public LinearLayout liLayout;
  public TextView vendorNameTv, privacyNoticeTv, consentLabelTv;
  public CheckBox consentCheckBox;
  public RemoteController remoteController;
  public CardView consentCard;
  public LinearLayout consentLayout;
  public RelativeLayout vendorLayout;
  /**
   * The checkbox listener writes consent only while this is true; it is cleared before the initial
   * setChecked and set again by a remote toggle.
   */
  public boolean ignoreCheckChange = true;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getContext();
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

    // When a.r returns true for the context, views are inflated through a light AppCompat theme
    // wrapper instead of the host's theme.
    if (com.lansano.otpublishers.headless.Internal.a.r(context))
      inflater =
          inflater.cloneInContext(
              new ThemeContextWrapper(context, R.style.Theme_AppCompat_Light_NoActionBar));

    View vendorDetailsView =
        inflater.inflate(R.layout.ot_vendor_details_tv_fragment, container, false);
    vendorStrings = OtSecondaryState.getInstance();

    vendorNameTv = vendorDetailsView.findViewById(R.id.vendor_name_tv);
    privacyNoticeTv = vendorDetailsView.findViewById(R.id.vendors_privacy_notice_tv);

    vendorLayout = vendorDetailsView.findViewById(R.id.vd_linearLyt_tv);
    consentCard = vendorDetailsView.findViewById(R.id.tv_vd_card_consent);
    consentLayout = vendorDetailsView.findViewById(R.id.vd_consent_lyt);
    liLayout = vendorDetailsView.findViewById(R.id.vd_li_lyt);

    consentLabelTv = vendorDetailsView.findViewById(R.id.vd_consent_label_tv);
    consentCheckBox = vendorDetailsView.findViewById(R.id.tv_vd_consent_cb);

    scrollView = vendorDetailsView.findViewById(R.id.bg_main);

    consentCheckBox.setOnCheckedChangeListener(
        (compoundButton, b) -> {
          // Skips the SDK write while the flag is false, so filling in the stored state at
          // creation does not save it again.
          if (!ignoreCheckChange) return;
          boolean i = consentCheckBox.isChecked();
          // optString gives an empty id when vendorData has no vendorId.
          oneTrustSdk.updateVendorConsent("google", vendorData.optString("vendorId"), i);
        });

    consentCard.setOnKeyListener(this);
    consentCard.setOnFocusChangeListener(this);

    privacyNoticeTv.setOnKeyListener(this);
    privacyNoticeTv.setOnFocusChangeListener(this);

    liLayout.setVisibility(View.GONE);

    // Loads the vendor's strings into the shared instance, which must happen before the name and
    // notice labels are read below.
    vendorStrings.loadVendorDetails(vendorData, "google");
    themeConfig = BannerConfig.getInstance();

    scrollView.setSmoothScrollingEnabled(true);

    // Populate values
    vendorNameTv.setText(vendorStrings.vendorName);
    privacyNoticeTv.setText(vendorStrings.privacyNoticeLabel);
    consentLabelTv.setText(themeConfig.getConsentLabel(false));
    consentCard.setVisibility(View.VISIBLE);

    // Cleared just before setChecked so the initial value is not written back to the SDK.
    ignoreCheckChange = false;
    // To set the initial state of the consent toggle
    final int consent = vendorData.optInt("consent");
    // optInt returns 0 when consent is missing, so the box starts unchecked unless the stored
    // value is exactly 1.
    consentCheckBox.setChecked(consent == 1);
    // bgColor is kept for the consent row background and for restoring unfocused colours in
    // onFocusChange.
    bgColor = com.lansano.otpublishers.headless.UI.Helper.h.j(themeConfig.getBackgroundColor());
    String labelColor = themeConfig.getTextColor();
    // Color.parseColor throws IllegalArgumentException if the theme colour string cannot be
    // parsed.
    vendorNameTv.setTextColor(Color.parseColor(labelColor));

    privacyNoticeTv.setTextColor(Color.parseColor(labelColor));
    vendorLayout.setBackgroundColor(Color.parseColor(themeConfig.getBackgroundColor()));

    // f(1) is the value used while the card is unfocused; onFocusChange switches to f(6) on focus
    // and back to f(1).
    consentCard.f(1);
    setConsentDrawable(labelColor, bgColor);

    return vendorDetailsView;
  }

  public void setConsentDrawable(String label, String background) {
    // The first entry matches checked boxes and the empty array matches every other state; both
    // get the same colour, so the tint does not change with the check state.
    final int[][] thumbStates = {new int[] {android.R.attr.state_checked}, new int[0]};

    final int[] thumbColors =
        new int[] {
          Color.parseColor(label), Color.parseColor(label),
        };

    ButtonTintHelper.setButtonTint(consentCheckBox, new ColorStateList(thumbStates, thumbColors));
    consentLabelTv.setTextColor(Color.parseColor(label));
    consentLayout.setBackgroundColor(Color.parseColor(background));
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // On focus, y.j supplies the text and tint colour and y.i the background; on losing focus, the
    // theme text colour and bgColor are restored.
    if (v.getId() == R.id.tv_vd_card_consent) {
      if (hasFocus) {
        setConsentDrawable(
            themeConfig.uiProperties.y.j,
            themeConfig.uiProperties.y.i);
        consentCard.f(6);
      } else {
        setConsentDrawable(
            themeConfig.getTextColor(), bgColor);
        consentCard.f(1);
      }
    }
    if (v.getId() == R.id.vendors_privacy_notice_tv) {
      if (hasFocus) {
        privacyNoticeTv.setBackgroundColor(Color.parseColor(themeConfig.uiProperties.y.i));
        privacyNoticeTv.setTextColor(Color.parseColor(themeConfig.uiProperties.y.j));
      } else {
        privacyNoticeTv.setBackgroundColor(Color.parseColor(bgColor));
        privacyNoticeTv.setTextColor(Color.parseColor(themeConfig.getTextColor()));
      }
    }
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    if (v.getId() == R.id.tv_vd_card_consent) {
      // Sets the flag before toggling so this change is written to the SDK; it stays set, so later
      // changes are written too.
      if (com.lansano.otpublishers.headless.UI.Helper.h.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
        ignoreCheckChange = true;
        consentCheckBox.setChecked(!consentCheckBox.isChecked());
      }
    }
    if (v.getId() == R.id.vendors_privacy_notice_tv) {
      if (com.lansano.otpublishers.headless.UI.Helper.h.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
        // Opens the vendor's privacy policy URL, titled with the notice label and styled with the
        // focused colours.
        com.lansano.otpublishers.headless.UI.Helper.h.g(
            getActivity(),
            vendorStrings.privacyPolicyUrl,
            vendorStrings.privacyNoticeLabel,
            themeConfig.uiProperties.y);
      }
    }
    // A released back key sends 23 to the remote controller, but the key is not consumed.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      remoteController.onRemoteKey(23);
    }

    // When h.a maps the key to 24, the controller receives 24 and the key is consumed.
    if (com.lansano.otpublishers.headless.UI.Helper.h.a(keyCode, event) == 24) {
      remoteController.onRemoteKey(24);
      return true;
    }
    return false;
  }
}
