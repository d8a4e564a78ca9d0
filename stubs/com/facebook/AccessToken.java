// Stand-in for the Facebook Android SDK's com.facebook.AccessToken (a token value, its user and
// its expiry). Tokens exist here only when a test sets one (see login.LoginManager.setTestResult).
package com.facebook;

import java.util.Collection;
import java.util.Date;

public final class AccessToken {
    private final String token;
    private final String userId;
    private final Date expires;

    /**
     * Only the token is checked; the SDK also rejects an empty applicationId or userID and keeps
     * the arguments dropped here.
     */
    public AccessToken(String accessToken, String applicationId, String userID,
                       Collection<String> permissions, Collection<String> declinedPermissions,
                       Collection<String> expiredPermissions, AccessTokenSource accessTokenSource,
                       Date expirationTime, Date lastRefreshTime, Date dataAccessExpirationTime) {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new IllegalArgumentException("accessToken");
        }
        this.token = accessToken;
        this.userId = userID;
        this.expires = expirationTime == null ? new Date(Long.MAX_VALUE) : expirationTime;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
