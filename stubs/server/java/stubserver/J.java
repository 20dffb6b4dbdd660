package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** JSON helpers of the stub shop server (stands in for the shop backend). */
final class J {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An ordered JSON object from key, value pairs; null values are left out, as Gson would. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> list(Object... xs) { return new ArrayList<>(Arrays.asList(xs)); }

    static JsonObject json(Object o) { return GSON.toJsonTree(o).getAsJsonObject(); }

    /** A string member; JSON null and "" count as absent. */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    static long l(JsonObject o, String k, long d) { return s(o, k) == null ? d : Long.parseLong(s(o, k)); }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsJsonObject();
    }

    static <T> T or(T a, T b) { return a != null ? a : b; }

    /** An HTTP error, answered as {"status":"ERROR","message":...} with this code. */
    static final class Err extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Err(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
