/*
 * Decodes and encodes an audio file entry in the protocol buffer wire format. The stream
 * constructor reads tags until tag 0 or a false a(...) result, and any tag it does not handle goes
 * into unknownFields. a(k) writes fileId and format only when their bits are set, then writes
 * unknownFields. b() sums the sizes of the same parts and recomputes them on each call.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dg;
import com.google.a.do_;
import com.google.a.dz;
import com.google.a.eh;
import com.google.a.en;
import com.google.a.fm;
import com.google.a.fn;
import com.google.a.g;
import com.google.a.k;

import java.io.IOException;

/**
 * Audio file message: fileId is field 1 (bit 0x1), format field 2 (bit 0x2). A format number that
 * AudioFormat lacks is kept as an unknown field and format keeps its default.
 */
public final class AudioFile extends dg {
    public static en PARSER = new AudioFileParser();
    private static final AudioFile DEFAULT_INSTANCE = new AudioFile();
    final fm unknownFields;
    int bitField0;
    /**
     * These defaults stay when the stream lacks the field, and while the bit is clear they are not
     * written.
     */
    public g fileId = g.a;
    public AudioFormat format = AudioFormat.OGG_VORBIS_96;

    private AudioFile() {
        this.unknownFields = fm.e();
    }

    AudioFile(com.google.a.j input, dc extensionRegistry) throws dz {
        fn unknownFields = fm.c();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0 |= 0x1;
                        fileId = input.c();
                        break;
                    // Tag 16 is field 2 as a varint. Example: a raw 5 becomes MP3_160 and sets bit
                    // 0x2, while a raw 3 leaves both the bit and format untouched.
                    case 16: {
                        int rawValue = input.e();
                        AudioFormat value = AudioFormat.forNumber(rawValue);
                        if (value == null) {
                            unknownFields.a(2, rawValue);
                        } else {
                            bitField0 |= 0x2;
                            format = value;
                        }
                        break;
                    }
                    default:
                        if (!a(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (dz e) {
            // The partly read message travels with the exception; I/O failures below are rewrapped
            // the same way.
            e.a = this;
            throw e;
        } catch (IOException e) {
            dz unfinished = new dz(e.getMessage());
            unfinished.a = this;
            throw unfinished;
        } finally {
            // Runs on failure too, so the partial message has its unknownFields set.
            this.unknownFields = unknownFields.b();
            x();
        }
    }

    public static AudioFile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final do_ e_() {
        return CatalogProto.fileFormatFieldTable;
    }

    @Override
    public final fm f_() {
        return unknownFields;
    }

    @Override
    public final en h() {
        return PARSER;
    }

    @Override
    public final eh s() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final void a(k output) throws IOException {
        if ((bitField0 & 0x1) == 0x1) {
            output.a(1, fileId);
        }
        if ((bitField0 & 0x2) == 0x2) {
            // The enum's number goes out, not its ordinal, so MP3_160 is written as 5.
            output.b(2, format.number);
        }
        unknownFields.a(output);
    }

    @Override
    public final int b() {
        // Sums the same parts that a(k) writes; no size is cached.
        int size = unknownFields.b();
        if ((bitField0 & 0x1) == 0x1) {
            size += k.c(1, fileId);
        }
        if ((bitField0 & 0x2) == 0x2) {
            size += k.e(2, format.number);
        }
        return size;
    }
}
