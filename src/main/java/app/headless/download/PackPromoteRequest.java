/*
 * Carries the pack name, version and the source and target pack types that PackPromoter uses to
 * move a pack's files.
 */
package app.headless.download;

import common.BaseRequest;

public final class PackPromoteRequest extends BaseRequest {
  public final int fromPackType;
  public final int toPackType;
  public final long packVersion;

  public PackPromoteRequest(int id, String name, int fromPackType, int toPackType, long packVersion) {
    // BaseRequest takes the name first and the id second, the reverse of this constructor's order.
    super(name, id);
    this.fromPackType = fromPackType;
    this.toPackType = toPackType;
    this.packVersion = packVersion;
  }
}
