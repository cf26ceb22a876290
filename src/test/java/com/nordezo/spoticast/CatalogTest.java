/*
 * Tests track catalog handling. Protobuf track messages are built by hand with CodedOutputStream
 * and parsed into TrackEntry, then checked for country-based selection in
 * TrackLocator.findPlayableTrack, format lookup in TrackQualityParser, and byte-for-byte
 * re-serialization. The message helper is the shared builder: a nested field is just another
 * message() call whose bytes are written as a length-delimited field. Two tests ask the access
 * point for real metadata over a socket and feed its JSON answer to the parser. The others build
 * every byte in memory.
 */
package com.nordezo.spoticast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.a.ej;
import com.google.a.k;
import com.google.protobuf.CodedOutputStream;
import com.media.catalog.AudioFormat;
import com.media.catalog.Image;
import com.media.catalog.MediaCollection;
import com.media.catalog.TrackEntry;
import com.nordezo.spoticast.error.ApiException;
import com.nordezo.spoticast.response.TrackQualityParser;
import com.nordezo.spoticast.tracks.Base62Codec;
import com.nordezo.spoticast.tracks.TrackLocator;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest extends AppHarness {

    /**
     * Callback that writes fields into a stream, so nested messages can be written inline as
     * lambdas.
     */
    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] message(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        // CodedOutputStream buffers internally, so without this flush toByteArray could return
        // missing or truncated bytes.
        out.flush();
        return bytes.toByteArray();
    }

    /**
     * Field 11 is a sub-message with the allowed country list in field 2 and the forbidden list in
     * field 3. Each alternative is appended as another field 13. A null allowed omits field 11
     * entirely, giving an unrestricted track. Lists are concatenated two-letter codes, so "SEDK"
     * covers SE and DK.
     */
    private static byte[] track(String allowed, String forbidden, byte[]... alternatives) throws IOException {
        return message(out -> {
            if (allowed != null) {
                out.writeByteArray(11, message(r -> {
                    r.writeString(2, allowed);
                    r.writeString(3, forbidden);
                }));
            }
            for (byte[] alternative : alternatives) {
                out.writeByteArray(13, alternative);
            }
        });
    }

    /**
     * Only the country varies between tests; the catalogue is fixed at "premium".
     */
    private static JSONObject config(String country) throws Exception {
        return new JSONObject().put("country", country).put("catalogue", "premium");
    }

    private static TrackEntry find(String country, TrackEntry track) throws Exception {
        return TrackLocator.findPlayableTrack(config(country), track);
    }

    /**
     * Formats the decoded base62 number as lowercase hex, zero-padded to 32 digits, which is the
     * form the metadata path expects.
     */
    private static String gid(String id) {
        return String.format("%032x", Base62Codec.decodeBase62(id));
    }

    /** Asks the access point stand-in for a track's metadata as SpotifyConnection does. */
    private JSONObject lookup(String id) throws Exception {
        // The resource must be exactly "host:port"; index 0 is the host and index 1 the port.
        String[] address = app.getString(R.string.access_point).split(":");
        try (Socket socket = new Socket(address[0], Integer.parseInt(address[1]))) {
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            // The request is one JSON object ended by a newline, and the reply is read as a single
            // line, so the access point must answer on one line.
            out.write(new JSONObject().put("id", 1).put("name", "sp/hm_b64")
                    .put("args", new JSONArray().put("hm://metadata/track/" + gid(id))) + "\n");
            out.flush();
            return new JSONObject(new BufferedReader(new InputStreamReader(socket.getInputStream(),
                    StandardCharsets.UTF_8)).readLine());
        }
    }

    private static TrackQualityParser parse(JSONObject answer) throws Exception {
        TrackQualityParser parser = new TrackQualityParser(config("SE"));
        parser.handle(answer);
        return parser;
    }

    @Test
    public void accessPointTrackGivesItsFormats() throws Exception {
        TrackQualityParser parser = parse(lookup("0PlainTrack00000000001"));

        // The resolved track is the metadata object itself, meaning the plain track needed no
        // alternative.
        assertSame(parser.getMetadata(), parser.resolvedTrack);
        // Each format maps to a JSON array of the format name and the file id in hex.
        assertEquals("[\"mp3160\",\"c4e8036a45a184f4d82a81dedb1248758d3d694d\"]",
                parser.getFormatUrl(AudioFormat.MP3_160).toString());
        assertEquals("[\"ogg160\",\"45634fa3253a96acf073e2de3d551b368b32175f\"]",
                parser.getFormatUrl(AudioFormat.OGG_VORBIS_160).toString());
        assertEquals("[\"ogg320\",\"fb4e953b7ad741b6e71583d2764830cf64b94a13\"]",
                parser.getFormatUrl(AudioFormat.OGG_VORBIS_320).toString());
    }

    @Test
    public void unknownTrackIsAnApiError() throws Exception {
        JSONObject answer = lookup("0NotInTheCatalog000009");
        // The lookup itself succeeds; the failure appears only when the parser handles the answer.
        assertThrows(ApiException.class, () -> new TrackQualityParser(config("SE")).handle(answer));
    }

    @Test
    public void countryRules() throws Exception {
        // Without field 11 the track has no restriction and is returned unchanged.
        TrackEntry open = TrackEntry.parseFrom(track(null, null));
        assertSame(open, find("SE", open));

        TrackEntry allowed = TrackEntry.parseFrom(track("SEDK", ""));
        assertSame(allowed, find("SE", allowed));
        assertSame(allowed, find("DK", allowed));
        assertNull(find("NO", allowed));

        // An empty allowed list does not block DK, so only a non-empty allowed list restricts.
        TrackEntry forbidden = TrackEntry.parseFrom(track("", "SE"));
        assertNull(find("SE", forbidden));
        assertSame(forbidden, find("DK", forbidden));
    }

    @Test
    public void firstPlayableAlternativeReplacesAForbiddenTrack() throws Exception {
        // For SE the main track is forbidden, alternative 0 forbids SE, and alternative 1 allows
        // "SENO". Alternative 1 is returned ahead of the unrestricted alternative 2, so the first
        // playable one in order wins. For DK the main track plays itself and no alternative is
        // consulted.
        TrackEntry track = TrackEntry.parseFrom(track("", "SE", track("", "SEDK"), track("SENO", ""), track(null, null)));
        assertSame(track.fallbacks.get(1), find("SE", track));
        assertSame(track, find("DK", track));

        // The only alternative allows DK alone, so SE gets null rather than a restricted track.
        assertNull(find("SE", TrackEntry.parseFrom(track("", "SE", track("DK", "")))));
    }

    @Test
    public void unknownFormatIsKeptAndNotPlayed() throws Exception {
        // Each field 12 entry holds a file id in field 1 and a format enum in field 2. The first
        // file, enum 1, is the one reported below as ogg160 with id "0102". The second file uses
        // enum 8.
        byte[] track = message(out -> {
            out.writeByteArray(12, message(f -> {
                f.writeByteArray(1, new byte[] {1, 2});
                f.writeEnum(2, 1);
            }));
            out.writeByteArray(12, message(f -> {
                f.writeByteArray(1, new byte[] {3, 4});
                f.writeEnum(2, 8);
            }));
        });
        Base64.Encoder base64 = Base64.getEncoder();
        // The result array carries two base64 entries: a message with int32 field 4 set to 200,
        // then the track bytes.
        TrackQualityParser parser = parse(new JSONObject().put("result", new JSONArray()
                .put(base64.encodeToString(message(out -> out.writeInt32(4, 200)))).put(base64.encodeToString(track))));

        // The file with enum 8 is still kept in files at index 1.
        assertArrayEquals(new byte[] {3, 4}, parser.getMetadata().files.get(1).fileId.toByteArray());
        assertEquals("[\"ogg160\",\"0102\"]", parser.getFormatUrl(AudioFormat.OGG_VORBIS_160).toString());
        // Re-serializing the parsed metadata must reproduce the input exactly, so the enum 8 file
        // survives a round trip.
        assertArrayEquals(track, write(parser.getMetadata()));
    }

    @Test
    public void albumImagesAreParsedAsImages() throws Exception {
        // Track field 3 is the album, album field 15 an image, and image field 1 a sub-message
        // holding one byte in its own field 1.
        TrackEntry track = TrackEntry.parseFrom(message(out -> out.writeByteArray(3, message(album ->
                album.writeByteArray(15, message(image -> image.writeByteArray(1, message(f -> f.writeByteArray(1, new byte[] {5})))))))));
        // The album's images list is read by reflection to check the element class.
        Field images = MediaCollection.class.getDeclaredField("images");
        images.setAccessible(true);
        assertEquals(Image.class, ((List<?>) images.get(track.album)).get(0).getClass());
    }

    // The runtime's output stream has no public constructor.
    private static byte[] write(ej message) throws Exception {
        // The checked ReflectiveOperationException is rethrown as IOException because Fields.write
        // declares only IOException.
        Constructor<k> stream = k.class.getDeclaredConstructor(CodedOutputStream.class);
        stream.setAccessible(true);
        return message(out -> {
            try {
                message.a(stream.newInstance(out));
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        });
    }
}
