// Stand-in for Firebase components' ComponentFactory: builds one component from the container.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
