// Stand-in for Firebase Performance's gauge metadata (obfuscated name).
package xb;

public class a_2 {
}
