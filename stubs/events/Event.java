// Stand-in for Firebase Components' Event: a payload handed to the listeners of its type.
package events;

public class Event {
}
