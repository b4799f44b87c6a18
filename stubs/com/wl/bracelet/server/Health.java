// Part of the backend stand-in written for this project: health readings, charts, weekly reports
// and measurement requests. What the watch measured comes from the seed, keyed by device id:
//   "health": {"1": {
//       "readings": [{"create_time": "yyyy-MM-dd HH:mm:ss", ...any of: "temperature", "high", "low",
//                     "heart_rate", "blood_oxygen", "num" (steps, a number), "deep_sleep", "mild_sleep"}],
//       "weeks": [{"start_date": "yyyy-MM-dd", "end_date": "yyyy-MM-dd", ...HealthWeekBean keys
//                  ("weekly_date", "*_score", "*_level", "total_star", "update_time", ...)}]}}
// A reading is of a kind when it has the kind's keys: temperature; bp (high, low); hr (heart_rate);
// step (num); sleep (deep_sleep, mild_sleep); bo (blood_oxygen). Blood pressure, heart rate and blood
// oxygen of the overview come from the latest reading with "high" (one measurement gives all three).
// Dates are inclusive; "days" 1..4 mean the last 1, 7, 15, 30 days up to today.
// Only a device bound to the caller's account is answered.
package com.wl.bracelet.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.wl.bracelet.server.BraceletServer.Account;
import com.wl.bracelet.server.BraceletServer.Failure;

final class Health {
    /** A new measurement of the same device is refused for this long. */
    static final long MEASURE_MILLIS = 60_000;
    private static final int[] DAYS = {1, 7, 15, 30};
    private static final Map<String, String[]> KINDS = new HashMap<>();

    static {
        KINDS.put("temperature", new String[]{"temperature"});
        KINDS.put("bp", new String[]{"high", "low"});
        KINDS.put("hr", new String[]{"heart_rate"});
        KINDS.put("step", new String[]{"num"});
        KINDS.put("sleep", new String[]{"deep_sleep", "mild_sleep"});
        KINDS.put("bo", new String[]{"blood_oxygen"});
    }

    private Health() {
    }

    static void register(BraceletServer server) {
        // Device id → when its last measurement was asked for.
        Map<String, Long> measurements = new HashMap<>();

        server.authed("health/data", (request, account) -> {
            JsonObject health = health(server, request, account);
            String start = request.required("start_date", "请选择开始日期");
            String end = request.required("end_date", "请选择结束日期");
            if (start.compareTo(end) > 0) {
                throw new Failure("开始日期不能晚于结束日期");
            }
            JsonObject vitals = latest(health, "bp", start, end);
            JsonObject temperature = latest(health, "temperature", start, end);
            JsonObject step = latest(health, "step", start, end);
            JsonObject sleep = latest(health, "sleep", start, end);
            JsonObject result = new JsonObject();
            result.addProperty("blood_pressure", vitals == null ? "" : text(vitals, "low") + "|" + text(vitals, "high"));
            result.addProperty("heart_rate", vitals == null ? "" : text(vitals, "heart_rate"));
            result.addProperty("blood_oxygen", vitals == null ? "" : text(vitals, "blood_oxygen"));
            result.addProperty("create_time", vitals == null ? "" : text(vitals, "create_time"));
            result.addProperty("temperature", temperature == null ? "未知" : text(temperature, "temperature"));
            result.addProperty("temperature_create_time", temperature == null ? "未知" : text(temperature, "create_time"));
            result.addProperty("step", step == null ? 0 : step.get("num").getAsInt());
            result.addProperty("step_log_time", step == null ? "" : text(step, "create_time"));
            JsonObject sleepBean = new JsonObject();
            for (String key : new String[]{"deep_sleep", "mild_sleep", "create_time"}) {
                sleepBean.addProperty(key, sleep == null ? "" : text(sleep, key));
            }
            result.add("sleep", sleepBean);
            return result;
        });

        server.authed("health/chart", (request, account) -> {
            JsonObject health = health(server, request, account);
            String type = request.required("type", "请选择健康数据类型");
            if (!KINDS.containsKey(type)) {
                throw new Failure("未知的健康数据类型");
            }
            int period;
            try {
                period = DAYS[Integer.parseInt(request.required("days", "请选择时间段")) - 1];
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                throw new Failure("时间段不正确");
            }
            JsonArray points = new JsonArray();
            readings(health, type, day(1 - period), day(0)).forEach(points::add);
            return points;
        });

        server.authed("health/weeks", (request, account) -> {
            JsonArray weeks = new JsonArray();
            weeks(health(server, request, account)).forEach(weeks::add);
            return weeks;
        });

        server.authed("health/thisWeek", (request, account) -> {
            JsonObject health = health(server, request, account);
            String start = request.required("start_date", "请选择开始日期");
            String end = request.required("end_date", "请选择结束日期");
            for (JsonObject week : weeks(health)) {
                if (text(week, "start_date").compareTo(end) <= 0 && text(week, "end_date").compareTo(start) >= 0) {
                    return week;
                }
            }
            throw new Failure("本周暂无健康报告");
        });

        server.authed("health/measure", (request, account) -> {
            String id = deviceId(request, account);
            Long asked = measurements.get(id);
            long now = System.currentTimeMillis();
            if (asked != null && now - asked < MEASURE_MILLIS) {
                throw new Failure("设备正在测量中，请稍后再试");
            }
            measurements.put(id, now);
            BraceletServer.LOG.info("measurement asked of device " + id);
            return null;
        });
    }

    /** The "equipment_id" of the request, which must be a device bound to the account. */
    private static String deviceId(Request request, Account account) {
        String id = request.required("equipment_id", "请先选择设备");
        for (Integer device : account.devices) {
            if (String.valueOf(device).equals(id)) {
                return id;
            }
        }
        throw new Failure("设备不存在");
    }

    /** The seeded health data of the request's device (empty when the seed has none). */
    private static JsonObject health(BraceletServer server, Request request, Account account) {
        String id = deviceId(request, account);
        JsonElement all = server.seed.get("health");
        JsonElement health = all != null && all.isJsonObject() ? all.getAsJsonObject().get(id) : null;
        return health != null && health.isJsonObject() ? health.getAsJsonObject() : new JsonObject();
    }

    /** The readings of one kind made from start to end (dates, inclusive), oldest first. */
    private static List<JsonObject> readings(JsonObject health, String kind, String start, String end) {
        List<JsonObject> found = new ArrayList<>();
        JsonElement readings = health.get("readings");
        if (readings == null || !readings.isJsonArray()) {
            return found;
        }
        for (JsonElement element : readings.getAsJsonArray()) {
            JsonObject reading = element.getAsJsonObject();
            String date = text(reading, "create_time").substring(0, 10);
            boolean ofKind = true;
            for (String key : KINDS.get(kind)) {
                ofKind &= reading.has(key) && !reading.get(key).isJsonNull();
            }
            if (ofKind && date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                found.add(reading);
            }
        }
        found.sort((a, b) -> text(a, "create_time").compareTo(text(b, "create_time")));
        return found;
    }

    private static JsonObject latest(JsonObject health, String kind, String start, String end) {
        List<JsonObject> found = readings(health, kind, start, end);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The weekly reports, newest first. */
    private static List<JsonObject> weeks(JsonObject health) {
        List<JsonObject> weeks = new ArrayList<>();
        JsonElement seeded = health.get("weeks");
        if (seeded != null && seeded.isJsonArray()) {
            seeded.getAsJsonArray().forEach(week -> weeks.add(week.getAsJsonObject()));
        }
        weeks.sort((a, b) -> text(b, "start_date").compareTo(text(a, "start_date")));
        return weeks;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Today plus the given number of days, as yyyy-MM-dd. */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }
}
