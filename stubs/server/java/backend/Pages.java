// Stand-in backend written for this project: downloads, web pages, multipart orders, the FCM push endpoint and
// the short-link service (Firebase Dynamic Links' shortLinks API and its short links).
package backend;

import backend.Backend.Raw;
import backend.Backend.Req;
import backend.Store.Company;
import backend.Store.User;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Everything that is not a JSON form endpoint: files under ".../files/", OCR card images, company
 * logos, the rendered card pages and images, the web pages the app opens in WebViews (with the
 * JavaScript bridges they call; its help, legal and news pages are files under stubs/pages),
 * orderMade.php, https://fcm.googleapis.com/fcm/send, and
 * https://firebasedynamiclinks.googleapis.com/v1/shortLinks with the short links it makes.
 */
final class Pages {

    private Pages() {
    }

    static Object route(Req q, Store s) throws IOException {
        String p = q.path;
        if (p.endsWith("/fcm/send")) return fcm(q, s);
        if (q.host.startsWith("firebasedynamiclinks.googleapis.com")) return p.equals("/v1/shortLinks") ? shortLink(q, s) : Raw.notFound();
        if (p.lastIndexOf('/') == 0 && s.shortLinks.containsKey(p.substring(1))) return redirect(s.shortLinks.get(p.substring(1)));
        if (p.endsWith("/orderMade.php")) return order(q, s);
        int f = p.indexOf("/files/");
        if (f >= 0 && !"POST".equals(q.method)) return file(s, p.substring(f + 7));
        int o = p.indexOf("/OCR/card_image/");
        if (o >= 0) return stored(s, "OCR/card_image/" + p.substring(o + 16));
        int l = p.indexOf("/img/business/");
        if (l >= 0) return stored(s, "img/business/" + p.substring(l + 14));
        if (p.contains("/jsonData/") && p.endsWith("Data.json")) return schools(s, p.substring(p.lastIndexOf('/') + 1).replace("SchoolData.json", "").replace("Data.json", ""));
        if (p.endsWith("/imageCreate.php")) return cardPage(s, q.p("userUid"), q.p("type"), "_prev");
        if (p.endsWith("/cardImageInsert.php")) return cardLink(q, s);
        if (p.endsWith("/Template_select.php") || p.endsWith("/Template_selectEn.php")) return templates(q, s);
        if (p.endsWith("/fontSelect.php")) return fonts(s);
        if (p.endsWith("/searchAddressApi.php")) return addresses(q, s);
        if (p.endsWith("/OCR/cardRequest.php")) return ocrRequest(q, s);
        if (p.endsWith("/app_notice.php")) return notices(s, q.p("c_code"));
        for (Map.Entry<String, String> e : s.pages.entrySet()) if (p.endsWith("/" + e.getKey())) return Raw.html(e.getValue());
        // the help, legal, news, contest and service pages the app opens: plain files under stubs/pages, by path
        Path page = PAGES.resolve(p.equals("/") ? "index.html" : p.substring(1)).normalize();
        if (!"POST".equals(q.method) && page.startsWith(PAGES) && Files.isRegularFile(page)) return Raw.html(Files.readString(page));
        return null;
    }

    private static final Path PAGES = Path.of("stubs/pages").toAbsolutePath();

    // ---------------------------------------------------------------- files and images

    private static Object stored(Store s, String key) {
        byte[] b = s.files.get(key);
        return b == null ? Raw.notFound() : new Raw(200, mime(key, b), b);
    }

    private static Object file(Store s, String rel) {
        String[] parts = rel.split("/");
        if (parts.length == 3 && parts[1].equals("HTMLdata") && parts[2].endsWith(".html")) {
            String name = parts[2].substring(0, parts[2].length() - 5);
            return cardPage(s, name.split("_")[0], parts[0], name.endsWith("_prev") ? "_prev" : "_compl");
        }
        if (parts.length == 3 && parts[1].equals("htmlIMG") && parts[2].endsWith(".png")) return cardImage(s, parts[2].split("_")[0], parts[0]);
        return stored(s, rel);
    }

    static String mime(String name, byte[] b) {
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (name.endsWith(".svg")) return "image/svg+xml";
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }

    private static Object schools(Store s, String kind) {
        List<Object> content = new ArrayList<>(s.schoolCatalog.getOrDefault(kind, List.of()));
        return Api.obj("content", content);
    }

    static String esc(String t) {
        return t == null ? "" : t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    static String js(String t) {
        return esc(t == null ? "" : t.replace("\\", "\\\\").replace("'", "\\'"));
    }

    /** The card's web page (the app's WebViews load these). */
    private static Object cardPage(Store s, String uid, String type, String stage) {
        Map<String, String> c = Api.card(s, uid, type);
        if (c == null) return Raw.notFound();
        String base = "https://cards.example/app/release/files/" + c.get("type") + "/";
        String img = uid + "_" + Api.v(c, "language") + "_" + Api.v(c, "rotation") + stage + ".gif";
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">");
        h.append("<title>").append(esc(Api.v(c, "name"))).append("</title></head><body style=\"background:")
                .append(esc(Api.v(c, "backgroundColor").isEmpty() ? "#ffffff" : Api.v(c, "backgroundColor"))).append("\">");
        h.append("<div class=\"card ").append(esc(c.get("type"))).append("\" data-template=\"").append(esc(Api.v(c, "template"))).append("\">");
        if (s.files.containsKey(c.get("type") + "/LOGO/" + img)) h.append("<img class=\"logo\" src=\"").append(base).append("LOGO/").append(img).append("\">");
        for (String f : new String[]{"name", "companyName", "depart", "position", "mobileNumber", "phoneNumber", "faxNumber", "email", "homepage", "address", "addressDetail",
                "zipCode", "etc", "street", "city", "state", "postal"})
            if (!Api.v(c, f).isEmpty()) h.append("<p class=\"").append(f).append("\">").append(esc(Api.v(c, f))).append("</p>");
        if (s.files.containsKey(c.get("type") + "/SelfPhotos/" + img)) h.append("<img class=\"photo\" src=\"").append(base).append("SelfPhotos/").append(img).append("\">");
        return Raw.html(h.append("</div></body></html>").toString());
    }

    /** The card drawn as a PNG (share previews, RotatedImageDialog downloads). */
    private static Object cardImage(Store s, String uid, String type) {
        Map<String, String> c = Api.card(s, uid, type);
        if (c == null) return Raw.notFound();
        boolean portrait = "back".equals(Api.v(c, "rotation"));
        int w = portrait ? 500 : 900, hgt = portrait ? 900 : 500;
        BufferedImage im = new BufferedImage(w, hgt, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(color(Api.v(c, "backgroundColor"), Color.WHITE));
        g.fillRect(0, 0, w, hgt);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 44));
        g.drawString(Api.v(c, "name"), 40, 90);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 26));
        int y = 150;
        for (String f : new String[]{"companyName", "depart", "position", "mobileNumber", "email", "address"})
            if (!Api.v(c, f).isEmpty()) {
                g.drawString(Api.v(c, f), 40, y);
                y += 40;
            }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(im, "png", out);
        } catch (java.io.IOException e) {
            return new Raw(500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(200, "image/png", out.toByteArray());
    }

    private static Color color(String hex, Color dflt) {
        try {
            return hex.startsWith("#") ? Color.decode(hex) : dflt;
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** QR target: remembers which card a share link shows, then sends the scanner to the link. */
    private static Object cardLink(Req q, Store s) {
        Map<String, String> c = Api.card(s, q.p("uid"), q.p("type"));
        if (c == null || q.p("link").isEmpty()) return Raw.notFound();
        s.links.put(q.p("link"), c.get("key"));
        // link is the short link's code (or the whole short link): the QR scan goes on to the short link
        String target = q.p("link").startsWith("https://") ? q.p("link") : "https://links.example/" + q.p("link");
        Raw r = new Raw(302, "text/html; charset=utf-8", ("<a href=\"" + esc(target) + "\">" + esc(Api.v(c, "name")) + "</a>").getBytes(StandardCharsets.UTF_8));
        r.headers.put("Location", target);
        return r;
    }

    // ---------------------------------------------------------------- WebView pages with bridges

    private static Object templates(Req q, Store s) {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><ul>");
        for (Map.Entry<String, Map<String, String>> e : s.templates.entrySet()) {
            Map<String, String> t = e.getValue();
            h.append("<li><a href=\"#\" onclick=\"TempletSelect.setTempletSelect('").append(js(e.getKey())).append("','").append(js(t.get("background")))
                    .append("','").append(js(t.get("textColor"))).append("','").append(js(t.get("width"))).append("','").append(js(t.get("height")))
                    .append("');return false;\" style=\"background:").append(esc(t.get("background"))).append(";color:").append(esc(t.get("textColor")))
                    .append("\">").append(esc(t.get("name"))).append("</a></li>");
        }
        return Raw.html(h.append("</ul></body></html>").toString());
    }

    private static Object fonts(Store s) {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><ul>");
        for (Map<String, String> f : s.fonts)
            h.append("<li><a href=\"#\" onclick=\"FontSelect.setFontSelect('").append(js(f.get("kr"))).append("','").append(js(f.get("value")))
                    .append("','").append(js(f.get("name"))).append("');return false;\" style=\"font-family:").append(esc(f.get("name"))).append("\">")
                    .append(esc(f.get("kr"))).append("</a></li>");
        return Raw.html(h.append("</ul></body></html>").toString());
    }

    private static Object addresses(Req q, Store s) {
        String text = q.p("q").trim().toLowerCase(Locale.ROOT);
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><form method=\"get\"><input name=\"q\" value=\"")
                .append(esc(q.p("q"))).append("\"><button>Search</button></form><ul>");
        if (!text.isEmpty()) for (Map<String, String> a : s.addresses)
            if ((a.get("addr1") + " " + a.get("addr2") + " " + a.get("zipCode")).toLowerCase(Locale.ROOT).contains(text))
                h.append("<li><a href=\"#\" onclick=\"TestApp.setAddress('").append(js(a.get("zipCode"))).append("','").append(js(a.get("addr1")))
                        .append("','").append(js(a.get("addr2"))).append("');return false;\">").append(esc(a.get("zipCode") + " " + a.get("addr1") + " " + a.get("addr2")))
                        .append("</a></li>");
        return Raw.html(h.append("</ul></body></html>").toString());
    }

    /**
     * The page a scanned person opens from the "OCR" notification: shows what was scanned; the
     * answer (answer=accept|reject) connects the two users when accepted, then the bridge closes.
     */
    private static Object ocrRequest(Req q, Store s) {
        Map<String, String> o = s.ocr.get(q.p("key"));
        String uid = q.p("uid");
        if (o == null) return Raw.html("<!DOCTYPE html><html><body><p>not found</p><script>OCR.setResult(false);</script></body></html>");
        String answer = q.p("answer");
        if (!answer.isEmpty()) {
            String owner = o.get("owner");
            boolean accepted = "accept".equals(answer) && s.users.containsKey(uid) && !uid.equals(owner) && s.users.containsKey(owner);
            if (accepted && Api.friend(s, owner, uid) == null) Api.connect(s, owner, Api.primaryLetter(s, owner), uid, Api.primaryLetter(s, uid));
            o.put("answer", accepted ? "accept" : "reject");
            return Raw.html("<!DOCTYPE html><html><body><script>OCR.setResult(" + accepted + ");</script></body></html>");
        }
        String self = "?key=" + URLEncoder.encode(q.p("key"), StandardCharsets.UTF_8) + "&uid=" + URLEncoder.encode(uid, StandardCharsets.UTF_8);
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h3>")
                .append(esc(Api.nameOf(s, o.get("owner")))).append("</h3><ul>");
        for (String f : new String[]{"name", "companyName", "depart", "position", "mobileNumber", "email"})
            if (!Api.v(o, f).isEmpty()) h.append("<li>").append(esc(Api.v(o, f))).append("</li>");
        h.append("</ul><a id=\"accept\" href=\"").append(esc(self)).append("&amp;answer=accept\">OK</a> <a id=\"reject\" href=\"")
                .append(esc(self)).append("&amp;answer=reject\">Cancel</a></body></html>");
        return Raw.html(h.toString());
    }

    private static Object notices(Store s, String code) {
        Company c = s.companies.get(code);
        if (c == null) return Raw.notFound();
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h2>").append(esc(c.name)).append("</h2>");
        for (String n : new String[]{"first", "second", "third"}) {
            String t = c.info.getOrDefault("company_notice_" + n + "_title", "");
            if (t.isEmpty()) continue;
            h.append("<h3>").append(esc(t)).append("</h3><p>").append(esc(c.info.getOrDefault("company_notice_" + n + "_content", ""))).append("</p>");
        }
        return Raw.html(h.append("</body></html>").toString());
    }

    // ---------------------------------------------------------------- orders and push

    /** Multipart order with email (may be empty), title, name, phone, message and up to two photos. */
    private static Object order(Req q, Store s) {
        if (q.p("name").trim().isEmpty() || q.p("phone").trim().isEmpty())
            return new Raw(400, "application/json; charset=utf-8", "{\"success\":false}".getBytes(StandardCharsets.UTF_8));
        String id = String.valueOf(s.next());
        Map<String, String> o = new LinkedHashMap<>(q.params);
        o.put("id", id);
        o.put("time", Store.now());
        for (Map.Entry<String, byte[]> f : q.files.entrySet()) {
            String name = q.fileNames.get(f.getKey()).replaceAll("[/\\\\]", "_");
            s.files.put("orders/" + id + "/" + name, f.getValue());
            o.put(f.getKey(), "orders/" + id + "/" + name);
        }
        s.orders.add(o);
        return Api.obj("success", true, "order", id);
    }

    /** Legacy FCM HTTP API: Authorization "key=...", JSON {to | registration_ids, data, notification}. */
    @SuppressWarnings("unchecked")
    // ---------------------------------------------------------------- short links (Firebase Dynamic Links' REST API)

    /**
     * POST /v1/shortLinks?key=...: {"dynamicLinkInfo": {"domainUriPrefix", "link", ...}} gets a
     * new code for the deep link, answered as {"shortLink": prefix/code, "previewLink": ...?d=1}.
     */
    private static Object shortLink(Req q, Store s) {
        if (!"POST".equals(q.method)) return linkError(405, "INVALID_ARGUMENT", "Use POST.");
        // Any non-empty key passes here, whereas the Dynamic Links API rejects a key that is not
        // valid for the project.
        if (q.p("key").isEmpty()) return linkError(403, "PERMISSION_DENIED", "The request is missing a valid API key.");
        Map<String, Object> info;
        try {
            Map<String, Object> body = Backend.GSON.fromJson(new String(q.body, StandardCharsets.UTF_8), Map.class);
            info = body != null && body.get("dynamicLinkInfo") instanceof Map ? (Map<String, Object>) body.get("dynamicLinkInfo") : null;
        } catch (RuntimeException e) {
            info = null;
        }
        // Only a dynamicLinkInfo object is read. A body that gives longDynamicLink instead, which
        // the Dynamic Links API also accepts, gets this 400. The suffix option and the platform
        // parameters inside dynamicLinkInfo are ignored.
        if (info == null) return linkError(400, "INVALID_ARGUMENT", "dynamicLinkInfo is missing.");
        String prefix = String.valueOf(info.getOrDefault("domainUriPrefix", "")), link = String.valueOf(info.getOrDefault("link", ""));
        if (!prefix.startsWith("https://") || prefix.length() <= 8) return linkError(400, "INVALID_ARGUMENT", "domainUriPrefix must be an https URL: " + prefix);
        if (!link.startsWith("http://") && !link.startsWith("https://")) return linkError(400, "INVALID_ARGUMENT", "link must be an http or https URL: " + link);
        // Codes are always six letters or digits, redrawn until unused. The real service makes
        // longer unguessable codes unless the SHORT suffix option is asked for.
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", code;
        java.util.Random random = new java.util.Random();
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
            code = b.toString();
        } while (s.shortLinks.containsKey(code));
        s.shortLinks.put(code, link);
        String shortLink = (prefix.endsWith("/") ? prefix : prefix + "/") + code;
        return Api.obj("shortLink", shortLink, "previewLink", shortLink + "?d=1");
    }

    private static Object linkError(int status, String name, String message) {
        Map<String, Object> error = Api.obj("code", status, "message", message, "status", name);
        return new Raw(status, "application/json; charset=utf-8", Backend.GSON.toJson(Api.obj("error", error)).getBytes(StandardCharsets.UTF_8));
    }

    /** GET of a short link: 302 to its deep link. */
    private static Object redirect(String target) {
        // Every visit to a short link, including the ?d=1 preview, is a plain redirect to the deep
        // link. Firebase instead shows a debug page for d=1 and can send mobile visitors to the
        // app or to fallback links.
        Raw r = new Raw(302, "text/html; charset=utf-8", ("<a href=\"" + esc(target) + "\">" + esc(target) + "</a>").getBytes(StandardCharsets.UTF_8));
        r.headers.put("Location", target);
        return r;
    }

    private static Object fcm(Req q, Store s) {
        String auth = q.headers.getOrDefault("authorization", "");
        String key = auth.startsWith("key=") ? auth.substring(4).trim() : "";
        // When no FCM key is stored, any non-empty key is accepted, while FCM checks the server
        // key on every request.
        if (key.isEmpty() || (!s.fcmKey.isEmpty() && !s.fcmKey.equals(key)))
            return new Raw(401, "text/html; charset=utf-8", "<HTML><BODY>Unauthorized</BODY></HTML>".getBytes(StandardCharsets.UTF_8));
        Map<String, Object> msg;
        try {
            msg = Backend.GSON.fromJson(new String(q.body, StandardCharsets.UTF_8), Map.class);
        } catch (RuntimeException e) {
            msg = null;
        }
        if (msg == null) return new Raw(400, "text/plain; charset=utf-8", "JSON_PARSING_ERROR".getBytes(StandardCharsets.UTF_8));
        List<String> targets = new ArrayList<>();
        if (msg.get("to") instanceof String) targets.add((String) msg.get("to"));
        if (msg.get("registration_ids") instanceof List) for (Object t : (List<Object>) msg.get("registration_ids")) targets.add(String.valueOf(t));
        if (targets.isEmpty()) return new Raw(400, "text/plain; charset=utf-8", "Missing \"registration_ids\" field".getBytes(StandardCharsets.UTF_8));
        int ok = 0;
        List<Object> results = new ArrayList<>();
        for (String t : targets) {
            boolean known = false;
            for (User u : s.users.values()) known |= !t.isEmpty() && t.equals(u.token);
            // A push to a known token is only recorded in s.pushes and is never delivered to a
            // device. Any unknown token gets NotRegistered, where FCM would answer
            // InvalidRegistration for a malformed one.
            if (known) {
                String id = "0:" + s.next() + "%backend";
                Map<String, Object> push = new LinkedHashMap<>(msg);
                push.put("to", t);
                push.put("message_id", id);
                push.put("time", Store.now());
                s.pushes.add(push);
                results.add(Api.obj("message_id", id));
                ok++;
            } else {
                results.add(Api.obj("error", t.isEmpty() ? "MissingRegistration" : "NotRegistered"));
            }
        }
        // canonical_ids is always 0 and results never carry a registration_id, which FCM adds when
        // a token has been replaced by a newer canonical one.
        return Api.obj("multicast_id", s.next(), "success", ok, "failure", targets.size() - ok, "canonical_ids", 0, "results", results);
    }
}
