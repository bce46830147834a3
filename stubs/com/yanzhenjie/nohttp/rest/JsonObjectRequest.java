/* Stand-in for NoHttp's JsonObjectRequest (library not served): a body that is no JSON object fails the request. */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends Request<JSONObject> {

    public JsonObjectRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    JSONObject parse(String body) throws JSONException {
        return new JSONObject(body);
    }
}
