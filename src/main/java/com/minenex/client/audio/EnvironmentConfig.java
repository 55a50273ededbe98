package com.minenex.client.audio;

import android.content.SharedPreferences;

import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

/**
 * The name the app component's generation gives the environment configuration; one object serves
 * both names.
 */
public final class EnvironmentConfig extends EnvironmentConfiguration {
    public EnvironmentConfig(SharedPreferences preferences) {
        super(preferences);
    }
}
