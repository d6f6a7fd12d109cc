// Small working replacement for a Firebase DatabaseReference: a path into the JSON document; a
// value listener gets the node's current value once, posted on the main looper, unless it has been
// removed by then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DatabaseReference {
    private final String[] path;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String[] path) {
        this.path = path;
    }

    /**
     * Any characters pass here; Firebase's child throws a DatabaseException for '.', '#', '$', '['
     * or ']'.
     */
    public DatabaseReference child(String pathString) {
        List<String> names = new ArrayList<>(Arrays.asList(path));
        for (String name : pathString.split("/")) {
            if (!name.isEmpty()) names.add(name);
        }
        return new DatabaseReference(names.toArray(new String[0]));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        // Only this one read is posted; Firebase calls the listener again on each later change.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!listeners.contains(listener)) return;
            Object value;
            try {
                value = read();
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError());
                return;
            }
            listener.onDataChange(new DataSnapshot(value));
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private Object read() throws Exception {
        String fileName = System.getProperty("firebase.database.file");
        if (fileName == null || !new File(fileName).isFile()) return null;
        String text = new String(Files.readAllBytes(new File(fileName).toPath()), StandardCharsets.UTF_8);
        Object node = new JSONTokener(text).nextValue();
        for (String name : path) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(name) : null;
        }
        boolean empty = node instanceof JSONObject && ((JSONObject) node).length() == 0;
        return node == JSONObject.NULL || empty ? null : node;
    }
}
