// Stand-in for Crashlytics' crash report sent through the data transport.
package model;

public class CrashReport {
}
