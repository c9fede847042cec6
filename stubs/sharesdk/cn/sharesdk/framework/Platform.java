/*
 * Stand-in for the ShareSDK share and sign-in service (stubs/): one share or sign-in platform.
 * It answers later, on the main thread, once for each share or sign-in. A share completes when its
 * params hold a title and a link and fails otherwise. A sign-in is cancelled unless a test's own
 * call to setAccount has put the user's account on the platform; then it completes and getDb()
 * gives that account until removeAccount.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    private static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_SHARE = 9;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;
    private HashMap<String, String> account;
    private PlatformDb db;
    private boolean signingIn = false;

    /** The user's account on this platform, which a sign-in gets; null for none. */
    public void setAccount(HashMap<String, String> account) {
        this.account = account;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * ShareSDK hands a share to the platform's app or service and answers from there; here nothing
     * leaves the process, and the answer depends only on the title and link.
     */
    public void share(final ShareParams params) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isEmpty(params.title) || (isEmpty(params.url) && isEmpty(params.titleUrl))) {
                    listener.onError(Platform.this, ACTION_SHARE, new IllegalArgumentException("share needs a title and a link"));
                } else {
                    listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    public boolean isAuthValid() {
        return db != null;
    }

    public void removeAccount(boolean removeCookie) {
        db = null;
    }

    public void authorize() {
        signIn();
    }

    public boolean isSSODisable() {
        return false;
    }

    public void showUser(String account) {
        signIn();
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * ShareSDK's sign-in opens the platform's own login; here no screen is shown, and the result
     * rests only on setAccount.
     */
    private void signIn() {
        if (signingIn) {
            return;
        }
        signingIn = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                signingIn = false;
                if (account == null) {
                    listener.onCancel(Platform.this, ACTION_AUTHORIZING);
                } else {
                    db = new PlatformDb(account);
                    listener.onComplete(Platform.this, ACTION_AUTHORIZING, new HashMap<String, Object>(account));
                }
            }
        });
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        // The text, image and share type go nowhere: the stand-in shares nothing outside.
        public void setText(String text) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setShareType(int shareType) {
        }
    }
}
