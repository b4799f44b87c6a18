// Part of the backend stand-in written for this project: binding devices, the wards added for them,
// their guardians and their alarm-mute rules.
// Seed keys: "devices" (DeviceDetailBean's keys: id, equipment_no, equipment_name, typeCode, typeName,
// name, mobile, student_id, status, ...), "accounts"[].devices (ids bound to an account), "wards"
// (StudentBean's keys), "monitors" (id, equipment_id, name, phone: a device's guardians, at most 6) and
// "rules" (id, equipment_id, mute_start_time, mute_end_time, only_work_day, enable_days "1,3,", status).
package com.wl.bracelet.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.wl.bracelet.server.BraceletServer.Account;
import com.wl.bracelet.server.BraceletServer.Failure;

/**
 * Keeps in-memory state for device binding, wards, guardians and mute rules; `register`
 * deep-copies the seeded devices, monitors and rules into collections held by the handlers'
 * closures, so edits last while the server runs but never change the seed. Every per-device
 * handler resolves its device through `bound`, which accepts only ids in the calling account's
 * device list, so `device/bind` has to succeed before any other call on that device. New monitors
 * and rules draw ids from one shared counter starting at 1000. `ward/add` appends to
 * `server.wards` and sets the device's `student_id`; `current` then uses that link to overlay the
 * ward's name, mobile, avatar and type on the device it returns.
 */
final class Devices {
    static final int MAX_MONITORS = 6;
    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private Devices() {
    }

    static void register(BraceletServer server) {
        // The devices as they are now (a ward added for one changes its student_id).
        Map<Integer, JsonObject> devices = new HashMap<>();
        for (JsonElement seeded : server.seedArray("devices")) {
            JsonObject device = seeded.getAsJsonObject().deepCopy();
            devices.put(device.get("id").getAsInt(), device);
        }
        List<JsonObject> monitors = copies(server.seedArray("monitors"));
        List<JsonObject> rules = copies(server.seedArray("rules"));
        int[] nextId = {1000};

        server.authed("device/bind", (request, account) -> {
            String code = request.required("code", "设备号不能为空").trim();
            JsonObject device = null;
            for (JsonObject candidate : devices.values()) {
                if (code.equals(candidate.get("equipment_no").getAsString())) {
                    device = candidate;
                }
            }
            if (device == null) {
                throw new Failure("设备不存在，请检查设备号");
            }
            int id = device.get("id").getAsInt();
            for (Account other : server.accounts.values()) {
                if (other.devices.contains(id)) {
                    throw new Failure("该设备已被绑定");
                }
            }
            account.devices.add(id);
            JsonObject state = new JsonObject();
            state.add("status", device.get("status"));
            state.add("typeCode", device.get("typeCode"));
            state.add("typeName", device.get("typeName"));
            return state;
        });

        server.authed("device/list", (request, account) -> {
            JsonArray list = new JsonArray();
            for (int id : account.devices) {
                list.add(current(server, devices.get(id)));
            }
            return list;
        });

        server.authed("device/detail", (request, account) ->
                current(server, bound(devices, account, request.field("equipment_id"))));

        server.authed("device/delete", (request, account) -> {
            String[] ids = request.required("ids", "请选择要删除的设备").split(",");
            for (String id : ids) {
                bound(devices, account, id);
            }
            for (String id : ids) {
                account.devices.remove(Integer.valueOf(id.trim()));
            }
            return null;
        });

        server.authed("ward/add", (request, account) -> {
            JsonObject body = request.json();
            JsonObject device = null;
            for (int id : account.devices) {
                if (devices.get(id).get("equipment_no").getAsString().equals(text(body, "equipment_no"))) {
                    device = devices.get(id);
                }
            }
            if (device == null) {
                throw new Failure("请先绑定设备");
            }
            if (text(body, "name").trim().isEmpty()) {
                throw new Failure("姓名不能为空");
            }
            int wardId = 1;
            for (JsonObject ward : server.wards) {
                wardId = Math.max(wardId, ward.get("id").getAsInt() + 1);
            }
            JsonObject ward = new JsonObject();
            ward.addProperty("id", wardId);
            ward.addProperty("uid", account.id);
            ward.add("equipment_id", device.get("id"));
            for (String key : new String[]{"type", "name", "mobile", "sex", "birthday", "school", "class", "address",
                    "blood_type", "medical_history", "avatar_url"}) {
                if (body.has(key)) {
                    ward.add(key, body.get(key));
                }
            }
            ward.add("avatar", body.get("avatar_url"));
            try {
                ward.addProperty("age", Integer.parseInt(text(body, "age").trim()));
            } catch (NumberFormatException e) {
                throw new Failure("年龄格式不正确");
            }
            ward.addProperty("status", 1);
            ward.addProperty("create_time", BraceletServer.now());
            server.wards.add(ward);
            device.addProperty("student_id", wardId);
            JsonObject result = new JsonObject();
            result.addProperty("alert", "添加成功");
            return result;
        });

        server.authed("monitor/list", (request, account) -> {
            int deviceId = bound(devices, account, request.field("equipment_id")).get("id").getAsInt();
            JsonArray list = new JsonArray();
            for (JsonObject monitor : monitors) {
                if (monitor.get("equipment_id").getAsInt() == deviceId) {
                    JsonObject shown = monitor.deepCopy();
                    // The account's own number is marked as the user's entry.
                    if (account.phone.equals(monitor.get("phone").getAsString())) {
                        shown.addProperty("status", 1);
                    }
                    list.add(shown);
                }
            }
            return list;
        });

        server.authed("monitor/add", (request, account) -> {
            int deviceId = bound(devices, account, request.field("equipment_id")).get("id").getAsInt();
            String name = request.required("name", "姓名不能为空");
            String phone = checkPhone(request.field("phone"));
            int count = 0;
            for (JsonObject monitor : monitors) {
                if (monitor.get("equipment_id").getAsInt() == deviceId) {
                    count++;
                    if (phone.equals(monitor.get("phone").getAsString())) {
                        throw new Failure("该号码已是监护人");
                    }
                }
            }
            if (count >= MAX_MONITORS) {
                throw new Failure("监护人最多" + MAX_MONITORS + "个");
            }
            JsonObject monitor = new JsonObject();
            monitor.addProperty("id", nextId[0]++);
            monitor.addProperty("equipment_id", deviceId);
            monitor.addProperty("name", name);
            monitor.addProperty("phone", phone);
            monitors.add(monitor);
            return null;
        });

        server.authed("monitor/edit", (request, account) -> {
            JsonObject monitor = monitor(monitors, devices, account, request);
            monitor.addProperty("name", request.required("name", "姓名不能为空"));
            monitor.addProperty("phone", checkPhone(request.field("phone")));
            return null;
        });

        server.authed("monitor/delete", (request, account) -> {
            monitors.remove(monitor(monitors, devices, account, request));
            return null;
        });

        server.authed("rule/list", (request, account) -> {
            int deviceId = bound(devices, account, request.field("equipment_id")).get("id").getAsInt();
            JsonArray list = new JsonArray();
            for (JsonObject rule : rules) {
                if (rule.get("equipment_id").getAsInt() == deviceId) {
                    JsonObject shown = rule.deepCopy();
                    shown.add("equipment_no", devices.get(deviceId).get("equipment_no"));
                    shown.addProperty("alarm_days_cn_text", daysText(rule.get("enable_days").getAsString()));
                    list.add(shown);
                }
            }
            return list;
        });

        server.authed("rule/add", (request, account) -> {
            int deviceId = bound(devices, account, request.field("equipment_id")).get("id").getAsInt();
            JsonObject rule = new JsonObject();
            rule.addProperty("id", nextId[0]++);
            rule.addProperty("equipment_id", deviceId);
            rule.addProperty("user_id", account.id);
            rule.addProperty("create_time", BraceletServer.now());
            rule.addProperty("status", "0".equals(request.field("enable")) ? 0 : 1);
            fillRule(rule, request);
            rules.add(rule);
            return rule;
        });

        server.authed("rule/edit", (request, account) -> {
            JsonObject rule = rule(rules, devices, account, request.field("id"));
            fillRule(rule, request);
            if (request.field("enable") != null) {
                rule.addProperty("status", "1".equals(request.field("enable")) ? 1 : 0);
            }
            return rule;
        });

        server.authed("rule/status", (request, account) -> {
            rule(rules, devices, account, request.field("id"))
                    .addProperty("status", "1".equals(request.field("enable")) ? 1 : 0);
            return null;
        });

        server.authed("rule/delete", (request, account) -> {
            List<JsonObject> gone = new ArrayList<>();
            for (String id : request.required("ids", "请选择要删除的规则").split(",")) {
                gone.add(rule(rules, devices, account, id));
            }
            rules.removeAll(gone);
            return null;
        });
    }

    private static List<JsonObject> copies(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(element -> list.add(element.getAsJsonObject().deepCopy()));
        return list;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A device bound to the account, by its id. */
    private static JsonObject bound(Map<Integer, JsonObject> devices, Account account, String id) {
        try {
            if (id != null && account.devices.contains(Integer.valueOf(id.trim()))) {
                return devices.get(Integer.valueOf(id.trim()));
            }
        } catch (NumberFormatException ignored) {
            // not a device id
        }
        throw new Failure("设备未绑定");
    }

    /** The device with its ward's current name, number and avatar. */
    private static JsonObject current(BraceletServer server, JsonObject device) {
        JsonObject shown = device.deepCopy();
        JsonElement wardId = device.get("student_id");
        JsonObject ward = wardId == null || wardId.isJsonNull() ? null : server.ward(wardId.getAsInt());
        if (ward != null) {
            shown.add("name", ward.get("name"));
            shown.add("mobile", ward.get("mobile"));
            shown.add("avatar", ward.get("avatar_url"));
            shown.add("type", ward.get("type"));
        }
        return shown;
    }

    private static String checkPhone(String phone) {
        if (phone == null || !phone.trim().matches("1\\d{10}|\\d{13}")) {
            throw new Failure("手机号格式不正确");
        }
        return phone.trim();
    }

    private static JsonObject monitor(List<JsonObject> monitors, Map<Integer, JsonObject> devices, Account account, Request request) {
        int deviceId = bound(devices, account, request.field("equipment_id")).get("id").getAsInt();
        for (JsonObject monitor : monitors) {
            if (monitor.get("equipment_id").getAsInt() == deviceId && monitor.get("id").getAsString().equals(request.field("id"))) {
                return monitor;
            }
        }
        throw new Failure("监护人不存在");
    }

    private static JsonObject rule(List<JsonObject> rules, Map<Integer, JsonObject> devices, Account account, String id) {
        for (JsonObject rule : rules) {
            if (rule.get("id").getAsString().equals(id == null ? null : id.trim())) {
                bound(devices, account, rule.get("equipment_id").getAsString());
                return rule;
            }
        }
        throw new Failure("规则不存在");
    }

    private static void fillRule(JsonObject rule, Request request) {
        String days = request.required("days", "请选择重复的星期");
        if (daysText(days).isEmpty()) {
            throw new Failure("请选择重复的星期");
        }
        rule.addProperty("mute_start_time", time(request.field("start_time")));
        rule.addProperty("mute_end_time", time(request.field("end_time")));
        rule.addProperty("enable_days", days);
        rule.addProperty("only_work_day", "1".equals(request.field("only_work_day")) ? 1 : 0);
        rule.addProperty("update_time", BraceletServer.now());
    }

    private static String time(String time) {
        if (time == null || !time.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
            throw new Failure("时间格式不正确");
        }
        return time;
    }

    /** "1,3," → "周一 周三". */
    private static String daysText(String days) {
        StringBuilder text = new StringBuilder();
        for (String day : days.split(",")) {
            if (day.trim().matches("[1-7]")) {
                text.append(text.length() == 0 ? "" : " ").append(WEEK_DAYS[Integer.parseInt(day.trim()) - 1]);
            }
        }
        return text.toString();
    }
}
