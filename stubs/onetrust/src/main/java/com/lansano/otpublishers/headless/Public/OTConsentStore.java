// Part of the stand-in for the OneTrust consent SDK (used under the names com.lansano...), which no
// registry here serves. It keeps the consent of each group on the phone, tells the app of each
// change by a broadcast named after the group (extra "eventStatus"), and knows the groups that the
// app has asked about, so that the banner and the preference centre can offer them.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class OTConsentStore {
    public static final int GIVEN = 1;
    public static final int NOT_GIVEN = 0;
    public static final int NOT_COLLECTED = -1;

    private static final String PREFS = "ot_consent_stand_in";
    private static final String KEY_GROUPS = "groups";
    private static final String KEY_INTERACTED = "banner_interacted";
    private static final String GROUP_PREFIX = "group_";

    private final Context context;
    private final SharedPreferences prefs;

    public OTConsentStore(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The group's consent: 1 given, 0 not given, -1 not collected yet. */
    public int status(String groupId) {
        if (groupId == null || groupId.isEmpty()) {
            return NOT_COLLECTED;
        }
        Set<String> groups = new TreeSet<>(prefs.getStringSet(KEY_GROUPS, new TreeSet<>()));
        if (groups.add(groupId)) {
            prefs.edit().putStringSet(KEY_GROUPS, groups).apply();
        }
        return prefs.getInt(GROUP_PREFIX + groupId, NOT_COLLECTED);
    }

    public Set<String> groups() {
        return new TreeSet<>(prefs.getStringSet(KEY_GROUPS, new TreeSet<>()));
    }

    /** True until the user has answered the banner or saved the preference centre. */
    public boolean bannerNeeded() {
        return !prefs.getBoolean(KEY_INTERACTED, false);
    }

    /** Stores the answers and broadcasts each group whose consent changed. */
    public void save(Map<String, Integer> answers) {
        SharedPreferences.Editor editor = prefs.edit().putBoolean(KEY_INTERACTED, true);
        Map<String, ?> before = prefs.getAll();
        for (Map.Entry<String, Integer> answer : answers.entrySet()) {
            editor.putInt(GROUP_PREFIX + answer.getKey(), answer.getValue());
        }
        editor.commit();
        for (Map.Entry<String, Integer> answer : answers.entrySet()) {
            if (!answer.getValue().equals(before.get(GROUP_PREFIX + answer.getKey()))) {
                context.sendBroadcast(new Intent(answer.getKey())
                        .setPackage(context.getPackageName())
                        .putExtra("eventStatus", answer.getValue()));
            }
        }
    }

    /** Gives every known group the same answer, as the banner's two buttons do. */
    public void saveAll(int status) {
        Map<String, Integer> answers = new java.util.HashMap<>();
        for (String group : groups()) {
            answers.put(group, status);
        }
        save(answers);
    }
}
