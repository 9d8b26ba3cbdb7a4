// Stand-in for the obfuscated Volley request queue: a real Volley queue; a(m) adds a request.
package e.a.b;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class n {
    private final RequestQueue queue;

    public n(Context context) {
        queue = Volley.newRequestQueue(context);
    }

    public void a(m<?> request) {
        queue.add((Request<?>) request);
    }
}
