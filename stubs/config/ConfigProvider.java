// Stand-in for a Firebase measurement config marker (no member is called).
package config;

public interface ConfigProvider {
}
