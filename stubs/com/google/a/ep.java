// Stand-in for protobuf's RepeatedFieldBuilder (obfuscated as com.google.a.ep); holds built messages only.
package com.google.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ep {
    /** The parent builder, told of changes. */
    public dj a;

    private final List messages;

    public ep(List messages, boolean isMessagesListMutable, dj parent, boolean isClean) {
        this.messages = new ArrayList(messages);
        a = parent;
    }

    public final boolean c() {
        return messages.isEmpty();
    }

    public final List d() {
        return Collections.unmodifiableList(new ArrayList(messages));
    }

    public final void a(List values) {
        messages.addAll(values);
        a.a();
    }
}
