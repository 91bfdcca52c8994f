package proto;

/** Stand-in for Firebase Performance's ApplicationInfo message. */
public class Meta {
}
