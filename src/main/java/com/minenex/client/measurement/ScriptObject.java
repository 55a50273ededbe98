/*
 * Base for named, callable script objects that also act as property maps. Properties live in a
 * HashMap where storing null removes the key and reading a missing key yields JsValue.UNDEFINED;
 * apply answers toString with the name and sends every other method name to FunctionInvoker.
 * Equality and hashing depend on the name alone, and conversions treat the object as truthy and as
 * NaN.
 */
package com.minenex.client.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ScriptObject implements PropertyMap, JsValue {
    protected final HashMap properties = new HashMap();
    protected final String name;

    public abstract JsValue invoke(EvaluationContext evaluationContext, List<JsValue> list);

    public ScriptObject(String str) {
        this.name = str;
    }

    @Override
    public final void setProperty(String str, JsValue JsValue) {
        HashMap hashMap = this.properties;
        // Null works as delete, so the map never holds null values and hasProperty stays in line
        // with getProperty.
        if (JsValue == null) {
            hashMap.remove(str);
        } else {
            hashMap.put(str, JsValue);
        }
    }

    @Override
    public final JsValue apply(String str, EvaluationContext evaluationContext, ArrayList arrayList) {
        // Only the exact name toString is handled here: apply("toString", ...) returns a JsString
        // of the object's name without consulting properties.
        if ("toString".equals(str)) {
            return new JsString(this.name);
        }
        return FunctionInvoker.invokeFunction(this, new JsString(str), evaluationContext, arrayList);
    }

    @Override
    public final JsValue getProperty(String str) {
        HashMap hashMap = this.properties;
        if (hashMap.containsKey(str)) {
            return (JsValue) hashMap.get(str);
        }
        return JsValue.UNDEFINED;
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final String toStringValue() {
        return this.name;
    }

    @Override
    public final Iterator<JsValue> iterator3() {
        // Yields only the property names, in HashMap order, which is unspecified, through
        // PropertyKeyIterator.
        Iterator it = this.properties.keySet().iterator();
        return new PropertyKeyIterator(it);
    }

    /**
     * Objects are shared rather than cloned: copy returns this instance, so properties set through
     * a copy also show on the original.
     */
    @Override
    public JsValue copy() {
        return this;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScriptObject)) {
            return false;
        }
        ScriptObject other = (ScriptObject) obj;
        String str = this.name;
        // Two distinct objects with null names are never equal, though both hash to 0.
        if (str != null) {
            return str.equals(other.name);
        }
        return false;
    }
}
