// Part of the stand-in for the OneTrust consent SDK: its cookie banner and preference centre as
// plain screens. The banner accepts or rejects every group, or opens the preference centre, which
// shows one switch per group and saves them.
package com.lansano.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class OTConsentActivity extends Activity {
    public static final String EXTRA_PREFERENCE_CENTER = "ot_preference_center";

    public static Intent intent(Context context, boolean preferenceCenter) {
        return new Intent(context, OTConsentActivity.class).putExtra(EXTRA_PREFERENCE_CENTER, preferenceCenter);
    }

    private OTConsentStore store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = new OTConsentStore(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(32, 32, 32, 32);
        if (getIntent().getBooleanExtra(EXTRA_PREFERENCE_CENTER, false)) {
            showPreferenceCenter(column);
        } else {
            showBanner(column);
        }
        setContentView(column);
    }

    private void showBanner(LinearLayout column) {
        TextView text = new TextView(this);
        text.setText("We use cookies to improve the app. Choose which ones you allow.");
        column.addView(text);
        column.addView(button("Accept all", () -> answerAll(OTConsentStore.GIVEN)));
        column.addView(button("Reject all", () -> answerAll(OTConsentStore.NOT_GIVEN)));
        column.addView(button("Manage settings", () -> {
            startActivity(intent(this, true));
            finish();
        }));
    }

    private void showPreferenceCenter(LinearLayout column) {
        TextView title = new TextView(this);
        title.setText("Privacy preference centre");
        column.addView(title);
        Map<String, Switch> switches = new LinkedHashMap<>();
        for (String group : store.groups()) {
            Switch toggle = new Switch(this);
            toggle.setText(group);
            toggle.setChecked(store.status(group) == OTConsentStore.GIVEN);
            switches.put(group, toggle);
            column.addView(toggle);
        }
        column.addView(button("Confirm my choices", () -> {
            Map<String, Integer> answers = new HashMap<>();
            for (Map.Entry<String, Switch> entry : switches.entrySet()) {
                answers.put(entry.getKey(), entry.getValue().isChecked() ? OTConsentStore.GIVEN : OTConsentStore.NOT_GIVEN);
            }
            store.save(answers);
            finish();
        }));
    }

    private void answerAll(int status) {
        store.saveAll(status);
        finish();
    }

    private Button button(String label, Runnable onClick) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> onClick.run());
        return button;
    }
}
