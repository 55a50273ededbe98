/*
 * Reads and writes java.sql.Date as text in the "MMM d, yyyy" pattern. The factory returns a new
 * adapter only when the requested raw type is exactly java.sql.Date, and null for anything else,
 * subclasses included.
 */
package com.minenex.client.sql;

import com.minenex.client.O6.i;
import com.minenex.client.O6.t;
import com.minenex.client.O6.y;
import com.minenex.client.O6.z;
import com.minenex.client.util2.ViewUtils;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

final class SqlDateAdapter extends y {
    static final z dateFactory = new z() {
        @Override
        public <T> y<T> b(i gson, com.minenex.client.V6.a<T> typeToken) {
            if (typeToken.getRawType() == Date.class) {
                return (y<T>) new SqlDateAdapter();
            }
            return null;
        }
    };
    /**
     * SimpleDateFormat holds mutable state and is not thread-safe, so each parse and format below
     * locks this adapter. It uses the default locale, so month names follow the device setting.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object b(com.minenex.client.W6.a reader) {
        // A NULL token is consumed with P() and read as null instead of being parsed.
        if (reader.Y() == com.minenex.client.W6.b.NULL) {
            reader.P();
            return null;
        }
        String nextString = reader.T();
        try {
            java.util.Date parsed;
            synchronized (this) {
                parsed = this.format.parse(nextString);
            }
            // Only the millisecond value of the parsed date carries over into the java.sql.Date.
            return new Date(parsed.getTime());
        } catch (ParseException e) {
            // A parse failure is rethrown as t. The message holds the rejected text and the
            // reader's m() value, and the ParseException is the cause.
            StringBuilder concatThreeToBuilder = ViewUtils.concatThreeToBuilder("Failed parsing '", nextString, "' as SQL Date; at path ");
            concatThreeToBuilder.append(reader.m());
            throw new t(concatThreeToBuilder.toString(), e);
        }
    }

    @Override
    public final void c(com.minenex.client.W6.c writer, Object value) {
        Date date = (Date) value;
        // A null value is written with r(); any other value is formatted under the lock and passed
        // to T().
        if (date == null) {
            writer.r();
        } else {
            String formatted;
            synchronized (this) {
                formatted = this.format.format(date);
            }
            writer.T(formatted);
        }
    }
}
