package options;

/** Stand-in for a Glide converter from one type to another (no member is called). */
public interface TypeConverter<T, R> {
}
