package ib;

/** Stand-in for FirebaseInstallationsException. */
public class e_2 extends RuntimeException {
}
