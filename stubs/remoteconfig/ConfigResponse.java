package remoteconfig;

// Stand-in for Firebase's data snapshot (Firebase is not served here): result.data holds the
// node's value as parsed from JSON (maps, lists, strings, numbers), null when the node is empty.
public class ConfigResponse {
    public final Result result;

    public ConfigResponse(Object value) {
        this.result = new Result(new Data(value));
    }

    public static class Result {
        public final Data data;

        Result(Data data) {
            this.data = data;
        }
    }

    public static class Data {
        private final Object value;

        Data(Object value) {
            this.value = value;
        }

        public boolean isEmpty() {
            return value == null;
        }

        public Object getValue() {
            return value;
        }
    }
}
