/*
 * Makes keys, either as random UUID text or as longs taken from one counter shared by all callers,
 * rising by one on each call.
 */
package com.braletor.core.util;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class PKGenerator {
    /**
     * The seed is milliseconds times 1000, so at 1,000 ms the first id() returns 1,000,001;
     * incrementAndGet keeps concurrent calls from getting the same value.
     */
    private static final AtomicLong last = new AtomicLong(System.currentTimeMillis() * 1000);

    public static String uuid() {
        return UUID.randomUUID().toString();
    }

    public static long id() {
        return last.incrementAndGet();
    }
}
