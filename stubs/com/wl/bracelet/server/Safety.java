// Part of the backend stand-in written for this project: positions, tracks, fences, the school bus
// and silent monitoring. What the watches report comes from the seed:
//   "positions":     [{equipment_id, lat, lng, address, create_time, correct_type}] the reports of a
//                    device in order; each location/now answers the device's next one, then the last.
//   "tracks":        [{equipment_id, time "yyyy-MM-dd HH:mm:ss", lat, lng, address}] location/track
//                    answers a device's points with start_time <= time <= end_time, oldest first.
//   "fences":        [{id, equipment_id, name, category_id 1 safe | 2 unsafe, data ["lng,lat", ...],
//                    create_time}] kept: fence/add, fence/list, fence/delete.
//   "bus_positions": [{equipment_no, schoolBusGpsId, busName, plateNumber, lat, lon, time}] the bus a
//                    watch rides; each bus/location answers that watch's next report, then the last.
// location/monitor records a silent-monitor command (the watch quietly calls the guardian back);
// a watch fetches its commands with watch/commands (equipment_no).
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

final class Safety {
    private Safety() {
    }

    static void register(BraceletServer server) {
        List<JsonObject> fences = new ArrayList<>();
        int[] nextFenceId = {1};
        for (JsonElement seeded : server.seedArray("fences")) {
            JsonObject fence = seeded.getAsJsonObject().deepCopy();
            fences.add(fence);
            nextFenceId[0] = Math.max(nextFenceId[0], fence.get("id").getAsInt() + 1);
        }
        Map<String, Integer> reportIndex = new HashMap<>();
        List<JsonObject> commands = new ArrayList<>();

        server.authed("location/now", (request, account) -> {
            JsonObject device = device(server, account, request.field("equipment_id"));
            JsonObject report = next(server.seedArray("positions"), "equipment_id", device.get("id").getAsString(), reportIndex, "now");
            if (report == null) {
                throw new Failure("暂无定位信息");
            }
            report.addProperty("equipment_no", device.get("equipment_no").getAsString());
            return report;
        });

        server.authed("location/track", (request, account) -> {
            JsonObject device = device(server, account, request.field("equipment_id"));
            String start = request.required("start_time", "请选择开始时间");
            String end = request.required("end_time", "请选择结束时间");
            if (start.compareTo(end) >= 0) {
                throw new Failure("结束时间须晚于开始时间");
            }
            List<JsonObject> points = new ArrayList<>();
            for (JsonElement seeded : server.seedArray("tracks")) {
                JsonObject point = seeded.getAsJsonObject();
                String time = point.get("time").getAsString();
                if (point.get("equipment_id").getAsInt() == device.get("id").getAsInt()
                        && time.compareTo(start) >= 0 && time.compareTo(end) <= 0) {
                    points.add(point);
                }
            }
            points.sort((a, b) -> a.get("time").getAsString().compareTo(b.get("time").getAsString()));
            JsonArray list = new JsonArray();
            points.forEach(list::add);
            return list;
        });

        server.authed("fence/list", (request, account) -> {
            JsonObject device = device(server, account, request.field("equipment_id"));
            JsonArray list = new JsonArray();
            for (JsonObject fence : fences) {
                if (fence.get("equipment_id").getAsInt() == device.get("id").getAsInt()) {
                    JsonObject answer = fence.deepCopy();
                    answer.addProperty("equipment_no", device.get("equipment_no").getAsString());
                    answer.addProperty("status", 1);
                    list.add(answer);
                }
            }
            return list;
        });

        server.authed("fence/add", (request, account) -> {
            JsonObject device = device(server, account, request.field("equipment_id"));
            String name = request.required("name", "围栏名称不能为空");
            String category = request.field("category_id");
            if (!"1".equals(category) && !"2".equals(category)) {
                throw new Failure("请选择围栏类型");
            }
            List<String> points = request.fields("points");
            if (points.size() < 3) {
                throw new Failure("围栏至少需要三个顶点");
            }
            JsonArray data = new JsonArray();
            for (String point : points) {
                String[] lngLat = point.split(",");
                try {
                    Double.parseDouble(lngLat[0]);
                    Double.parseDouble(lngLat[1]);
                } catch (RuntimeException e) {
                    throw new Failure("顶点坐标有误");
                }
                data.add(point);
            }
            JsonObject fence = new JsonObject();
            fence.addProperty("id", nextFenceId[0]++);
            fence.addProperty("equipment_id", device.get("id").getAsInt());
            fence.addProperty("uid", account.id);
            fence.addProperty("name", name);
            fence.addProperty("category_id", Integer.parseInt(category));
            fence.addProperty("create_time", BraceletServer.now());
            fence.add("data", data);
            fences.add(fence);
            return null;
        });

        server.authed("fence/delete", (request, account) -> {
            String id = request.required("id", "围栏不存在");
            for (JsonObject fence : fences) {
                if (fence.get("id").getAsString().equals(id)
                        && account.devices.contains(fence.get("equipment_id").getAsInt())) {
                    fences.remove(fence);
                    return null;
                }
            }
            throw new Failure("围栏不存在");
        });

        server.authed("bus/location", (request, account) -> {
            String equipmentNo = request.required("equipment_no", "设备不存在");
            for (int id : account.devices) {
                JsonObject device = server.device(id);
                if (device != null && equipmentNo.equals(device.get("equipment_no").getAsString())) {
                    JsonObject report = next(server.seedArray("bus_positions"), "equipment_no", equipmentNo, reportIndex, "bus");
                    if (report == null) {
                        throw new Failure("暂无校车信息");
                    }
                    return report;
                }
            }
            throw new Failure("设备不存在");
        });

        server.authed("location/monitor", (request, account) -> {
            JsonObject device = device(server, account, request.field("equipment_id"));
            JsonObject command = new JsonObject();
            command.addProperty("equipment_no", device.get("equipment_no").getAsString());
            command.addProperty("command", "monitor");
            command.addProperty("phone", account.phone);
            command.addProperty("create_time", BraceletServer.now());
            commands.add(command);
            return null;
        });

        server.route("watch/commands", request -> {
            String equipmentNo = request.required("equipment_no", "设备不存在");
            JsonArray list = new JsonArray();
            for (JsonObject command : commands) {
                if (command.get("equipment_no").getAsString().equals(equipmentNo)) {
                    list.add(command);
                }
            }
            return list;
        });
    }

    /** A device bound to the account, by its id. */
    private static JsonObject device(BraceletServer server, Account account, String id) {
        try {
            if (id != null && account.devices.contains(Integer.parseInt(id)) && server.device(Integer.parseInt(id)) != null) {
                return server.device(Integer.parseInt(id));
            }
        } catch (NumberFormatException e) {
            // falls through
        }
        throw new Failure("设备不存在");
    }

    /** The watch's next report of the given kind (the last one again once all were sent), or null. */
    private static JsonObject next(JsonArray seeded, String key, String value, Map<String, Integer> index, String kind) {
        List<JsonObject> reports = new ArrayList<>();
        for (JsonElement report : seeded) {
            if (report.getAsJsonObject().get(key).getAsString().equals(value)) {
                reports.add(report.getAsJsonObject());
            }
        }
        if (reports.isEmpty()) {
            return null;
        }
        int i = index.getOrDefault(kind + value, 0);
        index.put(kind + value, i + 1);
        return reports.get(Math.min(i, reports.size() - 1)).deepCopy();
    }
}
