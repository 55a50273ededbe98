/*
 * Detects once, in a static block, whether java.sql.Date can be loaded. It then publishes the SQL
 * date, time and timestamp factories and two date-type tokens. When the class is missing, every
 * field but sqlAvailable is null, so callers must test sqlAvailable before using any of them.
 */
package com.minenex.client.sql;

import com.minenex.client.O6.z;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeSupport {
    public static final boolean sqlAvailable;
    public static com.minenex.client.R6.d.a<? extends java.util.Date> sqlDateUtilToken;
    public static z sqlDateFactory;
    public static z sqlTimeFactory;
    public static com.minenex.client.R6.d.a<? extends java.util.Date> sqlTimestampUtilToken;
    public static z sqlTimestampFactory;

    static {
        boolean available;
        try {
            // Only java.sql.Date is probed; finding it is taken to mean Time and Timestamp are
            // present too.
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        sqlAvailable = available;
        if (available) {
            // Each token's b builds the SQL type from a java.util.Date by copying its millisecond
            // value. For example, getTime() of 1500 becomes a java.sql.Date holding 1500.
            sqlDateUtilToken = new com.minenex.client.R6.d.a(Date.class) {
                @Override
                protected final java.util.Date b(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };
            sqlTimestampUtilToken = new com.minenex.client.R6.d.a(Timestamp.class) {
                @Override
                protected final java.util.Date b(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            sqlDateFactory = SqlDateAdapter.dateFactory;
            sqlTimeFactory = SqlTimeAdapter.timeFactory;
            sqlTimestampFactory = SqlTimestampAdapter.factory;
        } else {
            sqlDateUtilToken = null;
            sqlTimestampUtilToken = null;
            sqlDateFactory = null;
            sqlTimeFactory = null;
            sqlTimestampFactory = null;
        }
    }
}
