// Part of the stand-in for the Salesforce Marketing Cloud SDK (sfmcsdk / marketingcloudsdk), which no
// registry here serves. There is no Marketing Cloud server: configuration, identity and push state
// are kept in memory and pushes are shown as local notifications.
// Identity: the contact's profile id and profile attributes.
package com.salesforce.marketingcloud.sfmcsdk;

import java.util.HashMap;
import java.util.Map;

public final class Identity {
    private String profileId;
    private final Map<String, String> profileAttributes = new HashMap<>();

    public synchronized void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public synchronized String getProfileId() {
        return profileId;
    }

    public synchronized void setProfileAttributes(Map<String, String> attributes) {
        profileAttributes.putAll(attributes);
    }

    public synchronized Map<String, String> getProfileAttributes() {
        return new HashMap<>(profileAttributes);
    }

    synchronized void copyFrom(Identity other) {
        profileId = other.getProfileId();
        profileAttributes.putAll(other.getProfileAttributes());
    }
}
