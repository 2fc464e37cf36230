package components;

// Stand-in for Firebase's event subscriber interface (Firebase is not served here).

import java.util.concurrent.Executor;

public interface EventRegistrar {
    void subscribe(Class<?> type, Executor executor, Handler handler);

    interface Handler {
        void handle(Event event);
    }

    final class Event {
        public final Object payload;

        public Event(Object payload) {
            this.payload = payload;
        }
    }
}
