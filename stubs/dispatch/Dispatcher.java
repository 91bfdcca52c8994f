// Stand-in for an SDK-internal dispatcher of messages.
package dispatch;

public interface Dispatcher {
    void dispatch(Message message);
}
