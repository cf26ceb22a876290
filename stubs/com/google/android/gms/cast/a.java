// Stand-in for Play services' Cast entry point: b is the Cast API key, c the Cast API (launch, channels, send, stop).
package com.google.android.gms.cast;

import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.t;

import java.io.IOException;
import java.util.Map;

public final class a {
    public static final Object b = new Object();
    public static final a c = new a();

    // Launches the receiver app by its id.
    public final p a(l client, String appId) {
        t sender = (t) client;
        return new p(sender.handler, sender.device.launch(appId));
    }

    // Registers the callback for messages from the receiver in a namespace.
    public final void a(l client, String namespace, com.google.android.gms.cast.l callback) throws IOException {
        channels(client).put(namespace, callback);
    }

    // Sends a message to the receiver; the result is a Status.
    public final p a(l client, String namespace, String message) {
        t sender = (t) client;
        return new p(sender.handler, sender.device.receive(sender, namespace, message));
    }

    // Stops the receiver app of the session.
    public final void b(l client, String sessionId) {
        ((t) client).device.stop(sessionId);
    }

    // Removes the callback of a namespace.
    public final void c(l client, String namespace) throws IOException {
        channels(client).remove(namespace);
    }

    private static Map<String, com.google.android.gms.cast.l> channels(l client) throws IOException {
        t sender = (t) client;
        if (!sender.d()) {
            throw new IOException("Not connected to the device");
        }
        return sender.device.channels;
    }
}
