package com.google.firebase.messaging;

/** Stand-in builder of the transport's client metrics: c namespace, d window, e log sources, f global metrics. */
public final class y_2 {
    public final int a;
    public final boolean b;
    public String c;
    public long[] d;
    public java.util.List e;
    public Object f;

    public y_2(int a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
