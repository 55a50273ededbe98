/*
 * Reads and applies app settings. The theme is stored through CommonRepository as a ThemeMode and
 * mapped to an AppCompatDelegate night mode, three notification toggles live in one private
 * SharedPreferences file, and network state comes from ConnectivityManager. Storing a theme does
 * not apply it; applyTheme, which initialize also runs, must follow. Several public methods are
 * plain aliases of one another.
 */
package com.minenex.client.usecase;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.appcompat.app.AppCompatDelegate;

import com.minenex.client.alnolia.common.data.repository.CommonRepository;
import com.minenex.client.common.CommonUtils;

/**
 * The app's settings as the screens read them: the theme (stored by CommonRepository, applied
 * through AppCompatDelegate), the push, e-mail and SMS toggles, and whether the device is online.
 */
public class ConnectivityChecker {

    /**
     * getThemeMode finds the constant with valueOf, so the stored string must equal a name
     * exactly: Dark matches, while dark throws IllegalArgumentException.
     */
    public enum ThemeMode {
        Light,
        Dark,
        System
    }

    private final CommonRepository repository;
    private final CommonUtils utils;
    private final Context context;

    public ConnectivityChecker(CommonRepository repository, CommonUtils utils, Context context) {
        this.repository = repository;
        this.utils = utils;
        this.context = context;
    }

    public ThemeMode currentTheme() {
        return getThemeMode();
    }

    public ThemeMode getThemeMode() {
        return ThemeMode.valueOf(repository.getThemeSettings());
    }

    /**
     * Only stores the mode; the night mode changes on the next applyTheme.
     */
    public void setThemeMode(ThemeMode mode) {
        repository.setThemeSettings(mode);
    }

    /** Applies the stored theme; run once at start. */
    public void initialize() {
        applyTheme();
    }

    public void applyTheme() {
        switch (getThemeMode()) {
            case Light:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case Dark:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            // Reached by System, which follows the device setting.
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /**
     * Reads the resolved configuration, not the stored mode, so System on a device in night mode
     * gives true.
     */
    public boolean isDarkMode() {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public boolean isDarkModeEnabled() {
        return isDarkMode();
    }

    /** Tells whether the active network reaches the internet. */
    public boolean checkConnectivity() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without capabilities the result is false; the internet capability says the network is
        // meant to reach the internet, not that access was checked.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public boolean isConnected() {
        return checkConnectivity();
    }

    public boolean isOnline() {
        return checkConnectivity();
    }

    public boolean areAnimationsEnabled() {
        return repository.areAnimationsEnabled();
    }

    /**
     * Each toggle reads true until it is first set; apply writes asynchronously, while later reads
     * already see the new value.
     */
    public boolean isPushEnabled() {
        return preferences().getBoolean("PUSH_ENABLED", true);
    }

    public void setPushEnabled(boolean enabled) {
        preferences().edit().putBoolean("PUSH_ENABLED", enabled).apply();
    }

    public boolean isEmailEnabled() {
        return preferences().getBoolean("EMAIL_ENABLED", true);
    }

    public void setEmailEnabled(boolean enabled) {
        preferences().edit().putBoolean("EMAIL_ENABLED", enabled).apply();
    }

    public boolean isSmsEnabled() {
        return preferences().getBoolean("SMS_ENABLED", true);
    }

    public void setSmsEnabled(boolean enabled) {
        preferences().edit().putBoolean("SMS_ENABLED", enabled).apply();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("piano123secret", Context.MODE_PRIVATE);
    }
}
