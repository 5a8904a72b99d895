package com.renvovik.commonlib.rxbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus. A registrant subscribes to one numeric code, or to the hundred codes of an
 * RxEvent category, and gets each event sent with such a code on the main thread through its
 * public method {@code onRxEvent(RxEvent event, EventInfo info)}, where event.getType() is the
 * code sent. Every register must be paired with an unregister of the same code and registrant.
 */
public class RxBus {

    private static final String TAG = RxBus.class.getSimpleName();

    private static volatile RxBus instance;

    private final Subject<Message> bus = PublishSubject.<Message>create().toSerialized();

    /**
     * One subscription per registration, keyed by code and registrant.
     */
    private final Map<String, Disposable> subjectMap = new ConcurrentHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * Registers for one code.
     */
    public void register(int code, Object subscriber) {
        register(code, code, subscriber);
    }

    /**
     * Registers for the hundred codes of the event's category, e.g. RxEvent.CCB takes 1700 to 1799.
     */
    public void register(RxEvent event, Object subscriber) {
        register(event.getType(), event.getType() + 99, subscriber);
    }

    public void unregister(int code, Object subscriber) {
        Disposable disposable = subjectMap.remove(key(code, subscriber));
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void unregister(RxEvent event, Object subscriber) {
        unregister(event.getType(), subscriber);
    }

    /**
     * Sends an event with the given code to its registrants.
     */
    public void send(int code, EventInfo info) {
        bus.onNext(new Message(code, info));
    }

    /**
     * Sends an event after delayMillis.
     */
    public void send(final int code, final EventInfo info, long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                send(code, info);
            }
        }, delayMillis);
    }

    public void post(int code, EventInfo info) {
        send(code, info);
    }

    public void postDelayed(int code, EventInfo info, long delayMillis) {
        send(code, info, delayMillis);
    }

    public Map<String, Disposable> getSubjectMap() {
        return subjectMap;
    }

    private void register(final int from, final int to, final Object subscriber) {
        String key = key(from, subscriber);
        if (subscriber == null || subjectMap.containsKey(key)) {
            return;
        }
        Disposable disposable = bus
                .filter(new Predicate<Message>() {
                    @Override
                    public boolean test(Message message) {
                        return message.code >= from && message.code <= to;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) {
                        deliver(subscriber, message);
                    }
                });
        subjectMap.put(key, disposable);
    }

    private static void deliver(Object subscriber, Message message) {
        try {
            Method method = subscriber.getClass().getMethod("onRxEvent", RxEvent.class, EventInfo.class);
            method.setAccessible(true);
            method.invoke(subscriber, new RxEvent(message.code), message.info);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(TAG + ": " + subscriber.getClass().getName() + " has no public onRxEvent(RxEvent, EventInfo)", e);
        } catch (InvocationTargetException e) {
            // a receiver that fails on an event is reported; the bus goes on delivering later events
            Log.e(TAG, subscriber.getClass().getName() + " failed on event " + message.code, e.getCause());
        }
    }

    private static String key(int code, Object subscriber) {
        return code + "@" + (subscriber == null ? "null" : subscriber.getClass().getName() + "@" + System.identityHashCode(subscriber));
    }

    private static class Message {
        final int code;
        final EventInfo info;

        Message(int code, EventInfo info) {
            this.code = code;
            this.info = info;
        }
    }
}
