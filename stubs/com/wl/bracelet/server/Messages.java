// Part of the backend stand-in written for this project: system notices, school announcements and
// SOS alarms from the seed ("messages": id, kind notice|announcement|sos, title, content,
// create_time, lnglat, equipment_id), newest first, with read flags (status 1 = read). A message
// is marked read when its details are fetched (message/detail) or by message/read.
package com.wl.bracelet.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import com.wl.bracelet.server.BraceletServer.Failure;

final class Messages {
    private Messages() {
    }

    static void register(BraceletServer server) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement seeded : server.seedArray("messages")) {
            JsonObject message = seeded.getAsJsonObject().deepCopy();
            if (!message.has("status")) {
                message.addProperty("status", 0);
            }
            if (message.has("equipment_id")) {
                message.add("equipment", server.device(message.get("equipment_id").getAsInt()));
            }
            messages.add(message);
        }
        messages.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));

        server.authed("message/list", (request, account) -> {
            String kind = request.required("type", "消息类型不能为空");
            int page = Integer.parseInt(request.field("page") == null ? "1" : request.field("page"));
            int size = Integer.parseInt(request.field("page_size") == null ? "10" : request.field("page_size"));
            JsonArray list = new JsonArray();
            int index = 0;
            for (JsonObject message : messages) {
                if (kind.equals(message.get("kind").getAsString()) && index++ >= (page - 1) * size && list.size() < size) {
                    list.add(message);
                }
            }
            return list;
        });

        server.authed("message/detail", (request, account) -> {
            JsonObject message = find(messages, request.required("id", "消息不存在"));
            message.addProperty("status", 1);
            return message;
        });

        server.authed("message/read", (request, account) -> {
            find(messages, request.required("id", "消息不存在")).addProperty("status", 1);
            return null;
        });

        server.authed("message/unreadCount", (request, account) -> {
            int count = 0;
            int sos = 0;
            for (JsonObject message : messages) {
                if (message.get("status").getAsInt() == 0) {
                    count++;
                    if ("sos".equals(message.get("kind").getAsString())) {
                        sos++;
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("count", count);
            result.addProperty("sos_count", sos);
            return result;
        });
    }

    static JsonObject find(List<JsonObject> messages, String id) {
        for (JsonObject message : messages) {
            if (message.get("id").getAsString().equals(id)) {
                return message;
            }
        }
        throw new Failure("消息不存在");
    }
}
