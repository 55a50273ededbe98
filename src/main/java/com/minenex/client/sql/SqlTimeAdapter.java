/*
 * Reads and writes java.sql.Time as 12-hour text in the "hh:mm:ss a" pattern, with hours 01 to 12
 * and an AM/PM marker. The factory answers only for that exact raw type and returns null
 * otherwise.
 */
package com.minenex.client.sql;

import com.minenex.client.O6.i;
import com.minenex.client.O6.t;
import com.minenex.client.O6.y;
import com.minenex.client.O6.z;
import com.minenex.client.util2.ViewUtils;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SqlTimeAdapter extends y {
    static final z timeFactory = new z() {
        @Override
        public <T> y<T> b(i gson, com.minenex.client.V6.a<T> typeToken) {
            if (typeToken.getRawType() == Time.class) {
                return (y<T>) new SqlTimeAdapter();
            }
            return null;
        }
    };
    /**
     * The pattern holds only time-of-day fields. Every use is locked because SimpleDateFormat is
     * not thread-safe, and the default locale sets the AM/PM text.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object b(com.minenex.client.W6.a reader) {
        // A NULL token is consumed with P() and gives null without parsing.
        if (reader.Y() == com.minenex.client.W6.b.NULL) {
            reader.P();
            return null;
        }
        String nextString = reader.T();
        try {
            synchronized (this) {
                Date parsed = this.format.parse(nextString);
                // The Time keeps only the millisecond value of what was parsed.
                return new Time(parsed.getTime());
            }
        } catch (ParseException e) {
            // Parse failures become t, with the rejected text, the reader's m() value and the
            // original exception as cause.
            StringBuilder concatThreeToBuilder = ViewUtils.concatThreeToBuilder("Failed parsing '", nextString, "' as SQL Time; at path ");
            concatThreeToBuilder.append(reader.m());
            throw new t(concatThreeToBuilder.toString(), e);
        }
    }

    @Override
    public final void c(com.minenex.client.W6.c writer, Object value) {
        Time time = (Time) value;
        // Null is written through r(); otherwise the formatted text goes to T().
        if (time == null) {
            writer.r();
        } else {
            String formatted;
            synchronized (this) {
                formatted = this.format.format(time);
            }
            writer.T(formatted);
        }
    }
}
