// Stand-in for the obfuscated Volley request type the code names: every m is a real Volley request.
package e.a.b;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;

public interface m<T> {
    Request<?> setRetryPolicy(RetryPolicy retryPolicy);
}
