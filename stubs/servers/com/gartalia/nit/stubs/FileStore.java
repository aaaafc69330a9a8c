/*
 * Stand-in support code: the file storage behind uploads and reports. Files uploaded to the school
 * API or the chat (multipart), and reports that the school API makes, are kept here in memory and
 * served back by the school API stub at GET /files/{id}/{name}.
 */
package com.gartalia.nit.stubs;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class FileStore {
    public static final class StoredFile {
        public final String id;
        public final String name;
        public final String contentType;
        public final byte[] data;
        public final String createdAt;
        /** The user (JWT sub) who sent it, or null. */
        public final String ownerId;

        StoredFile(String id, String name, String contentType, byte[] data, String ownerId) {
            this.id = id;
            this.name = name;
            this.contentType = contentType;
            this.data = data;
            this.ownerId = ownerId;
            this.createdAt = Json.now();
        }
    }

    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private Supplier<String> baseUrl = () -> "";

    /** The download base, e.g. http://127.0.0.1:port of the school API stub. */
    void setBaseUrl(Supplier<String> baseUrl) {
        this.baseUrl = baseUrl;
    }

    public synchronized StoredFile put(String name, String contentType, byte[] data, String ownerId) {
        String id = Json.uuid();
        String n = name == null || name.isBlank() ? id : name;
        StoredFile f = new StoredFile(id, n, contentType == null ? "application/octet-stream" : contentType, data, ownerId);
        files.put(id, f);
        return f;
    }

    public synchronized StoredFile get(String id) {
        return files.get(id);
    }

    public synchronized boolean remove(String id) {
        return files.remove(id) != null;
    }

    public synchronized List<StoredFile> all() {
        return new ArrayList<>(files.values());
    }

    /** The absolute URL that serves the file. */
    public String url(StoredFile f) {
        return baseUrl.get() + path(f);
    }

    /** /files/{id}/{name}. */
    public static String path(StoredFile f) {
        return "/files/" + f.id + "/" + URLEncoder.encode(f.name, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
