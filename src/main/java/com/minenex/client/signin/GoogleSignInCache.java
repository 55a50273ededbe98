/*
 * A process-wide reader for a Google sign-in account cached in the "com.google.android.gms.signin"
 * shared preferences. getInstance creates the single instance lazily under a static lock, building
 * it from the application context. getSavedGoogleSignInAccount looks up the default account id,
 * reads the stored entry for that id, and parses it into a GoogleSignInAccount. Every preference
 * read goes through getStoredString, which holds a per-instance lock.
 */
package com.minenex.client.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;
import com.minenex.client.text.BooleanStringBuilder;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class GoogleSignInCache {
    private static GoogleSignInCache instance;
    private final ReentrantLock lock = new ReentrantLock();
    private final SharedPreferences preferences;
    private static final ReentrantLock instanceLock = new ReentrantLock();

    GoogleSignInCache(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static GoogleSignInCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        ReentrantLock reentrantLock = instanceLock;
        reentrantLock.lock();
        try {
            if (instance == null) {
                // This is built from the application context, so the singleton does not keep the
                // first caller's activity alive. Later calls ignore their own context argument.
                instance = new GoogleSignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            reentrantLock.unlock();
        }
    }

    public final GoogleSignInAccount getSavedGoogleSignInAccount() {
        String storedString;
        GoogleSignInAccount googleSignInAccount = null;
        String accountId = getStoredString("defaultGoogleSignInAccount");
        // This is a two-step lookup in which the default id keys the account entry. A missing or
        // empty id, or no stored entry for that id, leaves the result null.
        if (!TextUtils.isEmpty(accountId) && (storedString = getStoredString(BooleanStringBuilder.concat("googleSignInAccount:", accountId))) != null) {
            try {
                googleSignInAccount = GoogleSignInAccount.b0(storedString);
            } catch (JSONException unused) {
                // Unreadable stored account; treated as no saved account.
            }
        }
        return googleSignInAccount;
    }

    protected final String getStoredString(String str) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // This returns null when the key is absent, because null is the default passed here.
            return this.preferences.getString(str, null);
        } finally {
            reentrantLock.unlock();
        }
    }
}
