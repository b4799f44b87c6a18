// Part of the backend stand-in written for this project: voice messages between a guardian and a
// watch, the watch's short profile (device/info) and the reminders a guardian sets on a watch.
// Seed keys:
//   "audios":    clips the watches recorded: id, equipment_id, create_time, is_read (0/1, default 0)
//                and clip (the AMR file, base64). Each is served under files/ and listed with its
//                length (20 ms an AMR frame, whole seconds rounded up) and md5.
//   "reminders": id, equipment_id, time ("HHmm"), week ("1,3,7", Monday = 1), type (1 吃药,
//                2 喝水, 3 久坐), content, create_time.
// Clips the app sends (audio/send) are type 2 and read; a watch's clips are type 1. Lists are
// newest first. A device must be bound to the caller's account.
package com.wl.bracelet.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import com.wl.bracelet.server.BraceletServer.Account;
import com.wl.bracelet.server.BraceletServer.Failure;

final class Chat {
    /** Bytes of an AMR-NB frame, header byte included, by frame type. */
    private static final int[] FRAME_BYTES = {13, 14, 16, 18, 20, 21, 27, 32, 6, 7, 6, 6, 1, 1, 1, 1};

    private Chat() {
    }

    static void register(BraceletServer server) {
        List<JsonObject> audios = new ArrayList<>();
        List<JsonObject> reminders = new ArrayList<>();
        int[] nextId = {1};
        for (JsonElement seeded : server.seedArray("audios")) {
            JsonObject clip = seeded.getAsJsonObject();
            byte[] bytes = Base64.getDecoder().decode(clip.get("clip").getAsString());
            String name = "audio_" + clip.get("id").getAsInt() + ".amr";
            server.files.put(name, bytes);
            JsonObject audio = new JsonObject();
            audio.add("id", clip.get("id"));
            audio.add("equipment_id", clip.get("equipment_id"));
            audio.addProperty("equipment_no", device(server, clip.get("equipment_id").getAsInt()).get("equipment_no").getAsString());
            audio.addProperty("type", 1);
            audio.addProperty("path", "http://localhost:" + server.port() + "/files/" + name);
            audio.addProperty("is_read", clip.has("is_read") ? clip.get("is_read").getAsInt() : 0);
            audio.addProperty("status", 1);
            audio.add("create_time", clip.get("create_time"));
            audio.addProperty("md5", md5(bytes));
            audio.addProperty("length", (amrMillis(bytes) + 999) / 1000);
            audios.add(audio);
            nextId[0] = Math.max(nextId[0], clip.get("id").getAsInt() + 1);
        }
        for (JsonElement seeded : server.seedArray("reminders")) {
            JsonObject reminder = seeded.getAsJsonObject().deepCopy();
            reminder.addProperty("equipment_no", device(server, reminder.get("equipment_id").getAsInt()).get("equipment_no").getAsString());
            reminder.addProperty("status", 1);
            reminders.add(reminder);
            nextId[0] = Math.max(nextId[0], reminder.get("id").getAsInt() + 1);
        }

        server.authed("device/info", (request, account) -> {
            JsonObject device = owned(server, account, request.field("equipment_id"));
            JsonObject info = new JsonObject();
            info.add("name", device.get("equipment_name"));
            info.add("avatar", device.get("avatar"));
            info.add("equipment_no", device.get("equipment_no"));
            return info;
        });

        server.authed("audio/list", (request, account) -> {
            int deviceId = owned(server, account, request.field("equipment_id")).get("id").getAsInt();
            int offset = number(request.field("offset"), 0);
            int limit = number(request.field("limit"), 20);
            List<JsonObject> clips = new ArrayList<>();
            for (JsonObject audio : audios) {
                if (audio.get("equipment_id").getAsInt() == deviceId) {
                    clips.add(audio);
                }
            }
            clips.sort((a, b) -> {
                int byTime = b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString());
                return byTime != 0 ? byTime : b.get("id").getAsInt() - a.get("id").getAsInt();
            });
            JsonArray page = new JsonArray();
            clips.stream().skip(offset).limit(limit).forEach(page::add);
            return page;
        });

        server.authed("audio/send", (request, account) -> {
            JsonObject device = owned(server, account, request.field("equipment_id"));
            String src = request.required("src", "语音文件不能为空");
            String prefix = "http://localhost:" + server.port() + "/files/";
            byte[] bytes = src.startsWith(prefix) ? server.files.get(src.substring(prefix.length())) : null;
            if (bytes == null) {
                throw new Failure("语音文件不存在");
            }
            int seconds = number(request.field("seconds"), 0);
            if (seconds <= 0) {
                throw new Failure("语音时长不正确");
            }
            JsonObject audio = new JsonObject();
            audio.addProperty("id", nextId[0]++);
            audio.addProperty("uid", account.id);
            audio.add("equipment_id", device.get("id"));
            audio.add("equipment_no", device.get("equipment_no"));
            audio.addProperty("type", 2);
            audio.addProperty("path", src);
            audio.addProperty("is_read", 1);
            audio.addProperty("status", 1);
            audio.addProperty("create_time", BraceletServer.now());
            audio.addProperty("md5", md5(bytes));
            audio.addProperty("length", seconds);
            audios.add(audio);
            return null;
        });

        server.authed("audio/read", (request, account) -> {
            String id = request.required("id", "语音不存在");
            for (JsonObject audio : audios) {
                if (audio.get("id").getAsString().equals(id)) {
                    owned(server, account, audio.get("equipment_id").getAsString());
                    audio.addProperty("is_read", 1);
                    return null;
                }
            }
            throw new Failure("语音不存在");
        });

        server.authed("reminder/list", (request, account) -> {
            int deviceId = owned(server, account, request.field("equipment_id")).get("id").getAsInt();
            JsonArray list = new JsonArray();
            for (JsonObject reminder : reminders) {
                if (reminder.get("equipment_id").getAsInt() == deviceId) {
                    list.add(reminder);
                }
            }
            return list;
        });

        server.authed("reminder/add", (request, account) -> {
            JsonObject body = request.json();
            JsonObject device = owned(server, account, text(body, "equipment_id"));
            JsonObject reminder = new JsonObject();
            reminder.addProperty("id", nextId[0]++);
            reminder.add("equipment_id", device.get("id"));
            reminder.add("equipment_no", device.get("equipment_no"));
            reminder.addProperty("status", 1);
            reminder.addProperty("create_time", BraceletServer.now());
            fill(reminder, body);
            reminders.add(reminder);
            return null;
        });

        server.authed("reminder/edit", (request, account) -> {
            JsonObject body = request.json();
            JsonObject reminder = reminder(server, account, reminders, text(body, "id"));
            fill(reminder, body);
            return null;
        });

        server.authed("reminder/delete", (request, account) -> {
            List<JsonObject> gone = new ArrayList<>();
            for (String id : request.required("ids", "请选择要删除的提醒").split(",")) {
                gone.add(reminder(server, account, reminders, id.trim()));
            }
            for (Iterator<JsonObject> it = reminders.iterator(); it.hasNext(); ) {
                if (gone.contains(it.next())) {
                    it.remove();
                }
            }
            return null;
        });
    }

    /** Checks and copies the fields the app edits: time, week, type and content. */
    private static void fill(JsonObject reminder, JsonObject body) {
        String time = text(body, "time");
        if (!time.matches("([01]?\\d|2[0-3])[0-5]\\d")) {
            throw new Failure("提醒时间不正确");
        }
        String week = text(body, "week");
        if (!week.matches("[1-7](,[1-7])*")) {
            throw new Failure("请选择重复的星期");
        }
        String type = text(body, "type");
        if (!type.matches("[1-3]")) {
            throw new Failure("请选择提醒类型");
        }
        String content = text(body, "content").trim();
        if (content.isEmpty()) {
            throw new Failure("提醒内容不能为空");
        }
        reminder.addProperty("time", time);
        reminder.addProperty("week", week);
        reminder.addProperty("type", Integer.parseInt(type));
        reminder.addProperty("content", content);
    }

    private static JsonObject reminder(BraceletServer server, Account account, List<JsonObject> reminders, String id) {
        for (JsonObject reminder : reminders) {
            if (reminder.get("id").getAsString().equals(id)) {
                owned(server, account, reminder.get("equipment_id").getAsString());
                return reminder;
            }
        }
        throw new Failure("提醒不存在");
    }

    /** A field of a JSON body as text ("" when absent or null). */
    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static int number(String value, int absent) {
        if (value == null) {
            return absent;
        }
        if (!value.matches("\\d{1,9}")) {
            throw new Failure("参数不正确");
        }
        return Integer.parseInt(value);
    }

    /** The device with the given id when it is bound to the account. */
    private static JsonObject owned(BraceletServer server, Account account, String id) {
        if (id == null || !id.matches("\\d+") || !account.devices.contains(Integer.parseInt(id))) {
            throw new Failure("设备不存在");
        }
        return device(server, Integer.parseInt(id));
    }

    private static JsonObject device(BraceletServer server, int id) {
        JsonObject device = server.device(id);
        if (device == null) {
            throw new IllegalArgumentException("seed: no device " + id);
        }
        return device;
    }

    /** Playing time of an AMR-NB file: 20 ms for each frame after the "#!AMR\n" header. */
    static long amrMillis(byte[] bytes) {
        if (bytes.length < 6 || !new String(bytes, 0, 6, java.nio.charset.StandardCharsets.ISO_8859_1).equals("#!AMR\n")) {
            throw new IllegalArgumentException("seed: a clip is not an AMR file");
        }
        long frames = 0;
        for (int i = 6; i < bytes.length; i += FRAME_BYTES[(bytes[i] >> 3) & 0x0F]) {
            frames++;
        }
        return frames * 20;
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
