// Stand-in for protobuf's GeneratedMessage.Builder (obfuscated as com.google.a.dh). Unless a builder
// overrides them, merged messages are kept as their wire bytes and built by the message's parser.
package com.google.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;

public abstract class dh extends c {
    public fm c_3 = fm.e();
    /** isClean. */
    protected boolean b;
    private dj parent;
    private final ByteArrayOutputStream merged = new ByteArrayOutputStream();

    protected dh() {
    }

    protected dh(dj parent) {
        this.parent = parent;
    }

    protected abstract do_ d();

    public abstract cg e();

    public c a(eh other) {
        if (other.s() != s()) {
            throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
        }
        c(other);
        return this;
    }

    public c a(j input, dc extensionRegistry) throws IOException {
        c((eh) s().h().a(input, extensionRegistry));
        return this;
    }

    public c b() {
        return g();
    }

    public e b(j input, dc extensionRegistry) throws IOException {
        return a(input, extensionRegistry);
    }

    public e c() {
        return g();
    }

    @Override
    public ei c(eh other) {
        CodedOutputStream output = CodedOutputStream.newInstance(merged);
        try {
            other.a(new k(output));
            output.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        p();
        return this;
    }

    public ek c(j input, dc extensionRegistry) throws IOException {
        return a(input, extensionRegistry);
    }

    public dh g() {
        return (dh) s().q().c(h());
    }

    public eh h() {
        eh result = (eh) s().h().a(merged.toByteArray());
        m();
        return result;
    }

    public eh i() {
        eh result = h();
        if (!result.a()) {
            throw b(result);
        }
        return result;
    }

    public ej j() {
        return i();
    }

    @Override
    public boolean a() {
        // Checking here builds a message from all merged bytes and so runs m(), unlike protobuf,
        // where isInitialized has no side effect; with a parent, the next change then notifies it.
        return h().a();
    }

    protected static RuntimeException b(eh message) {
        // The exception names no missing fields here, unlike protobuf, which lists them.
        return new UninitializedMessageException(Collections.emptyList());
    }

    /** onChanged. */
    protected final void p() {
        if (b && parent != null) {
            parent.a();
            b = false;
        }
    }

    /** onBuilt. */
    protected final void m() {
        if (parent != null) {
            b = true;
        }
    }

    protected final dj o() {
        return this::p;
    }

    protected final void d(fm other) {
        c_3 = new fm(UnknownFieldSet.newBuilder(c_3.s).mergeFrom(other.s).build());
    }
}
