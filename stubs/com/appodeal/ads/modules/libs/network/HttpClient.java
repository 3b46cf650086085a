// Stand-in for Appodeal SDK internal com.appodeal.ads.modules.libs.network.HttpClient: request methods and the JSON
// body type (no network here).
package com.appodeal.ads.modules.libs.network;

public final class HttpClient {
    public enum Method {
        POST
    }

    public static final String Json = "application/json";
}
