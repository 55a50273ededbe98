/*
 * Produces JSON converters for request and response bodies from one shared gson instance. Both
 * methods wrap the requested type in a token, pass it to gson.d, and give that result as the
 * adapter, along with gson, to a new converter, so each call builds a fresh converter.
 */
package com.minenex.client.json;

import okhttp3.ResponseBody;
import com.minenex.client.O6.i;
import com.minenex.client.O6.y;
import com.minenex.client.V9.G;
import com.minenex.client.V9.h;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends h.a {

    private final i gson;

    /**
     * Private, so instances come only from create.
     */
    private JsonConverterFactory(i gson) {
        this.gson = gson;
    }

    public static JsonConverterFactory create(i gson) {
        return new JsonConverterFactory(gson);
    }

    @Override
    public final h a(Type type) {
        com.minenex.client.V6.a typeToken = com.minenex.client.V6.a.get(type);
        i gson = this.gson;
        y adapter = gson.d(typeToken);
        return new JsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final h<ResponseBody, ?> b(Type type, Annotation[] annotations, G retrofit) {
        com.minenex.client.V6.a typeToken = com.minenex.client.V6.a.get(type);
        i gson = this.gson;
        y adapter = gson.d(typeToken);
        return new JsonResponseBodyConverter(gson, adapter);
    }
}
