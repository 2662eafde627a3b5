// Stand-in backend written for this project: the in-memory state of the replacement REST server.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the backend remembers. Handlers run one at a time (Backend locks this object), so
 * plain collections are enough. Tests may read the fields directly and seed data the app itself
 * cannot create (companies, company-issued cards, templates, school lists, popups) through the
 * seed* methods.
 */
public final class Store {

    /** Every card field the app's Gson models read; a card answers "" for any field not set. */
    static final String[] CARD_FIELDS = {"key", "uid", "companyCode", "language", "rotation", "type", "name",
            "companyName", "depart", "position", "mobile_flag", "mobileCountry", "mobileNumber", "phoneCountry",
            "phoneNumber", "faxCountry", "faxNumber", "address", "addressDetail", "zipCode", "state", "city", "street",
            "etc", "postal", "logo", "template", "backgroundColor", "font", "birthDay", "birthType", "birth_flag",
            "email", "homepage", "aboutMe", "selfPhoto", "certification", "hobby", "instagram", "facebook", "twitter",
            "naverblog", "make_date"};

    /** The company information fields (company_info.php, change dates, receive_view). */
    static final String[] COMPANY_FIELDS = {"company_info_content", "company_info_promotion_title",
            "company_info_promotion_content", "company_info_promotion_url", "company_info_history_content",
            "company_info_first_news_title", "company_info_first_news_url", "company_info_first_news_content", "company_info_first_news_file",
            "company_info_second_news_title", "company_info_second_news_url", "company_info_second_news_content", "company_info_second_news_file",
            "company_info_third_news_title", "company_info_third_news_url", "company_info_third_news_content", "company_info_third_news_file",
            "company_info_fourth_news_title", "company_info_fourth_news_url", "company_info_fourth_news_content", "company_info_fourth_news_file",
            "company_info_Fifth_news_title", "company_info_Fifth_news_url", "company_info_Fifth_news_content", "company_info_Fifth_news_file",
            "company_info_first_intro_url", "company_info_second_intro_url", "company_info_third_intro_url", "company_info_fourth_intro_url",
            "company_notice_first_title", "company_notice_first_content", "company_notice_first_ori_file", "company_notice_first_save_path",
            "company_notice_second_title", "company_notice_second_content", "company_notice_second_ori_file", "company_notice_second_save_path",
            "company_notice_third_title", "company_notice_third_content", "company_notice_third_ori_file", "company_notice_third_save_path",
            "company_info_video"};

    public static final class User {
        public String uid, token = "", email = "", name = "", password = "", country = "", phone = "";
        public String uiLanguage = "", appVersion = "", model = "", os = "", deviceId = "", lat = "", lon = "";
        public boolean loggedIn;
        public final Map<String, String> settings = new LinkedHashMap<>();
        public final Map<String, String> school = new LinkedHashMap<>();
        public final List<Map<String, String>> careers = new ArrayList<>();
        public final String[] groupNames = new String[15];
        public final Set<String> removedBy = new LinkedHashSet<>();
        public String contestCode = "";
        public int careerSeq;
    }

    public static final class Friend {
        /** myDiv: my card the friend holds; otherDiv: the friend's card I hold (P, B or E). */
        public String myDiv, otherDiv, date;
        public boolean hidden;
        public final boolean[] groups = new boolean[15];
    }

    public static final class Request {
        public int id;
        public String from, fromDiv, to, toDiv, type, greetings, date, state = "wait";
    }

    public static final class Noti {
        public int id;
        public String owner, type, content, date, phone = "", otherUid = "", otherName = "";
        public boolean read;
    }

    public static final class Company {
        public String code, name = "", loginId = "", password = "", answer = "", logo = "", bgm = "";
        public String templet = "", paper = "", font = "", logoName = "", endDate = "", familySharing = "y";
        /**
         * The languages and sides the company's card design has, as card_info.php's templateType
         * gives them to the app's CardSideDialog: "ko:2,en:1" (language:number of sides); "" = none set.
         */
        public String templateType = "";
        public final Map<String, String> info = new LinkedHashMap<>();
        public final Map<String, String> changed = new LinkedHashMap<>();
        public final List<String> keywords = new ArrayList<>();
        public int noticeNumber;

        /** Sets one company_* field and records the day it changed. */
        public Company set(String field, String value) {
            info.put(field, value);
            changed.put(field, today());
            if (field.startsWith("company_notice_") && field.endsWith("_title")) noticeNumber++;
            return this;
        }
    }

    public static final class Share {
        public int id;
        public String cCode, sharingUid, sharedUid, sharedDiv, division, date;
    }

    public static final class Room {
        public String no, name, kind;
        public final Map<String, String> members = new LinkedHashMap<>();
        public String password = "", delimiter = "", type = "", date = "", owner = "";
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Map<String, String>> cards = new LinkedHashMap<>();
    public final Map<String, Map<String, Friend>> friends = new LinkedHashMap<>();
    public final List<Request> requests = new ArrayList<>();
    public final List<Noti> notis = new ArrayList<>();
    public final Map<String, Company> companies = new LinkedHashMap<>();
    public final List<Share> shares = new ArrayList<>();
    public final List<Map<String, String>> schedules = new ArrayList<>();
    public final List<Map<String, String>> histories = new ArrayList<>();
    public final Map<String, Map<String, String>> ocr = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, Map<String, String>> templates = new LinkedHashMap<>();
    public final List<Map<String, String>> fonts = new ArrayList<>();
    public final List<Map<String, String>> addresses = new ArrayList<>();
    public final Map<String, List<Map<String, String>>> schoolCatalog = new LinkedHashMap<>();
    public final Map<String, Room> rooms = new LinkedHashMap<>();
    public final Map<String, Room> groups = new LinkedHashMap<>();
    public final List<Map<String, String>> payments = new ArrayList<>();
    public final List<Map<String, String>> orders = new ArrayList<>();
    public final List<Map<String, String>> enquiries = new ArrayList<>();
    public final List<Map<String, String>> visits = new ArrayList<>();
    public final Map<String, Map<String, String>> events = new LinkedHashMap<>();
    public final Map<String, Set<String>> eventVisitors = new LinkedHashMap<>();
    public final Map<String, Map<String, String>> popups = new LinkedHashMap<>();
    public final Map<String, String> pages = new LinkedHashMap<>();
    public final Map<String, String> links = new LinkedHashMap<>();
    /** Short links made by the short-link service: code -> deep link. */
    public final Map<String, String> shortLinks = new LinkedHashMap<>();
    public final List<Map<String, Object>> pushes = new ArrayList<>();
    /** Lowest app version the server still accepts (versionCheck.php); a setting, not saved with the store. */
    public transient String version = System.getProperty("backend.version", "1.9.5");
    /** Legacy FCM server key the push endpoint accepts; empty accepts any non-empty key. Not saved either. */
    public transient String fcmKey = System.getProperty("backend.fcm.key", "");
    private int seq = 1000;

    Store() {
        for (int n = 1; n <= 10; n++) {
            seedTemplate(String.valueOf(n), "Template " + n, n % 2 == 0 ? "y" : "n", n % 3 == 0 ? "" : String.valueOf(1 + n % 2),
                    n % 4 == 0 ? "" : "1", String.valueOf(12 + n % 4), n % 2 == 0 ? "#ffffff" : "#1d2f5e", n % 2 == 0 ? "#222222" : "#ffffff");
        }
        String[][] f = {{"기본", "default", "sans-serif"}, {"나눔고딕", "nanumgothic", "NanumGothic"}, {"나눔명조", "nanummyeongjo", "NanumMyeongjo"}};
        for (String[] x : f) fonts.add(map("kr", x[0], "value", x[1], "name", x[2]));
    }

    int next() {
        return ++seq;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    // ---- seeds: data that reaches the real server from company/admin tools, not from the app ----

    /** Creates (or returns) a company that the company service knows. */
    public Company seedCompany(String code, String name) {
        Company c = companies.computeIfAbsent(code, k -> new Company());
        c.code = code;
        c.name = name;
        return c;
    }

    /**
     * A card the company issued for an employee not yet using the app, found by phone number
     * (company_check_view.php) and taken over by overwrite.php.
     */
    public Map<String, String> seedIssuedCard(String companyCode, String phone, Map<String, String> fields) {
        String uid = "issued-" + companyCode + "-" + Api.digits(phone);
        Map<String, String> card = new LinkedHashMap<>(fields);
        Company c = companies.get(companyCode);
        card.put("uid", uid);
        card.put("key", uid + "_B");
        card.put("type", "company");
        card.put("companyCode", companyCode);
        card.putIfAbsent("companyName", c != null ? c.name : "");
        card.putIfAbsent("mobileNumber", phone);
        card.putIfAbsent("language", "ko");
        card.putIfAbsent("rotation", "front");
        card.putIfAbsent("make_date", now());
        cards.put(card.get("key"), card);
        return card;
    }

    public void seedTemplate(String number, String name, String backgroundYn, String logoWidth, String logoHeight,
                             String greetingSize, String background, String textColor) {
        templates.put(number, map("status", "Y", "name", name, "width", "90", "height", "50", "logo_width", logoWidth,
                "logo_height", logoHeight, "greeting_size", greetingSize, "background_color_yn", backgroundYn,
                "notice", "", "background", background, "textColor", textColor));
    }

    /** kind: Elementary, Middle, High or University (the jsonData/*SchoolData.json files). */
    public void seedSchool(String kind, String schoolName, String address) {
        schoolCatalog.computeIfAbsent(kind, k -> new ArrayList<>()).add(map("schoolName", schoolName, "adres", address));
    }

    public void seedAddress(String zipCode, String address, String detail) {
        addresses.add(map("zipCode", zipCode, "addr1", address, "addr2", detail));
    }

    /** A visitor event (join_event.php): times as "yyyy-MM-dd HH:mm:ss" or "yyyy. MM. dd hh:mm a". */
    public void seedEvent(String seq, String companyCode, String start, String end) {
        events.put(seq, map("seq", seq, "C_code", companyCode, "start", start, "end", end));
    }

    /**
     * Popups: name is "Popup_Event", "Popup_contest", "Notification", "Notification_2" or
     * "Notification_3"; fields are what the reply carries (event_name, image_url, title, ...).
     * A popup shows ("check" 1) while it is set, limited to its optional "start"/"end" days.
     */
    public void seedPopup(String name, Map<String, String> fields) {
        popups.put(name, new LinkedHashMap<>(fields));
    }

    /** A static web page the app opens (e.g. "borderFaq.html", "term/term_1.html"). */
    public void seedPage(String path, String html) {
        pages.put(path, html);
    }

    /** A file served under ".../release/files/" + path, "OCR/card_image/" + name or "img/business/" + logo. */
    public void seedFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    public void setVersion(String minimumVersion) {
        version = minimumVersion;
    }

    /** Pushes sent to one device token through the FCM endpoint. */
    public List<Map<String, Object>> pushesTo(String token) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : pushes) if (token.equals(p.get("to"))) out.add(p);
        return out;
    }
}
