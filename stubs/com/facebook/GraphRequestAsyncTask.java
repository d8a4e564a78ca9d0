// Stand-in for the Facebook Android SDK's com.facebook.GraphRequestAsyncTask (the handle that
// GraphRequest.executeAsync returns).
package com.facebook;

/**
 * Not an AsyncTask here, unlike the SDK's class.
 */
public class GraphRequestAsyncTask {
    GraphRequestAsyncTask(GraphRequest request) {
    }
}
