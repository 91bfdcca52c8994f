// Stand-in for the data transport's Transport of events of one type.
package transport;

public interface Transport<T> {
}
