package json;

import com.google.gson.Gson;

/** Turns a value read from the remote database into the given type. */
public class GsonParser {
    private static final Gson gson = new Gson();

    public static <T> T parse(Object value, Class<T> type) {
        return gson.fromJson(gson.toJsonTree(value), type);
    }
}
