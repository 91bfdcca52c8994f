// Stand-in for Firebase components' ComponentContainer: what a component factory reads from.
package components;

public interface ComponentContainer {
}
