// Stand-in for Firebase Components' EventHandler: receives an event it subscribed to.
package events;

public interface Listener {
    void handle(Event event);
}
