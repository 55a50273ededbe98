/*
 * Parses one value from a response body with the given adapter and rejects bodies with anything
 * left after that value.
 */
package com.minenex.client.json;

import okhttp3.ResponseBody;
import com.minenex.client.O6.i;
import com.minenex.client.O6.o;
import com.minenex.client.O6.y;
import com.minenex.client.V9.h;

import java.io.Reader;

final class JsonResponseBodyConverter<T> implements h {

    private final i gson;
    private final y<T> adapter;

    JsonResponseBodyConverter(i gson, y<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object a(Object obj) {
        ResponseBody body = (ResponseBody) obj;
        Reader reader = body.a();
        com.minenex.client.W6.a reader2 = gson.f(reader);
        try {
            Object result = adapter.b(reader2);
            // Content after the parsed value, such as a second object, leaves the reader short of
            // END_DOCUMENT and ends in the exception below.
            if (reader2.Y() == com.minenex.client.W6.b.END_DOCUMENT) {
                return result;
            }
            throw new o("JSON document was not fully consumed.");
        } finally {
            // The body is closed whether parsing returns or throws.
            body.close();
        }
    }
}
