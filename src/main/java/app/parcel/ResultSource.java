/*
 * Exposes one getter that returns a ParcelResult wrapped in i_2.
 */
package app.parcel;

import t7.i_2;

public interface ResultSource {
    i_2<ParcelResult> getResult();
}
