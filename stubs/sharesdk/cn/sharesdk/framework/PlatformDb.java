/*
 * Stand-in for the ShareSDK share and sign-in service (stubs/): the account that a sign-in holds.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> account;

    PlatformDb(HashMap<String, String> account) {
        this.account = new HashMap<String, String>(account);
    }

    public String get(String key) {
        return account.get(key);
    }

    public String getUserId() {
        return get("userId");
    }

    public String getUserName() {
        return get("userName");
    }

    public String getToken() {
        return get("token");
    }

    public String getUserIcon() {
        return get("userIcon");
    }
}
