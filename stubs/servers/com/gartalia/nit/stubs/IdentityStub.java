/*
 * Stands in for the sign-in (identity) server, https://identity.example/ in the app
 * (framework/network/api/AuthAPI.kt):
 *   POST /connect/token (form): grant_type=password with username/password gives
 *       {access_token, refresh_token, scope, expires_in, token_type}; access_token is a JWT whose
 *       "sub" is the user id. A wrong e-mail or password, or an account not yet confirmed or
 *       disabled, gets 400 {"error":"invalid_grant"} as the real server answers.
 *       grant_type=refresh_token with a refresh token it issued gives new tokens; others get 400.
 *   POST /api/v1/account/signup | resend-confirmation | email-confirm | change-password |
 *       reset-password | confirm | change-email (JSON): recorded and answered; signup of an e-mail
 *       that has an account gets 422 (the app shows "e-mail already registered"). Mails the real
 *       server would send (confirm registration, reset password, set up password, confirm new
 *       e-mail) are kept in outbox() with their tokens, so a test can follow the link.
 * Accounts come from the seed ("identity": {"accounts": [{email, password, userId,
 * emailConfirmed}]}, or "password" members on seeded "api"."users" documents) and from signup.
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class IdentityStub extends HttpStub {
    /** One sign-in account. */
    public static final class Account {
        public String email;
        public String password;
        public final String userId;
        public boolean emailConfirmed;
        public boolean disabled;
        /** Outstanding tokens sent by mail: token -> mail kind. */
        final Map<String, String> tokens = new LinkedHashMap<>();

        Account(String email, String password, String userId, boolean emailConfirmed) {
            this.email = email;
            this.password = password;
            this.userId = userId;
            this.emailConfirmed = emailConfirmed;
        }
    }

    /** A mail the real server would have sent. */
    public static final class Mail {
        /** CONFIRM_REGISTRATION, CONFIRM_PASSWORD_CHANGING, CONFIRM_SETUP_PASSWORD or CONFIRM_EMAIL_CHANGE. */
        public final String kind;
        public final String to;
        public final String token;
        public final String userId;
        public final String sentAt = Json.now();

        Mail(String kind, String to, String token, String userId) {
            this.kind = kind;
            this.to = to;
            this.token = token;
            this.userId = userId;
        }

        @Override
        public String toString() {
            return kind + " to " + to + " token " + token;
        }
    }

    public static final String CONFIRM_REGISTRATION = "CONFIRM_REGISTRATION";
    public static final String CONFIRM_PASSWORD_CHANGING = "CONFIRM_PASSWORD_CHANGING";
    public static final String CONFIRM_SETUP_PASSWORD = "CONFIRM_SETUP_PASSWORD";
    public static final String CONFIRM_EMAIL_CHANGE = "CONFIRM_EMAIL_CHANGE";
    public static final String SCOPE = "openid profile offline_access nit-api";

    private final Jwt jwt;
    private final DocStore apiStore;
    private final Map<String, Account> accountsByEmail = new LinkedHashMap<>();
    private final Map<String, String> refreshTokens = new LinkedHashMap<>();
    private final List<Mail> outbox = new ArrayList<>();
    private final List<JsonObject> accountRequests = new ArrayList<>();
    private volatile long accessTokenLifetimeSeconds = 3600;

    public IdentityStub(Jwt jwt, DocStore apiStore) {
        super("identity");
        this.jwt = jwt;
        this.apiStore = apiStore;
    }

    /** Seeds accounts from {"accounts": [...]} and from api users that carry a "password". */
    synchronized void seed(JsonObject identitySeed, JsonObject apiSeed) {
        if (identitySeed != null) {
            for (JsonObject a : Json.objects(identitySeed.get("accounts"))) {
                String email = Json.str(a, "email");
                if (email == null) continue;
                String userId = Json.str(a, "userId");
                if (userId == null) userId = Json.str(a, "id");
                if (userId == null) userId = Json.uuid();
                boolean confirmed = !a.has("emailConfirmed") || Json.truthy(a.get("emailConfirmed"));
                Account acc = addAccount(email, Json.str(a, "password"), userId, confirmed);
                acc.disabled = Json.truthy(a.get("disabled"));
            }
        }
        if (apiSeed != null) {
            for (JsonObject u : Json.objects(apiSeed.get("users"))) {
                String email = Json.str(u, "email");
                String password = Json.str(u, "password");
                if (email == null || password == null || accountsByEmail.containsKey(key(email))) continue;
                boolean confirmed = !u.has("emailConfirmed") || Json.truthy(u.get("emailConfirmed"));
                addAccount(email, password, Json.idOf(u), confirmed);
            }
        }
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    public synchronized Account addAccount(String email, String password, String userId, boolean emailConfirmed) {
        Account a = new Account(email.trim(), password, userId, emailConfirmed);
        accountsByEmail.put(key(email), a);
        return a;
    }

    public synchronized Account account(String email) {
        return email == null ? null : accountsByEmail.get(key(email));
    }

    public synchronized Account accountOfUser(String userId) {
        for (Account a : accountsByEmail.values()) {
            if (a.userId.equals(userId)) return a;
        }
        return null;
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accountsByEmail.values());
    }

    /** Mails sent so far, oldest first. */
    public synchronized List<Mail> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The newest mail to an address (any kind when kind is null), or null. */
    public synchronized Mail lastMail(String to, String kind) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Mail m = outbox.get(i);
            if (m.to.equalsIgnoreCase(to) && (kind == null || kind.equals(m.kind))) return m;
        }
        return null;
    }

    /** The bodies the account endpoints received, each with "endpoint" added. */
    public synchronized List<JsonObject> accountRequests() {
        return new ArrayList<>(accountRequests);
    }

    public void setAccessTokenLifetimeSeconds(long seconds) {
        this.accessTokenLifetimeSeconds = seconds;
    }

    /** A fresh access token for a user, as the token endpoint would give it. */
    public String accessTokenFor(String userId) {
        Account a = accountOfUser(userId);
        long now = System.currentTimeMillis() / 1000L;
        JsonObject claims = Json.obj("iss", baseUrlOrEmpty(), "aud", "nit-api", "sub", userId,
                "email", a == null ? null : a.email, "client_id", "nit-mobile", "scope", SCOPE,
                "iat", now, "nbf", now, "exp", now + accessTokenLifetimeSeconds, "jti", Json.uuid());
        return jwt.sign(claims);
    }

    private String baseUrlOrEmpty() {
        try {
            return baseUrl();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** An account made by the school API (an admin creating a worker or pupil): mail a set-up link. */
    synchronized Account invite(String email, String userId) {
        if (email == null || email.isBlank()) return null;
        Account a = account(email);
        if (a == null) a = addAccount(email, null, userId, false);
        mail(a, CONFIRM_SETUP_PASSWORD);
        return a;
    }

    synchronized void disable(String userId) {
        Account a = accountOfUser(userId);
        if (a != null) a.disabled = true;
    }

    private Mail mail(Account a, String kind) {
        String token = Json.randomToken(16);
        a.tokens.put(token, kind);
        Mail m = new Mail(kind, a.email, token, a.userId);
        outbox.add(m);
        return m;
    }

    private boolean useToken(Account a, String token, String... kinds) {
        if (a == null || token == null) return false;
        String kind = a.tokens.get(token);
        if (kind == null) return false;
        for (String k : kinds) {
            if (k.equals(kind)) {
                a.tokens.remove(token);
                return true;
            }
        }
        return false;
    }

    @Override
    protected Response handle(Request r) {
        String path = r.path.replaceAll("/+$", "");
        // lock order: the school store first, then this (the school API stub calls in that order)
        synchronized (apiStore != null ? apiStore : this) {
            return handleLocked(r, path);
        }
    }

    private synchronized Response handleLocked(Request r, String path) {
        if (path.equals("/connect/token") && r.method.equals("POST")) return token(r);
        if (path.startsWith("/api/v1/account/") && r.method.equals("POST")) {
            String endpoint = path.substring("/api/v1/account/".length());
            JsonObject body = r.fields();
            JsonObject recorded = body.deepCopy();
            recorded.addProperty("endpoint", endpoint);
            accountRequests.add(recorded);
            return account(endpoint, body);
        }
        if (path.equals("/__stub/outbox") && r.method.equals("GET")) {
            // for a person running the launcher: the mails the real server would have sent
            JsonArray mails = new JsonArray();
            for (Mail m : outbox) {
                mails.add(Json.obj("kind", m.kind, "to", m.to, "token", m.token, "userId", m.userId, "sentAt", m.sentAt));
            }
            return Response.ok(mails);
        }
        if (path.equals("/.well-known/openid-configuration")) {
            // This discovery document gives only the issuer and the token endpoint, unlike an
            // OpenID Connect provider's, which must also list its authorization endpoint,
            // jwks_uri, and the supported response types, subject types and ID token signing
            // algorithms.
            return Response.ok(Json.obj("issuer", baseUrl(), "token_endpoint", baseUrl() + "/connect/token"));
        }
        return Response.error(404, "Not found");
    }

    private Response invalidGrant(String description) {
        return Response.json(400, Json.obj("error", "invalid_grant", "error_description", description));
    }

    private Response token(Request r) {
        if (!r.isForm()) return Response.json(400, Json.obj("error", "invalid_request"));
        String grant = r.formValue("grant_type");
        if (r.formValue("client_id") == null) return Response.json(400, Json.obj("error", "invalid_client"));
        if ("password".equals(grant)) {
            Account a = account(r.formValue("username"));
            String password = r.formValue("password");
            if (a == null || a.password == null || password == null || !a.password.equals(password)) {
                return invalidGrant("invalid_username_or_password");
            }
            if (a.disabled) return invalidGrant("user_disabled");
            if (!a.emailConfirmed) return invalidGrant("email_not_confirmed");
            return tokens(a.userId);
        }
        if ("refresh_token".equals(grant)) {
            String userId = refreshTokens.get(r.formValue("refresh_token"));
            Account a = userId == null ? null : accountOfUser(userId);
            if (a == null || a.disabled) return invalidGrant("invalid_refresh_token");
            return tokens(userId);
        }
        return Response.json(400, Json.obj("error", "unsupported_grant_type"));
    }

    private Response tokens(String userId) {
        String refresh = Json.randomToken(32);
        refreshTokens.put(refresh, userId);
        return Response.ok(Json.obj("access_token", accessTokenFor(userId), "expires_in", accessTokenLifetimeSeconds,
                "token_type", "Bearer", "refresh_token", refresh, "scope", SCOPE));
    }

    private Response account(String endpoint, JsonObject body) {
        switch (endpoint) {
            case "signup": {
                String email = first(body, "userName", "email", "username");
                String password = Json.str(body, "password");
                if (email == null || password == null) return Response.error(400, "E-mail and password are required");
                if (account(email) != null) return Response.error(422, "Email is already taken");
                String confirm = Json.str(body, "confirmPassword");
                if (confirm != null && !confirm.equals(password)) return Response.error(400, "Passwords do not match");
                Account a = addAccount(email, password, Json.uuid(), false);
                ensureApiUser(a);
                mail(a, CONFIRM_REGISTRATION);
                return Response.ok(Json.obj("userId", a.userId, "email", a.email));
            }
            case "resend-confirmation": {
                Account a = account(first(body, "email", "userName"));
                if (a == null) return Response.error(404, "Account not found");
                if (a.emailConfirmed) return Response.error(400, "E-mail is already confirmed");
                mail(a, CONFIRM_REGISTRATION);
                return Response.ok(new JsonObject());
            }
            case "email-confirm": {
                Account a = account(Json.str(body, "email"));
                if (!useToken(a, Json.str(body, "token"), CONFIRM_REGISTRATION, CONFIRM_EMAIL_CHANGE)) {
                    return Response.error(400, "Invalid token");
                }
                a.emailConfirmed = true;
                updateApiUser(a);
                return Response.ok(new JsonObject());
            }
            case "change-password": {
                Account a = account(Json.str(body, "email"));
                if (a == null) return Response.error(404, "Account not found");
                mail(a, CONFIRM_PASSWORD_CHANGING);
                return Response.ok(new JsonObject());
            }
            case "reset-password":
            case "confirm": {
                Account a = account(Json.str(body, "email"));
                String password = Json.str(body, "password");
                String confirm = Json.str(body, "confirmPassword");
                if (password == null || password.isEmpty()) return Response.error(400, "Password is required");
                if (confirm != null && !confirm.equals(password)) return Response.error(400, "Passwords do not match");
                boolean ok = endpoint.equals("confirm")
                        ? useToken(a, Json.str(body, "token"), CONFIRM_SETUP_PASSWORD, CONFIRM_REGISTRATION)
                        : useToken(a, Json.str(body, "token"), CONFIRM_PASSWORD_CHANGING, CONFIRM_SETUP_PASSWORD);
                if (!ok) return Response.error(400, "Invalid token");
                a.password = password;
                a.emailConfirmed = true;
                updateApiUser(a);
                return Response.ok(new JsonObject());
            }
            case "change-email": {
                String email = Json.str(body, "email");
                String userId = Json.str(body, "userId");
                Account a = userId == null ? null : accountOfUser(userId);
                if (email == null || email.isBlank()) return Response.error(400, "E-mail is required");
                if (account(email) != null && account(email) != a) return Response.error(422, "Email is already taken");
                if (a == null) {
                    a = addAccount(email, null, userId == null ? Json.uuid() : userId, false);
                } else {
                    accountsByEmail.remove(key(a.email));
                    a.email = email.trim();
                    a.emailConfirmed = false;
                    accountsByEmail.put(key(a.email), a);
                }
                updateApiUser(a);
                mail(a, a.password == null ? CONFIRM_SETUP_PASSWORD : CONFIRM_EMAIL_CHANGE);
                return Response.ok(new JsonObject());
            }
            default:
                return Response.error(404, "Unknown account endpoint " + endpoint);
        }
    }

    private static String first(JsonObject body, String... names) {
        for (String n : names) {
            String v = Json.str(body, n);
            if (v != null) return v;
        }
        return null;
    }

    /** Signup makes the school's user record too, blank but for the e-mail. */
    private void ensureApiUser(Account a) {
        if (apiStore == null) return;
        synchronized (apiStore) {
            if (apiStore.find("users", a.userId) != null) return;
            JsonObject u = Json.obj("id", a.userId, "email", a.email, "emailConfirmed", a.emailConfirmed,
                    "firstName", null, "lastName", null, "middleName", null, "fullName", null, "phoneNumber", null,
                    "birthDay", null, "sex", 0, "code", Json.randomToken(4).toUpperCase(Locale.ROOT), "isChild", false,
                    "isActive", true, "subjects", new JsonArray(), "createdAt", Json.now());
            apiStore.insert("users", u);
        }
    }

    private void updateApiUser(Account a) {
        if (apiStore == null) return;
        synchronized (apiStore) {
            JsonObject u = apiStore.find("users", a.userId);
            if (u == null) return;
            u.addProperty("email", a.email);
            u.addProperty("emailConfirmed", a.emailConfirmed);
        }
    }

    /** The user id for a bearer token the identity issued, or null. */
    public String userIdOf(String accessToken) {
        return jwt.subject(accessToken);
    }
}
