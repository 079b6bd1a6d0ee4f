/*
 * Splits a string made of the "gauth|" prefix followed by JSON into a token string and an auth
 * map. These are exposed both as public final fields and through getters.
 */
package app.auth;

import java.io.IOException;
import java.util.Map;

public class GauthToken {
    public final String token;
    public final Map<String, Object> auth;

    public GauthToken(String token, Map<String, Object> auth) {
        this.token = token;
        this.auth = auth;
    }

    /**
     * Returns null when the prefix is missing. Otherwise the six-character prefix is cut off and
     * the rest is read as JSON. A missing "token" or "auth" key leaves that field null, a value of
     * another type fails the cast with ClassCastException, and an IOException from JsonMapper is
     * rethrown unchecked.
     */
    public static GauthToken parse(String tokenWithPrefix) {
        final String prefix = "gauth|";
        if (!tokenWithPrefix.startsWith(prefix)) {
            return null;
        }
        final String token = tokenWithPrefix.substring(prefix.length());
        try {
            final Map<String, Object> tokenMap = JsonMapper.parseJson(token);
            final String innerToken = (String) tokenMap.get("token");
            final Map<String, Object> auth = (Map<String, Object>) tokenMap.get("auth");
            return new GauthToken(innerToken, auth);
        } catch (IOException e) {
            throw new RuntimeException("Failed to parse gauth token", e);
        }
    }

    public Map<String, Object> getAuth() {
        return auth;
    }

    public String getToken() {
        return token;
    }
}
