/*
 * An immutable ICE server entry. The one-argument constructor fills username and password with
 * empty strings for servers that need no credentials.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean;

// One ICE server: a URL, with a username and credential for a relay.
public class MyIceServer {
    public final String uri;
    public final String username;
    public final String password;

    public MyIceServer(String uri) {
        this(uri, "", "");
    }

    public MyIceServer(String uri, String username, String password) {
        this.uri = uri;
        this.username = username;
        this.password = password;
    }
}
