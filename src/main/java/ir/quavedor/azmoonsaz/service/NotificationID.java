/*
 * Hands out increasing notification ids, starting at 2, from one thread-safe shared counter.
 */
package ir.quavedor.azmoonsaz.service;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationID {
    private final static AtomicInteger lastId=new AtomicInteger(1);

    public static int getID(){
        return lastId.incrementAndGet();
    }
}
