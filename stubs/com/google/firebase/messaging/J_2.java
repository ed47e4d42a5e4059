package com.google.firebase.messaging;

/** Stand-in for Firebase Messaging's pending bind request: completed through its task b. */
public class J_2 {
    public final h1.h_2 b = new h1.h_2();
}
