// Stand-in for the Play services result that ResultSource hands out in a Task.
package app.parcel;

public final class ParcelResult {
}
