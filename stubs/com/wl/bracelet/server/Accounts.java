// Part of the backend stand-in written for this project: accounts, SMS codes, sessions, profile.
// Seed "accounts": phone, password, devices (ids) and optionally the profile (username, avatar,
// sex, birthday, pid, cid, aid, address, pca). Region ids are numbers on the app's side; "0" means
// not chosen yet. avatar_url is the address the app shows: the stand-in serves avatars at the
// address they were stored under, so it follows avatar.
package com.wl.bracelet.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.wl.bracelet.server.BraceletServer.Account;
import com.wl.bracelet.server.BraceletServer.Failure;

final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] PROFILE_KEYS = {"username", "avatar", "sex", "birthday", "pid", "cid", "aid", "address", "pca"};

    private Accounts() {
    }

    static void register(BraceletServer server) {
        Map<String, Account> accounts = server.accounts;
        for (JsonElement seeded : server.seedArray("accounts")) {
            JsonObject a = seeded.getAsJsonObject();
            Account account = newAccount(server, a.get("phone").getAsString(), a.get("password").getAsString(), a);
            if (a.has("devices")) {
                a.getAsJsonArray("devices").forEach(id -> account.devices.add(id.getAsInt()));
            }
            accounts.put(account.phone, account);
        }

        server.route("user/sms", request -> {
            String phone = request.required("phone", "手机号不能为空");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            server.smsCodes.put(phone, code);
            BraceletServer.LOG.info("SMS to " + phone + " (" + request.field("type") + "): " + code);
            return null;
        });

        server.route("user/register", request -> {
            String phone = request.required("account", "手机号不能为空");
            String password = request.required("password", "密码不能为空");
            checkCode(server, phone, request.field("code"));
            if (accounts.containsKey(phone)) {
                throw new Failure("该手机号已注册");
            }
            accounts.put(phone, newAccount(server, phone, password, new JsonObject()));
            return null;
        });

        server.route("user/login", request -> {
            Account account = accounts.get(request.required("account", "账号不能为空"));
            if (account == null) {
                throw new Failure("账号不存在");
            }
            if (account.closed) {
                throw new Failure("账号已注销");
            }
            if (!account.password.equals(request.field("password"))) {
                throw new Failure("密码错误");
            }
            String token = UUID.randomUUID().toString();
            server.tokens.put(token, account);
            JsonObject user = new JsonObject();
            user.addProperty("id", account.id);
            user.addProperty("token", token);
            user.addProperty("phone", account.phone);
            user.add("username", account.info.get("username"));
            user.add("avatar", account.info.get("avatar"));
            return user;
        });

        server.route("user/findPassword", request -> {
            String phone = request.required("phone", "手机号不能为空");
            checkCode(server, phone, request.field("code"));
            Account account = accounts.get(phone);
            if (account == null) {
                throw new Failure("账号不存在");
            }
            String password = request.required("password", "密码不能为空");
            if (!password.equals(request.field("confirm"))) {
                throw new Failure("两次输入的密码不一致");
            }
            account.password = password;
            return null;
        });

        // Accounts whose old phone passed check_old and may now set a new one.
        Set<Account> oldPhoneChecked = new HashSet<>();
        server.authed("user/modifyPhone", (request, account) -> {
            if ("check_old".equals(request.field("step"))) {
                if (!account.phone.equals(request.field("old_phone"))) {
                    throw new Failure("原手机号不正确");
                }
                checkCode(server, account.phone, request.field("code"));
                oldPhoneChecked.add(account);
                return null;
            }
            if (!oldPhoneChecked.contains(account)) {
                throw new Failure("请先验证原手机号");
            }
            String phone = request.required("new_phone", "手机号不能为空");
            checkCode(server, phone, request.field("code"));
            if (accounts.containsKey(phone)) {
                throw new Failure("该手机号已注册");
            }
            accounts.remove(account.phone);
            account.phone = phone;
            account.info.addProperty("mobile", phone);
            oldPhoneChecked.remove(account);
            accounts.put(phone, account);
            return null;
        });

        server.authed("user/logout", (request, account) -> {
            server.tokens.remove(request.header("token"));
            return null;
        });

        server.authed("user/closeAccount", (request, account) -> {
            account.closed = true;
            return null;
        });

        server.authed("user/info", (request, account) -> account.info);

        server.authed("user/modifyInfo", (request, account) -> {
            JsonObject body = request.json();
            if (!body.has("username") || body.get("username").isJsonNull() || body.get("username").getAsString().trim().isEmpty()) {
                throw new Failure("昵称不能为空");
            }
            copyProfile(body, account);
            return null;
        });
    }

    private static Account newAccount(BraceletServer server, String phone, String password, JsonObject profile) {
        Account account = new Account(server.nextId(), phone, password);
        account.info.addProperty("pid", "0");
        account.info.addProperty("cid", "0");
        account.info.addProperty("aid", "0");
        copyProfile(profile, account);
        return account;
    }

    private static void copyProfile(JsonObject from, Account account) {
        for (String key : PROFILE_KEYS) {
            if (from.has(key)) {
                account.info.add(key, from.get(key));
            }
        }
        account.info.add("avatar_url", account.info.get("avatar"));
    }

    private static void checkCode(BraceletServer server, String phone, String code) {
        if (code == null || !code.equals(server.smsCodes.get(phone))) {
            throw new Failure("验证码错误");
        }
        server.smsCodes.remove(phone);
    }
}
