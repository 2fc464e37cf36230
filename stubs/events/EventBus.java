package events;

// Stand-in for Firebase's event bus (Firebase is not served here): hands each published payload
// to the subscribers of its type, through their executors.

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import components.EventRegistrar;

public class EventBus implements EventRegistrar {
    private record Subscription(Class<?> type, Executor executor, Handler handler) {}

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    @Override
    public void subscribe(Class<?> type, Executor executor, Handler handler) {
        subscriptions.add(new Subscription(type, executor, handler));
    }

    public void publish(Object payload) {
        Event event = new Event(payload);
        for (Subscription s : subscriptions) {
            if (s.type.isInstance(payload)) {
                s.executor.execute(() -> s.handler.handle(event));
            }
        }
    }
}
