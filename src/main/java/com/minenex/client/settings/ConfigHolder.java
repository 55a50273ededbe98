/*
 * Holds one ConfigData built through a nested Builder. setConfig must be called before build,
 * since build passes whatever config is set, which is null by default. The static block builds one
 * holder at class load and discards it.
 */
package com.minenex.client.settings;

import com.minenex.client.annotations.Annotated;

public final class ConfigHolder {
    static {
        new Builder().build();
    }

    private final ConfigData config;

    public static final class Builder {
        private ConfigData config = null;

        Builder() {
        }

        public final void setConfig(ConfigData config) {
            this.config = config;
        }

        public final ConfigHolder build() {
            return new ConfigHolder(this.config);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    ConfigHolder(ConfigData config) {
        this.config = config;
    }

    @Annotated
    public final ConfigData getConfig() {
        return this.config;
    }
}
