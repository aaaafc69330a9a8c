/*
 * Stand-in support code: the access tokens of the sign-in (identity) stand-in. JWTs signed with
 * HS256 and a key made at start; the school API and chat stubs check them the way the real
 * servers check theirs (signature and expiry) and read the user id from "sub".
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Jwt {
    private final byte[] key;

    public Jwt() {
        this.key = Json.randomToken(32).getBytes(StandardCharsets.US_ASCII);
    }

    public String sign(JsonObject claims) {
        String header = b64(Json.obj("alg", "HS256", "typ", "JWT").toString().getBytes(StandardCharsets.UTF_8));
        String payload = b64(Json.toJson(claims).getBytes(StandardCharsets.UTF_8));
        String signingInput = header + "." + payload;
        return signingInput + "." + b64(hmac(signingInput));
    }

    /** The claims of a token with a good signature that has not expired; null otherwise. */
    public JsonObject verify(String token) {
        JsonObject claims = verifySignature(token);
        if (claims == null) return null;
        if (claims.has("exp")) {
            long exp = claims.get("exp").getAsLong();
            if (exp * 1000L <= System.currentTimeMillis()) return null;
        }
        return claims;
    }

    /** True when the signature is good but the token has expired. */
    public boolean isExpired(String token) {
        JsonObject claims = verifySignature(token);
        return claims != null && claims.has("exp") && claims.get("exp").getAsLong() * 1000L <= System.currentTimeMillis();
    }

    private JsonObject verifySignature(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        byte[] expected = hmac(parts[0] + "." + parts[1]);
        byte[] given;
        try {
            given = Base64.getUrlDecoder().decode(parts[2]);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (!MessageDigest.isEqual(expected, given)) return null;
        try {
            return Json.parseObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The "sub" of a valid token, or null. */
    public String subject(String token) {
        JsonObject c = verify(token);
        return c == null ? null : Json.str(c, "sub");
    }

    private byte[] hmac(String input) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(input.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }
}
