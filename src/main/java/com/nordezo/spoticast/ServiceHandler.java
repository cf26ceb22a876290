/*
 * Each request gets the next id, and its handler goes into the map on the caller's thread before
 * its line is queued on the single writer thread. Because that thread runs tasks in order and
 * connect's task opens the socket, a send queued after connect runs only after the connect task.
 * The reader thread started by connect parses each answer line and posts it to the main thread,
 * where the handler stored under the answer's id is removed and called. post drops tasks once the
 * owner's service is no longer this instance.
 */
package com.nordezo.spoticast;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nordezo.spoticast.response.ResponseHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The background side of SpotifyConnection: one access point session on a socket, one JSON object
 * a line each way. Socket work runs on its own threads; answers go to their handlers on the main
 * thread while the session is the owner's current one.
 */
final class ServiceHandler implements Runnable {
	private static final String TAG = ServiceHandler.class.getSimpleName();

	final SpotifyConnection owner;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final ExecutorService writer = Executors.newSingleThreadExecutor();
	private final Map<Integer, ResponseHandler> handlers = new HashMap<Integer, ResponseHandler>();
	private int lastId;
	private Socket socket;
	private Writer output;

	ServiceHandler(SpotifyConnection connection) {
		owner = connection;
	}

	void connect(JSONArray args, ResponseHandler handler) {
		post(new ConnectingStatusRunnable(this));
		// The access_point resource is split on the colon as host:port, so host:4070 connects to
		// host on port 4070.
		final String[] address = owner.activity.getString(R.string.access_point).split(":");
		final String line = request("connect", args, handler);
		writer.execute(() -> {
			try {
				socket = new Socket(address[0], Integer.parseInt(address[1]));
				output = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
				// Posted, so connected changes on the main thread and only while this session is
				// still the owner's current one.
				post(() -> owner.connected = true);
				// The reader thread runs this object's run(), which reads from the socket assigned
				// just above.
				new Thread(this).start();
				write(line);
			} catch (IOException e) {
				post(() -> MainActivity.showLoadingStatus(owner.activity, e.getMessage()));
			}
		});
	}

	void send(String name, JSONArray args, ResponseHandler handler) {
		final String line = request(name, args, handler);
		writer.execute(() -> {
			try {
				write(line);
			} catch (IOException e) {
				Log.e(TAG, "Failed to send " + name, e);
			}
		});
	}

	void close() {
		writer.execute(() -> {
			try {
				if (socket != null) {
					socket.close();
				}
			} catch (IOException e) {
				Log.e(TAG, "Failed to close", e);
			}
		});
		// After shutdown the queued close task still runs, but any later send is refused by the
		// executor with RejectedExecutionException.
		writer.shutdown();
	}

	private String request(String name, JSONArray args, ResponseHandler handler) {
		// Ids start at 1 and rise by one per request, so the first call, connect, produces id 1
		// with name connect and its args. The null check is needed because Map.of rejects null
		// values.
		handlers.put(++lastId, handler);
		return new JSONObject(args == null ? Map.of("id", lastId, "name", name)
				: Map.of("id", lastId, "name", name, "args", args)).toString();
	}

	private void write(String line) throws IOException {
		output.write(line + "\n");
		output.flush();
	}

	private void post(Runnable task) {
		mainHandler.post(() -> {
			if (owner.service == this) {
				task.run();
			}
		});
	}

	// Reads answer lines until the socket closes.
	@Override
	public final void run() {
		try {
			BufferedReader input = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			// The loop ends at end of stream; a line that is not a JSON object throws
			// JSONException and stops reading.
			for (String line; (line = input.readLine()) != null; ) {
				JSONObject answer = new JSONObject(line);
				post(() -> {
					try {
						// Because of remove, each id is answered once. An answer whose id has no
						// handler yields null, and the resulting NullPointerException is logged
						// below.
						handlers.remove(answer.getInt("id")).handle(answer);
					} catch (Exception e) {
						Log.e(TAG, "Failed to handle " + answer, e);
					}
				});
			}
		} catch (IOException | JSONException e) {
			Log.e(TAG, "Connection ended", e);
		}
	}
}
