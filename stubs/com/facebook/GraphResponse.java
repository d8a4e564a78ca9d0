// Stand-in for the Facebook Android SDK's com.facebook.GraphResponse (the answer of a GraphRequest).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final GraphRequest request;
    private final JSONObject graphObject;

    GraphResponse(GraphRequest request, JSONObject graphObject) {
        this.request = request;
        this.graphObject = graphObject;
    }

    public JSONObject getJSONObject() {
        return graphObject;
    }
}
