/*
 * Handles java.sql.Timestamp by delegating to the adapter that gson.d returns for java.util.Date,
 * converting between the two by millisecond value. The factory builds this wrapper only for the
 * exact Timestamp raw type.
 */
package com.minenex.client.sql;

import com.minenex.client.O6.i;
import com.minenex.client.O6.y;
import com.minenex.client.O6.z;

import java.sql.Timestamp;
import java.util.Date;

final class SqlTimestampAdapter extends y {
    static final z factory = new z() {
        @Override
        public <T> y<T> b(i gson, com.minenex.client.V6.a<T> typeToken) {
            if (typeToken.getRawType() == Timestamp.class) {
                y adapter = gson.d(com.minenex.client.V6.a.get(Date.class));
                return (y<T>) new SqlTimestampAdapter(adapter);
            }
            return null;
        }
    };
    private final y<Date> dateAdapter;

    SqlTimestampAdapter(y typeAdapter) {
        this.dateAdapter = typeAdapter;
    }

    @Override
    public final Object b(com.minenex.client.W6.a jsonReader) {
        // A null from the delegate stays null. Otherwise the millisecond value becomes a
        // Timestamp, so nanos below a millisecond are never set on read.
        Date read = this.dateAdapter.b(jsonReader);
        if (read != null) {
            return new Timestamp(read.getTime());
        }
        return null;
    }

    @Override
    public final void c(com.minenex.client.W6.c jsonWriter, Object value) {
        Timestamp timestamp = (Timestamp) value;
        // A Timestamp is a java.util.Date, so it is handed over unchanged, null included, and the
        // delegate decides how it is written.
        this.dateAdapter.c(jsonWriter, (Date) timestamp);
    }
}
