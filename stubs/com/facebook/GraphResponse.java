// Stand-in for the Facebook Android SDK's com.facebook.GraphResponse (the answer of a GraphRequest).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    /**
     * The graph object is not kept, so nothing can read it back.
     */
    GraphResponse(GraphRequest request, JSONObject graphObject) {
    }
}
