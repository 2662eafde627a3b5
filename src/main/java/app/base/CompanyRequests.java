/*
 * Defines a Volley POST request that sends a company code as the form field company_code to a
 * company info endpoint and passes the response body, as a string, to the given listener.
 */
package app.base;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class CompanyRequests {

    public CompanyRequests() {
    }

    /**
     * Being a non-static inner class, it is created through a CompanyRequests instance.
     */
    public class CompanyInfoRequest extends StringRequest {

        private Map<String, String> params = new HashMap<>();

        public CompanyInfoRequest(String code, Response.Listener<String> resultListener) {
            // The error listener is null, so failed requests reach no callback here.
            super(Request.Method.POST, "https://backend.example/app/release/api/companyService/company_info.php", resultListener, null);
            params.put("company_code", code);
        }

        @Override
        public Map<String, String> getParams() {
            return params;
        }
    }
}
