// Stand-in for an unknown SDK class (obfuscated name) that only a dead branch names.
package yf;

public class c_2 {
}
