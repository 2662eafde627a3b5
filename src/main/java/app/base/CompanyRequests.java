package app.base;

import java.util.HashMap;
import java.util.Map;

import y1.o_2;

public class CompanyRequests {

    public CompanyRequests() {
    }

    public class CompanyInfoRequest extends z1.l_2 {

        private Map<String, String> params = new HashMap<>();

        public CompanyInfoRequest(String code, o_2.b_2<String> resultListener) {
            super(1, "https://backend.example/app/release/api/companyService/company_info.php", resultListener, null);
            params.put("company_code", code);
        }

        @Override
        public Map<String, String> A() {
            return params;
        }
    }
}
