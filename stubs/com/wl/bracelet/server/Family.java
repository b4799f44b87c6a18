// Part of the backend stand-in written for this project: the wards' profiles, students' leave
// requests and the state a watch reports (online state, battery, remote shutdown).
// Seed keys read: "wards" (StudentBean's keys: id, name, avatar, avatar_url, sex, age, birthday,
// school, class, address, blood_type, medical_history, type, mobile; loaded into server.wards) and,
// on each of "devices": student_id (its ward), status (the watch's state, "0" = switched off),
// typeCode, typeName, electricity (battery %) and step (today's steps).
// Leave requests start empty and hold what the app sends; a new one is "pending".
package com.wl.bracelet.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.wl.bracelet.server.BraceletServer.Account;
import com.wl.bracelet.server.BraceletServer.Failure;

/**
 * Serves ward profiles, leave requests and watch state; the leave list and the remote-shutdown
 * flags live only in `register`'s closure. New leaves are inserted at the front, so `leave/list`
 * pages run newest first. Ward and device lookups accept only all-digit ids, and only for records
 * reached through the account's bound devices. Once `device/shutdown` records a device in
 * `switchedOff`, `device/online` reports status "0" whatever the device's own status says, and
 * nothing in this code removes the flag.
 */
final class Family {
    private static final String[] WARD_KEYS = {"name", "avatar", "sex", "age", "birthday", "school", "class", "address",
            "blood_type", "medical_history", "mobile"};
    private static final String[] LEAVE_KEYS = {"reason", "parent_name", "mobile"};

    private Family() {
    }

    static void register(BraceletServer server) {
        List<JsonObject> leaves = new ArrayList<>();
        // Devices switched off by a remote shutdown.
        Map<Integer, Boolean> switchedOff = new HashMap<>();

        server.authed("ward/detail", (request, account) -> ward(server, account, request.required("id", "成员不存在")));

        server.authed("ward/edit", (request, account) -> {
            JsonObject body = request.json();
            JsonObject ward = ward(server, account, body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsString() : null);
            if (!body.has("name") || body.get("name").isJsonNull() || body.get("name").getAsString().trim().isEmpty()) {
                throw new Failure("姓名不能为空");
            }
            if (body.has("avatar") && !body.get("avatar").equals(ward.get("avatar"))) {
                // a new avatar is the address of an upload
                ward.add("avatar_url", body.get("avatar"));
            }
            for (String key : WARD_KEYS) {
                if (body.has(key)) {
                    ward.add(key, body.get(key));
                }
            }
            return null;
        });

        server.authed("leave/add", (request, account) -> {
            JsonObject body = request.json();
            JsonObject ward = ward(server, account, body.has("student_id") ? body.get("student_id").getAsString() : null);
            if (!body.has("start_time") || body.get("start_time").isJsonNull() || !body.has("end_time") || body.get("end_time").isJsonNull()) {
                throw new Failure("请选择请假时间");
            }
            long start = body.get("start_time").getAsLong();
            long end = body.get("end_time").getAsLong();
            if (end <= start) {
                throw new Failure("结束时间必须晚于开始时间");
            }
            if (!body.has("num") || body.get("num").isJsonNull() || body.get("num").getAsDouble() <= 0) {
                throw new Failure("请假天数必须大于0");
            }
            JsonObject leave = new JsonObject();
            for (String key : LEAVE_KEYS) {
                if (!body.has(key) || body.get(key).isJsonNull() || body.get(key).getAsString().trim().isEmpty()) {
                    throw new Failure("请填写完整的请假信息");
                }
                leave.add(key, body.get(key));
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            leave.addProperty("id", server.nextId());
            leave.addProperty("uid", account.id);
            leave.add("student_id", ward.get("id"));
            leave.addProperty("start_time", format.format(new Date(start)));
            leave.addProperty("end_time", format.format(new Date(end)));
            leave.addProperty("num", new BigDecimal(body.get("num").getAsString()).stripTrailingZeros().toPlainString());
            leave.addProperty("status", "pending");
            leave.addProperty("create_time", BraceletServer.now());
            leave.add("name", ward.get("name"));
            leave.add("avatar", ward.get("avatar_url"));
            leaves.add(0, leave);
            return null;
        });

        server.authed("leave/list", (request, account) -> {
            int page = Integer.parseInt(request.field("page") == null ? "1" : request.field("page"));
            int size = Integer.parseInt(request.field("page_size") == null ? "10" : request.field("page_size"));
            JsonArray list = new JsonArray();
            int index = 0;
            for (JsonObject leave : leaves) {
                if (leave.get("uid").getAsInt() == account.id && index++ >= (page - 1) * size && list.size() < size) {
                    list.add(leave);
                }
            }
            return list;
        });

        server.authed("leave/detail", (request, account) -> {
            String id = request.required("id", "请假记录不存在");
            for (JsonObject leave : leaves) {
                if (leave.get("id").getAsString().equals(id) && leave.get("uid").getAsInt() == account.id) {
                    return leave;
                }
            }
            throw new Failure("请假记录不存在");
        });

        server.authed("device/online", (request, account) -> {
            JsonObject device = device(server, account, request.field("equipment_id"));
            JsonObject state = new JsonObject();
            boolean off = switchedOff.containsKey(device.get("id").getAsInt());
            state.addProperty("status", off ? "0" : text(device, "status", "1"));
            state.add("typeCode", device.get("typeCode"));
            state.add("typeName", device.get("typeName"));
            return state;
        });

        server.authed("device/battery", (request, account) -> {
            JsonObject device = device(server, account, request.field("equipment_id"));
            JsonObject battery = new JsonObject();
            battery.addProperty("electricity", text(device, "electricity", null));
            battery.addProperty("step", text(device, "step", null));
            return battery;
        });

        server.authed("device/shutdown", (request, account) -> {
            JsonObject device = device(server, account, request.field("equipment_id"));
            int id = device.get("id").getAsInt();
            if (switchedOff.containsKey(id) || "0".equals(text(device, "status", "1"))) {
                throw new Failure("设备已关机");
            }
            switchedOff.put(id, true);
            BraceletServer.LOG.info("shutdown sent to device " + id);
            return null;
        });
    }

    /** A device bound to the account, by its id. */
    private static JsonObject device(BraceletServer server, Account account, String id) {
        JsonObject device = id == null || !id.matches("\\d+") ? null : server.device(Integer.parseInt(id));
        if (device == null || !account.devices.contains(device.get("id").getAsInt())) {
            throw new Failure("设备不存在");
        }
        return device;
    }

    /** A ward worn by one of the account's devices, by its id. */
    private static JsonObject ward(BraceletServer server, Account account, String id) {
        JsonObject ward = id == null || !id.matches("\\d+") ? null : server.ward(Integer.parseInt(id));
        if (ward != null) {
            for (int deviceId : account.devices) {
                JsonObject device = server.device(deviceId);
                if (device != null && device.has("student_id") && device.get("student_id").getAsInt() == ward.get("id").getAsInt()) {
                    return ward;
                }
            }
        }
        throw new Failure("成员不存在");
    }

    private static String text(JsonObject object, String key, String fallback) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }
}
