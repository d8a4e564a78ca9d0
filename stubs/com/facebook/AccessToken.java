// Stand-in for the Facebook Android SDK's com.facebook.AccessToken (a token value, its user and
// its expiry). Tokens exist here only when a test sets one (see login.LoginManager.setTestResult).
package com.facebook;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {
    private final String token;
    private final String applicationId;
    private final String userId;
    private final Set<String> permissions;
    private final Date expires;

    public AccessToken(String accessToken, String applicationId, String userID,
                       Collection<String> permissions, Collection<String> declinedPermissions,
                       Collection<String> expiredPermissions, AccessTokenSource accessTokenSource,
                       Date expirationTime, Date lastRefreshTime, Date dataAccessExpirationTime) {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new IllegalArgumentException("accessToken");
        }
        this.token = accessToken;
        this.applicationId = applicationId;
        this.userId = userID;
        this.permissions = permissions == null ? Collections.emptySet()
                : Collections.unmodifiableSet(new HashSet<>(permissions));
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
