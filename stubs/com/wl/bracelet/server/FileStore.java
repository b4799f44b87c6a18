// Part of the backend stand-in written for this project: uploaded images and audio clips, kept in
// memory and served back under files/<name>.
package com.wl.bracelet.server;

import com.google.gson.JsonObject;

final class FileStore {
    private FileStore() {
    }

    static void register(BraceletServer server) {
        server.authed("file/uploadImage", (request, account) -> store(server, request));
        server.authed("file/uploadAudio", (request, account) -> store(server, request));
    }

    private static JsonObject store(BraceletServer server, Request request) {
        if (request.fileBytes == null || request.fileBytes.length == 0) {
            throw new BraceletServer.Failure("未收到文件");
        }
        String name = server.nextId() + "_" + request.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        server.files.put(name, request.fileBytes);
        JsonObject file = new JsonObject();
        String url = "http://localhost:" + server.port() + "/files/" + name;
        file.addProperty("src", url);
        file.addProperty("url", url);
        return file;
    }
}
