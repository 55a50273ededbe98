/*
 * Holds data about one loaded container. The fetch and expire times are fixed when the object is
 * built. The environment, version, id and macro map are filled in later through setters and stay
 * null until then.
 */
package com.minenex.client.eval;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores information and data about a container, including its macros.
 */
final class ContainerInfo {
  private final long fetchTime;
  private final long expireTime;
  private String environment;
  private Map macros;
  private String containerVersion;
  private String containerId;

  ContainerInfo(long fetchTime, long expireTime) {
    this.fetchTime = fetchTime;
    this.expireTime = expireTime;
  }

  final long getExpireTime() {
    return expireTime;
  }

  final long getFetchTime() {
    return fetchTime;
  }

  final String getEnvironment() {
    return environment;
  }

  final String getContainerVersion() {
    return containerVersion;
  }

  final String getContainerId() {
    return containerId;
  }

  final Map getMacros() {
    return macros;
  }

  final void setEnvironment(String environment) {
    this.environment = environment;
  }

  final void setMacros(HashMap macros) {
    this.macros = macros;
  }

  final void setContainerVersion(String containerVersion) {
    this.containerVersion = containerVersion;
  }

  /**
   * Null or whitespace-only ids are ignored and the earlier value is kept; for example "  " trims
   * to "" and changes nothing.
   */
  final void setContainerId(String containerId) {
    if (containerId != null) {
      if (!TextUtils.isEmpty(containerId.trim())) {
        this.containerId = containerId;
        return;
      }
    }
  }
}
