/*
 * Serializes a value to JSON text in a buffer through the given adapter, then wraps the buffer's
 * contents with the JSON media type into the returned object.
 */
package com.minenex.client.json;

import com.minenex.client.H9.C;
import com.minenex.client.H9.v;
import com.minenex.client.O6.i;
import com.minenex.client.O6.y;
import com.minenex.client.T9.f;
import com.minenex.client.V9.h;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

final class JsonRequestBodyConverter<T> implements h {

    private static final v mediaType;
    private final i gson;
    private final y<T> adapter;

    static {
        int i = v.f;
        // Parsed once per class; its charset matches the UTF-8 writer used in a.
        mediaType = v.a.a("application/json; charset=UTF-8");
    }

    JsonRequestBodyConverter(i gson, y<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object a(Object obj) {
        f buffer = new f();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.l(), StandardCharsets.UTF_8);
        com.minenex.client.W6.c jsonWriter = gson.g(writer);
        adapter.c(jsonWriter, (T) obj);
        // Closed before buffer.r() is read, so writing has finished before the body is built.
        jsonWriter.close();
        return C.c(mediaType, buffer.r());
    }
}
