// Stand-in for an SDK-internal message that a Dispatcher hands on.
package dispatch;

public class Message {
}
