// Part of the backend stand-in written for this project: what the "me" tab's screens send and
// read. Company information comes from the seed ("company": an object such as name, phone, email,
// address, introduction) and is answered as its JSON text. Kept from the app: feedback
// (feedback/add), the message bell/shock settings of each account (setting/notice, "1" on / "0"
// off) and the telephone-alarm switch of each bound device (setting/alarm).
package com.wl.bracelet.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.wl.bracelet.server.BraceletServer.Account;
import com.wl.bracelet.server.BraceletServer.Failure;

public final class AccountSettings {

    /** What the app has sent since the last load. */
    public static final class State {
        /** Each feedback: account (id), equipment_id, phone, content, create_time. */
        public final List<JsonObject> feedback = new ArrayList<>();
        /** shock, bell and equipment_id by account id. */
        public final Map<Integer, JsonObject> notice = new HashMap<>();
        /** The telephone-alarm switch ("1" / "0") by device id. */
        public final Map<Integer, String> alarm = new HashMap<>();
    }

    private static State state;

    private AccountSettings() {
    }

    /** The state of the last loaded stand-in. */
    public static State state() {
        return state;
    }

    static void register(BraceletServer server) {
        State current = new State();
        state = current;

        server.route("company/info", request -> {
            JsonElement company = server.seed.get("company");
            if (company == null || !company.isJsonObject()) {
                throw new Failure("暂无公司信息");
            }
            return new JsonPrimitive(BraceletServer.GSON.toJson(company));
        });

        server.authed("feedback/add", (request, account) -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("account", account.id);
            feedback.addProperty("equipment_id", boundDevice(account, request.field("equipment_id")));
            feedback.addProperty("phone", request.required("phone", "联系电话不能为空"));
            feedback.addProperty("content", request.required("content", "反馈内容不能为空"));
            feedback.addProperty("create_time", BraceletServer.now());
            current.feedback.add(feedback);
            return null;
        });

        server.authed("setting/notice", (request, account) -> {
            JsonObject notice = new JsonObject();
            notice.addProperty("shock", onOff(request.field("shock")));
            notice.addProperty("bell", onOff(request.field("bell")));
            notice.addProperty("equipment_id", boundDevice(account, request.field("equipment_id")));
            current.notice.put(account.id, notice);
            return null;
        });

        server.authed("setting/alarm", (request, account) -> {
            Integer device = boundDevice(account, request.required("equipment_id", "请先选择设备"));
            current.alarm.put(device, onOff(request.field("status")));
            return null;
        });
    }

    /** The id of a device bound to the account, null when none was named. */
    private static Integer boundDevice(Account account, String id) {
        if (id == null) {
            return null;
        }
        try {
            if (account.devices.contains(Integer.parseInt(id))) {
                return Integer.parseInt(id);
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Failure("设备未绑定");
    }

    private static String onOff(String value) {
        if (!"1".equals(value) && !"0".equals(value)) {
            throw new Failure("开关参数错误");
        }
        return value;
    }
}
