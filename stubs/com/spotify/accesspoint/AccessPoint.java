// Stand-in for Spotify's access point: a loopback server that answers the app's requests (one JSON
// object a line each way) from the accounts and tracks in accesspoint.json.
package com.spotify.accesspoint;

import com.google.protobuf.CodedOutputStream;
import com.nordezo.spoticast.tracks.Base62Codec;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AccessPoint {
	/** The data file, relative to the project directory (Maven's working directory). */
	private static final String DATA = "stubs/com/spotify/accesspoint/accesspoint.json";
	private static final Map<String, Integer> FORMATS = Map.of("OGG_VORBIS_160", 1, "OGG_VORBIS_320", 2, "MP3_160", 5);
	private static final Map<String, String> STREAMS = Map.of("mp3160", "MP3_160", "ogg160", "OGG_VORBIS_160",
			"ogg320", "OGG_VORBIS_320");

	private final int port;
	private final JSONObject data;
	private final Set<String> listens = ConcurrentHashMap.newKeySet();
	private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
	private ServerSocket server;

	public AccessPoint(int port) throws IOException, JSONException {
		this.port = port;
		data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
	}

	public void start() throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		daemon(() -> {
			try {
				while (true) {
					Socket client = server.accept();
					clients.add(client);
					daemon(() -> serve(client));
				}
			} catch (IOException e) {
				// closed by stop()
			}
		});
	}

	public void stop() throws IOException {
		server.close();
		for (Socket client : clients) {
			client.close();
		}
	}

	private static void daemon(Runnable task) {
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		thread.start();
	}

	private void serve(Socket client) {
		try (client) {
			BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
			Writer out = new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8);
			for (String line; (line = in.readLine()) != null; ) {
				JSONObject request = new JSONObject(line);
				JSONObject answer = new JSONObject().put("id", request.get("id"));
				try {
					JSONArray args = request.optJSONArray("args");
					answer.put("result", answer(request.getString("name"), args == null ? new JSONArray() : args));
				} catch (Refusal refusal) {
					answer.put("error", refusal.error);
				} catch (JSONException e) {
					answer.put("error", new JSONArray().put(11).put(1).put("Bad request: " + e.getMessage()));
				}
				out.write(answer + "\n");
				out.flush();
			}
		} catch (IOException | JSONException e) {
			// connection ended
		} finally {
			clients.remove(client);
		}
	}

	private Object answer(String name, JSONArray args) throws Refusal, JSONException, IOException {
		switch (name) {
			case "connect":
				boolean facebook = args.getString(0).equals("FACEBOOK");
				JSONArray accounts = data.getJSONArray("accounts");
				for (int i = 0; i < accounts.length(); i++) {
					JSONObject account = accounts.getJSONObject(i);
					if (args.getString(1).equals(account.optString(facebook ? "facebook" : "username", null))) {
						if (facebook ? args.getString(2).isEmpty() : !args.getString(2).equals(account.getString("password"))) {
							throw new Refusal(9, 1, "Wrong password");
						}
						return new JSONObject().put("country", account.getString("country"))
								.put("catalogue", account.getString("catalogue")).put("username", account.getString("username"));
					}
				}
				throw new Refusal(9, 2, "Unknown user");
			case "sp/hm_b64":
				String uri = args.getString(0);
				JSONObject track = uri.startsWith("hm://metadata/track/") ? track(uri.substring(20)) : null;
				byte[] header = message(out -> {
					out.writeString(1, uri);
					out.writeString(2, "vnd.spotify/metadata-track");
					out.writeInt32(4, track == null ? 404 : 200);
				});
				Base64.Encoder base64 = Base64.getEncoder();
				return new JSONArray().put(base64.encodeToString(header))
						.put(base64.encodeToString(track == null ? new byte[0] : trackMessage(track)));
			case "sp/track_uri":
				String format = STREAMS.get(args.getString(0));
				String id = args.getString(1);
				JSONArray tracks = data.getJSONArray("tracks");
				for (int i = 0; i < tracks.length(); i++) {
					JSONArray files = tracks.getJSONObject(i).getJSONArray("files");
					for (int j = 0; j < files.length(); j++) {
						JSONObject file = files.getJSONObject(j);
						if (file.getString("format").equals(format) && file.getString("id").equalsIgnoreCase(id)) {
							String lid = UUID.randomUUID().toString().replace("-", "");
							listens.add(lid);
							return new JSONObject().put("type", 0).put("lid", lid)
									.put("uri", "http://127.0.0.1:" + port + "/audio/" + args.getString(0) + "/" + id + "?lid=" + lid);
						}
					}
				}
				throw new Refusal(12, 2, "No " + args.getString(0) + " file " + id);
			case "sp/track_end":
				if (!listens.remove(args.getString(0))) {
					throw new Refusal(12, 7, "Track not started");
				}
				return args.getString(0);
			default:
				throw new Refusal(11, 2, "Unknown request " + name);
		}
	}

	private JSONObject track(String gid) throws JSONException {
		JSONArray tracks = data.getJSONArray("tracks");
		for (int i = 0; i < tracks.length(); i++) {
			if (gid(tracks.getJSONObject(i).getString("id")).equals(gid)) {
				return tracks.getJSONObject(i);
			}
		}
		return null;
	}

	// 32 lowercase hex digits of a base62 id.
	private static String gid(String base62) {
		return String.format("%032x", Base62Codec.decodeBase62(base62));
	}

	private byte[] trackMessage(JSONObject track) throws IOException, JSONException {
		JSONObject album = track.getJSONObject("album");
		byte[] cover = message(out -> out.writeByteArray(1, HexFormat.of().parseHex(album.getString("cover"))));
		return message(out -> {
			out.writeByteArray(1, HexFormat.of().parseHex(gid(track.getString("id"))));
			out.writeString(2, track.getString("name"));
			out.writeByteArray(3, message(a -> {
				a.writeString(2, album.getString("name"));
				a.writeByteArray(9, cover);
			}));
			JSONArray artists = track.getJSONArray("artists");
			for (int i = 0; i < artists.length(); i++) {
				JSONObject artist = artists.getJSONObject(i);
				out.writeByteArray(4, message(a -> {
					a.writeByteArray(1, HexFormat.of().parseHex(gid(artist.getString("id"))));
					a.writeString(2, artist.getString("name"));
				}));
			}
			out.writeInt32(7, track.getInt("duration"));
			JSONArray restrictions = list(track, "restrictions");
			for (int i = 0; i < restrictions.length(); i++) {
				JSONObject restriction = restrictions.getJSONObject(i);
				out.writeByteArray(11, message(r -> {
					r.writeString(2, restriction.getString("allowed"));
					r.writeString(3, restriction.getString("forbidden"));
				}));
			}
			JSONArray files = track.getJSONArray("files");
			for (int i = 0; i < files.length(); i++) {
				JSONObject file = files.getJSONObject(i);
				out.writeByteArray(12, message(f -> {
					f.writeByteArray(1, HexFormat.of().parseHex(file.getString("id")));
					f.writeEnum(2, FORMATS.get(file.getString("format")));
				}));
			}
			JSONArray alternatives = list(track, "alternatives");
			for (int i = 0; i < alternatives.length(); i++) {
				out.writeByteArray(13, trackMessage(track(gid(alternatives.getString(i)))));
			}
		});
	}

	private static JSONArray list(JSONObject track, String key) {
		JSONArray list = track.optJSONArray(key);
		return list == null ? new JSONArray() : list;
	}

	private interface Fields {
		void write(CodedOutputStream out) throws IOException, JSONException;
	}

	private static byte[] message(Fields fields) throws IOException, JSONException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(bytes);
		fields.write(out);
		out.flush();
		return bytes.toByteArray();
	}

	private static final class Refusal extends Exception {
		final JSONArray error;

		Refusal(int code, int subcode, String text) {
			error = new JSONArray().put(code).put(subcode).put(text);
		}
	}
}
