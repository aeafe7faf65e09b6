// Part of the stand-in for Firebase Realtime Database (not served here): slash-separated paths.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

final class Path {

    private Path() {
    }

    static String[] parse(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            if (segment.contains(".") || segment.contains("#") || segment.contains("$")
                    || segment.contains("[") || segment.contains("]")) {
                throw new DatabaseException("Invalid Firebase Database path: " + path);
            }
            segments.add(segment);
        }
        return segments.toArray(new String[0]);
    }

    static String[] child(String[] parent, String path) {
        String[] rest = parse(path);
        String[] joined = new String[parent.length + rest.length];
        System.arraycopy(parent, 0, joined, 0, parent.length);
        System.arraycopy(rest, 0, joined, parent.length, rest.length);
        return joined;
    }
}
