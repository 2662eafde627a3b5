// Stand-in for firebase-database (com.google.firebase:firebase-database), written for this
// project: converts app values (POJOs with public fields/getters, maps, lists, primitives) to
// the stored tree and back. Tree nodes are String, Boolean, Long, Double or maps of child key ->
// node; null and empty maps mean "no data", as in Firebase. Gson does the POJO mapping.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

final class ValueCodec {

    static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    /** Firebase key order: keys that are 32-bit integers first, numerically, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asIndex(a);
        Integer ib = asIndex(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private ValueCodec() {
    }

    static TreeMap<String, Object> newMap() {
        return new TreeMap<>(KEY_ORDER);
    }

    /** Converts an app value into a tree node (null when it holds no data). */
    static Object toNode(Object value) {
        if (value == null) return null;
        if (value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Character) return value.toString();
        if (value instanceof Number) return number((Number) value);
        JsonElement json;
        try {
            // Gson writes every non-transient field, private ones too, and ignores getters and
            // @Exclude, while Firebase's mapper uses only public fields and public getters and
            // honours @Exclude.
            json = GSON.toJsonTree(value);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert a value of type " + value.getClass().getName(), e);
        }
        return fromJson(json);
    }

    static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonPrimitive()) {
            JsonPrimitive p = json.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isNumber()) return number(p.getAsNumber());
            return p.getAsString();
        }
        TreeMap<String, Object> map = newMap();
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                Object child = fromJson(array.get(i));
                if (child != null) map.put(String.valueOf(i), child);
            }
        } else {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                Object child = fromJson(e.getValue());
                if (child != null) map.put(checkKey(e.getKey()), child);
            }
        }
        return map.isEmpty() ? null : map;
    }

    /** Converts a node into the requested type. */
    static <T> T toObject(Object node, Class<T> type) {
        if (node == null) return null;
        try {
            // Gson sets fields directly, skipping setters, and can build a class that has no
            // no-argument constructor, where Firebase uses public setters or fields and throws a
            // DatabaseException for such a class.
            return GSON.fromJson(toJson(node), type);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value to " + type.getName(), e);
        }
    }

    /** Maps whose keys are 0..n (at least half filled) read back as arrays, as in Firebase. */
    static JsonElement toJson(Object node) {
        if (node == null) return JsonNull.INSTANCE;
        if (node instanceof String) return new JsonPrimitive((String) node);
        if (node instanceof Boolean) return new JsonPrimitive((Boolean) node);
        if (node instanceof Number) return new JsonPrimitive((Number) node);
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) node;
        int maxIndex = -1;
        boolean arrayLike = !map.isEmpty();
        for (String key : map.keySet()) {
            Integer index = asIndex(key);
            if (index == null || index < 0) {
                arrayLike = false;
                break;
            }
            maxIndex = Math.max(maxIndex, index);
        }
        if (arrayLike && maxIndex < 2 * map.size()) {
            JsonArray array = new JsonArray();
            for (int i = 0; i <= maxIndex; i++) array.add(toJson(map.get(String.valueOf(i))));
            return array;
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<String, Object> e : map.entrySet()) object.add(e.getKey(), toJson(e.getValue()));
        return object;
    }

    /** A copy that later writes to the tree cannot change; query results keep their order. */
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) node;
        Map<String, Object> out = map instanceof TreeMap ? newMap() : new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    /** Firebase value order: null, false, true, numbers, strings, then objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (Boolean.FALSE.equals(v)) return 1;
        if (Boolean.TRUE.equals(v)) return 2;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    static String checkKey(String key) {
        if (key.isEmpty()) throw new DatabaseException("Invalid key: keys must not be empty");
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c == '/' || c < 32 || c == 127) {
                throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
            }
        }
        return key;
    }

    private static Object number(Number n) {
        if (n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte) return n.longValue();
        double d = n.doubleValue();
        if (!Double.isInfinite(d) && !Double.isNaN(d) && d == Math.rint(d) && Math.abs(d) < 9.2e18) {
            return (long) d;
        }
        if (n instanceof Double || n instanceof Float) return d;
        try {
            BigDecimal exact = new BigDecimal(n.toString());
            return exact.stripTrailingZeros().scale() <= 0 ? (Object) exact.longValueExact() : (Object) d;
        } catch (RuntimeException notExact) {
            return d;
        }
    }

    private static Integer asIndex(String key) {
        int length = key.length();
        if (length == 0 || length > 11) return null;
        int start = key.charAt(0) == '-' ? 1 : 0;
        if (start == length) return null;
        if (key.charAt(start) == '0' && length > start + 1) return null;
        if (start == 1 && key.equals("-0")) return null;
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(key.charAt(i)) || key.charAt(i) > '9') return null;
        }
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException tooLarge) {
            return null;
        }
    }
}
