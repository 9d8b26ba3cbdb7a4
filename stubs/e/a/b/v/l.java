// Stand-in for the obfuscated Volley string request: Volley's own StringRequest.
package e.a.b.v;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import e.a.b.m;

public class l extends StringRequest implements m<String> {
    public l(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
