package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Messaging's wakeful intents: a wake lock is held for an intent until it completes. */
public final class H_2 {
    private static final Map<Integer, PowerManager.WakeLock> a = new HashMap<>();
    private static int c;

    /** Starts a wakeful intent: acquires a wake lock and marks the intent with its id. */
    public static void a(Context context, Intent intent) {
        PowerManager.WakeLock lock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wakeful:" + intent.getAction());
        lock.acquire(60000);
        synchronized (a) {
            a.put(++c, lock);
            intent.putExtra("wakeful_id", c);
        }
    }

    /** Completes a wakeful intent: releases the wake lock held for it. */
    public static void b(Intent intent) {
        PowerManager.WakeLock lock;
        synchronized (a) {
            lock = a.remove(intent.getIntExtra("wakeful_id", 0));
        }
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
    }
}
