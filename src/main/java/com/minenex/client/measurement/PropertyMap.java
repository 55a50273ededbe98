/*
 * String-keyed property store for JsValue entries, with set, get and membership test.
 */
package com.minenex.client.measurement;

public interface PropertyMap {

    void setProperty(String str, JsValue jsValue);

    JsValue getProperty(String str);

    boolean hasProperty(String str);
}
