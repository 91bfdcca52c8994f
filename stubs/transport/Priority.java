// Stand-in for the data transport's Priority.
package transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
